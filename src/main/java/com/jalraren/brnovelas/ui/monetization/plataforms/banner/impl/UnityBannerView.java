/*
 * Wraps a Unity Ads banner behind IBannerView. showAd asks the SDK to initialize, and
 * setupSettings builds a dynamically sized BannerView and starts loading it, either from the
 * initialization listener or directly when the SDK is already up. Load results and initialization
 * failures go to the wrapped IBannerView only when it is non-null. isLoaded reports LOADED_SDK,
 * which is set after the first successful initialization, so it reflects SDK readiness and not
 * whether a banner has loaded.
 */
package com.jalraren.brnovelas.ui.monetization.plataforms.banner.impl;

import android.app.Activity;

import com.jalraren.brnovelas.data.model.entity.AdsModel;
import com.jalraren.brnovelas.ui.monetization.plataforms.banner.IBannerView;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class UnityBannerView implements IBannerView {

    private final Activity activity;
    /**
     * Receives loaded views and failures; it may be null, in which case isCallback is false and
     * every result is dropped.
     */
    private final IBannerView iBannerView;

    private final String unityBanner, unityGameId;

    /**
     * Set to true in onInitializationComplete and never cleared, so once true, showAd always goes
     * straight to setupSettings.
     */
    private boolean LOADED_SDK;
    /**
     * Stops showAd from requesting initialization again while one is still pending.
     */
    private boolean startSDK;

    public UnityBannerView(final Activity activity, final IBannerView iBannerView, final AdsModel monetization) {
        this.activity = activity;
        this.iBannerView = iBannerView;


        this.unityBanner = monetization.getUnityBanner();

        this.unityGameId = monetization.getUnityGameId();
    }

    @Override
    public void showAd() {
        // The first call only requests SDK start and the banner is built when initialization
        // completes. Any later call, unless initialization failed, or one made after the SDK was
        // started elsewhere, builds and loads a banner directly.
        if (!UnityAds.isInitialized() && !LOADED_SDK && !startSDK) {
            UnityAds.initialize(activity, this.unityGameId, false, listener);
            startSDK = true;
        } else {
            setupSettings();
        }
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
        // A new BannerView is created on every call, and the caller gets it only through
        // onAdLoaded, so it must attach the view itself.
        final BannerView bottomBanner = new BannerView(activity, unityBanner, UnityBannerSize.getDynamicSize(activity));
        bottomBanner.setListener(new BannerView.Listener() {
            @Override
            public void onBannerLoaded(BannerView bannerAdView) {
                if (isCallback()) {
                    iBannerView.onAdLoaded(bannerAdView);
                }
            }

            @Override
            public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
                if (isCallback()) {
                    // Every banner load failure is reported with code 0, whatever the error; only
                    // the message tells causes apart.
                    iBannerView.onAdFailedToLoad(0, errorInfo.errorMessage);
                }
            }
        });
        bottomBanner.load();
    }

    private final IUnityAdsInitializationListener listener = new IUnityAdsInitializationListener() {
        @Override
        public void onInitializationComplete() {
           // Builds the banner that the triggering showAd call deferred; LOADED_SDK is set only
           // after the load request has been issued.
           setupSettings();
            LOADED_SDK = true;
        }

        @Override
        public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
            // startSDK is cleared after a failure, so a later showAd requests initialization again.
            startSDK = false;
            if (isCallback()) {
                // Initialization failures also use code 0, and they arrive through the same
                // callback as banner load failures.
                iBannerView.onAdFailedToLoad(0, message);
            }
        }
    };
}
