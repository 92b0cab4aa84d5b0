package com.jalraren.brnovelas.ui.monetization.plataforms.banner.impl;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.jalraren.brnovelas.data.model.entity.AdsModel;
import com.jalraren.brnovelas.ui.monetization.plataforms.banner.IBannerView;
import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.LevelPlayAdSize;
import com.unity3d.mediation.LevelPlayConfiguration;
import com.unity3d.mediation.LevelPlayInitError;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;
import com.unity3d.mediation.banner.LevelPlayBannerAdView;
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener;

/**
 * LevelPlay banner. Here LOADED_SDK tracks SDK initialization, not the banner, so isLoaded turns
 * true once init succeeds.
 */
public class IronSourceBannerView implements IBannerView {
    private final Activity activity;
    private final String banner;
    private boolean LOADED_SDK;
    private final String key;
    private final IBannerView iBannerView;


    public IronSourceBannerView(Activity mActivity, IBannerView iBannerView, AdsModel monetization) {
        this.activity = mActivity;
        this.iBannerView = iBannerView;
        this.banner = monetization.getIronSourceBanner();
        this.key = monetization.getIronSourceKey();

    }

    @Override
    public void showAd() {
        // Each new instance starts with LOADED_SDK false, so it calls LevelPlay.init before its
        // first load.
        if (!LOADED_SDK) {
            LevelPlayInitRequest initRequest = new LevelPlayInitRequest.Builder(key)
                    .build();
            LevelPlay.init(activity, initRequest, new LevelPlayInitListener() {
                @Override
                public void onInitSuccess(@NonNull LevelPlayConfiguration levelPlayConfiguration) {
                    LOADED_SDK = true;
                    setupSettings();
                }

                @Override
                public void onInitFailed(@NonNull LevelPlayInitError levelPlayInitError) {
                    LOADED_SDK = false;
                    if (isCallback()) {
                        iBannerView.onAdFailedToLoad(levelPlayInitError.getErrorCode(), levelPlayInitError.getErrorMessage());
                    }
                }
            });
        } else {
            setupSettings();
        }
    }

    @Override
    public boolean isLoaded() {
        return this.LOADED_SDK;
    }

    @Override
    public boolean isCallback() {
        return this.iBannerView != null;
    }

    private void setupSettings() {
        LevelPlayAdSize adSize = LevelPlayAdSize.createAdaptiveAdSize(activity);
        // When the adaptive size is null, no banner is created and the listener hears nothing.
        if (adSize != null) {
            final LevelPlayBannerAdView bannerAd = new LevelPlayBannerAdView(activity, banner);
            bannerAd.setAdSize(adSize);
            bannerAd.setBannerListener(new LevelPlayBannerAdViewListener() {
                // Load results go only to the listener; LOADED_SDK is not changed by them.
                @Override
                public void onAdLoaded(@NonNull LevelPlayAdInfo levelPlayAdInfo) {
                    if (isCallback()) {
                        iBannerView.onAdLoaded(bannerAd);
                    }
                }

                @Override
                public void onAdLoadFailed(@NonNull LevelPlayAdError levelPlayAdError) {
                    if (isCallback()) {
                        iBannerView.onAdFailedToLoad(levelPlayAdError.getErrorCode(), levelPlayAdError.getErrorMessage());
                    }
                }
            });
            bannerAd.loadAd();
        }
    }

}
