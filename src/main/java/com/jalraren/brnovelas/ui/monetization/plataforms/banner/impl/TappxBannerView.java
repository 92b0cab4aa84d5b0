package com.jalraren.brnovelas.ui.monetization.plataforms.banner.impl;

import android.app.Activity;

import com.jalraren.brnovelas.data.model.entity.AdsModel;
import com.jalraren.brnovelas.ui.monetization.plataforms.banner.IBannerView;

/**
 * The arguments are ignored. With no overrides, showAd does nothing and isLoaded stays false.
 */
public class TappxBannerView implements IBannerView {

    public TappxBannerView(Activity mActivity, IBannerView iBannerView, AdsModel monetization) {

    }
}
