package com.jalraren.brnovelas.ui.monetization.plataforms.banner.impl;

import com.jalraren.brnovelas.ui.monetization.plataforms.banner.IBannerView;

/**
 * Returned for premium users. The overrides keep the defaults, so no ad is shown or reported
 * loaded.
 */
public class PremiumBannerView implements IBannerView {
    @Override
    public boolean isCallback() {
        return IBannerView.super.isCallback();
    }

    @Override
    public boolean isLoaded() {
        return IBannerView.super.isLoaded();
    }
}
