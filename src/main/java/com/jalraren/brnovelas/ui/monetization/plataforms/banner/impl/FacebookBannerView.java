package com.jalraren.brnovelas.ui.monetization.plataforms.banner.impl;

import android.app.Activity;

import com.jalraren.brnovelas.data.model.entity.AdsModel;
import com.jalraren.brnovelas.ui.monetization.plataforms.banner.IBannerView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

import java.util.List;

/**
 * Audience Network banner, 50 high. Initialization runs only when neither this instance nor the
 * process has done it.
 */
public class FacebookBannerView implements IBannerView {

    private final String facebookBanner;
    private final List<String> deviceIds;
    private final IBannerView iBannerView;
    private boolean LOADED_SDK;
    private final Activity activity;
    private boolean startSDK;

    public FacebookBannerView(Activity mActivity, IBannerView iBannerView, AdsModel monetizationModel) {
        this.activity = mActivity;
        this.iBannerView = iBannerView;
        this.deviceIds = monetizationModel.getDeviceIds();
        this.facebookBanner = monetizationModel.getFacebookBanner();
    }

    @Override
    public void showAd() {
        if (startSDK || AudienceNetworkAds.isInitialized(activity)) {
            setupSettings();
            return;
        }
        // Test devices are registered before initialize, on every first-time init attempt.
        AdSettings.addTestDevices(deviceIds);
        AudienceNetworkAds
                .buildInitSettings(activity)
                .withInitListener(result -> {
                    if (result.isSuccess()) {
                        setupSettings();
                        startSDK = true;
                    } else {
                        if (isCallback()) {
                            iBannerView.onAdFailedToLoad(0, result.getMessage());
                        }
                        LOADED_SDK = false;
                    }
                })
                .initialize();
    }

    @Override
    public boolean isLoaded() {
        return LOADED_SDK;
    }

    @Override
    public boolean isCallback() {
        return iBannerView != null;
    }

    private void setupSettings() {
        AdView adView = new AdView(activity, facebookBanner, AdSize.BANNER_HEIGHT_50);
        final AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                if (isCallback()) {
                    // Audience Network errors are forwarded with code 0 and the message only.
                    iBannerView.onAdFailedToLoad(0, adError.getErrorMessage());
                }
                LOADED_SDK = false;
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (isCallback()) {
                    iBannerView.onAdLoaded(adView);
                }
                LOADED_SDK = true;
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
    }
}
