package com.jalraren.brnovelas.ui.monetization.plataforms.banner.impl;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.jalraren.brnovelas.data.model.entity.AdsModel;
import com.jalraren.brnovelas.ui.monetization.plataforms.banner.IBannerView;
import com.zenverix.doramas.R;

import java.util.List;

/**
 * AppLovin MAX banner that fills the parent's width, with its height taken from
 * R.dimen.ads_height.
 */
public class ApplovinBannerView implements IBannerView {

    private final List<String> deviceIds;
    private final Activity activity;
    private final String applovinBanner;
    private final IBannerView iBannerView;
    private boolean startSDK;
    private boolean LOADED_SDK;

    public ApplovinBannerView(Activity activity, IBannerView iBannerView, AdsModel monetizationModel) {
        this.activity = activity;
        this.iBannerView = iBannerView;
        this.deviceIds = monetizationModel.getDeviceIds();
        this.applovinBanner = monetizationModel.getApplovinBanner();
    }

    @Override
    public void showAd() {
        // startSDK covers only this instance; isInitialized also covers an SDK that another
        // instance already started.
        if (startSDK || AppLovinSdk.getInstance(activity).isInitialized()) {
            setupSettings();
            return;
        }
        AppLovinSdkInitializationConfiguration.Builder applovinBuilder = AppLovinSdkInitializationConfiguration
                .builder("YOUR_APPLOVIN_SDK_KEY", activity);
        applovinBuilder.setTestDeviceAdvertisingIds(deviceIds);
        // Mediation provider matches the MaxAdView used for the banner below.
        applovinBuilder.setMediationProvider("max");
        AppLovinSdk.getInstance(activity).initialize(applovinBuilder.build(), configuration -> {
            // setupSettings runs before startSDK is set, so the flag matters only to later showAd
            // calls.
            setupSettings();
            startSDK = true;
        });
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
        MaxAdView adView = new MaxAdView(applovinBanner, activity);
        int heightPx = activity.getResources().getDimensionPixelSize(R.dimen.ads_height);
        // FrameLayout params suit a FrameLayout container for the banner.
        FrameLayout.LayoutParams anchoredBannerLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx);
        adView.setLayoutParams(anchoredBannerLayoutParams);
        // Asks MAX for an adaptive banner through its extra parameter.
        adView.setExtraParameter("adaptive_banner", "true");
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(MaxAd ad) {
            }

            @Override
            public void onAdCollapsed(MaxAd ad) {
            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                if (isCallback()) {
                    iBannerView.onAdLoaded(adView);
                }
                LOADED_SDK = true;
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                if (isCallback()) {
                    iBannerView.onAdFailedToLoad(error.getCode(), error.getMessage());
                }
                LOADED_SDK = false;
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }

            // A display failure goes to the same failure callback but leaves LOADED_SDK as it was,
            // since the ad had already loaded.
            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                if (isCallback()) {
                    iBannerView.onAdFailedToLoad(error.getCode(), error.getMessage());
                }
            }
        });
        adView.loadAd();
    }
}
