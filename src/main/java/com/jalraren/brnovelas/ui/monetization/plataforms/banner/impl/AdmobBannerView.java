package com.jalraren.brnovelas.ui.monetization.plataforms.banner.impl;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.jalraren.brnovelas.data.model.entity.AdsModel;
import com.jalraren.brnovelas.ui.monetization.plataforms.banner.IBannerView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.List;

/**
 * AdMob banner. The SDK is initialized at most once per process once ADMOB_INIT is set, then a
 * banner is requested on each showAd.
 */
public class AdmobBannerView implements IBannerView {

    private final List<String> deviceIds;
    private final Activity activity;
    private final String admobBanner;
    private final IBannerView iBannerView;
    private boolean startSDK;
    private boolean LOADED_SDK;
    /**
     * Static so that later instances skip MobileAds.initialize after the first one completes.
     */
    public static boolean ADMOB_INIT;

    public AdmobBannerView(Activity mActivity, IBannerView iBannerView, AdsModel monetizationModel) {
        this.deviceIds = monetizationModel.getDeviceIds();
        this.activity = mActivity;
        this.iBannerView = iBannerView;
        this.admobBanner = monetizationModel.getAdmobBanner();
    }

    @Override
    public void showAd() {
        if (ADMOB_INIT || startSDK) {
            setupSettings();
            return;
        }
        // Test devices are configured only when ids are present, and before initializing and
        // loading.
        if (!deviceIds.isEmpty()) {
            RequestConfiguration config = new RequestConfiguration.Builder()
                    .setTestDeviceIds(this.deviceIds)
                    .build();
            MobileAds.setRequestConfiguration(config);
        }
        MobileAds.initialize(activity, initializationStatus -> {
            startSDK = true;
            ADMOB_INIT = true;
            setupSettings();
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

    /**
     * Builds a new AdView on every call. The view reaches the listener only after it loads, so
     * isLoaded stays false until then.
     */
    private void setupSettings() {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(admobBanner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                if (isCallback()) {
                    iBannerView.onAdFailedToLoad(adError.getCode(), adError.getMessage());
                }
                LOADED_SDK = false;
            }

            @Override
            public void onAdLoaded() {
                if (isCallback()) {
                    iBannerView.onAdLoaded(adView);
                }
                LOADED_SDK = true;
            }
        });
        adView.loadAd(adRequest);
    }

}
