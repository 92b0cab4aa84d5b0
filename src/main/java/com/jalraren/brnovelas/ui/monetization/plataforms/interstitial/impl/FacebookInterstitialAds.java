/*
 * Wraps the Facebook Audience Network interstitial as one shared instance. getInstance does no
 * locking and swaps the activity on later calls. loadSDK registers test devices and initializes
 * AudienceNetworkAds when needed, then setupSettings destroys any previous ad and loads a new one.
 * Its listener updates LOADED_SDK and passes events to the callback. Nothing reloads
 * automatically: after a dismiss or an error the caller must call loadSDK again.
 */
package com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.impl;

import android.app.Activity;
import android.content.Context;

import com.jalraren.brnovelas.data.model.entity.AdsModel;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.InterstitialAds;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.InterstitialCallback;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import java.util.List;

public class FacebookInterstitialAds implements InterstitialAds {

    private static InterstitialAds INSTANCE;

    public static InterstitialAds getInstance(Activity activity, AdsModel ads){
        if (INSTANCE == null){
            INSTANCE = new FacebookInterstitialAds(activity, ads);
        } else {
            ((FacebookInterstitialAds) INSTANCE).activity = activity;
        }
        return INSTANCE;
    }

    private InterstitialCallback interstitialCallback;
    private Activity activity;
    private InterstitialAd interstitialAd;
    private final List<String> deviceIds;
    private String facebookInterstitial;
    /**
     * startSDK is set after a successful init. LOADED_SDK tracks whether the current ad object has
     * loaded and has not yet been dismissed or failed.
     */
    private boolean startSDK, LOADED_SDK;

    private final IUnityAdsInitializationListener listener = new IUnityAdsInitializationListener() {
        @Override
        public void onInitializationComplete() {
            setupSettings();
        }

        @Override
        public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
            if (isCallback()) interstitialCallback.onAdFailedToLoad(0, message);
        }
    };

    private FacebookInterstitialAds(Activity activity, AdsModel monetization) {
        this.activity = activity;
        this.deviceIds = monetization.getDeviceIds();
        this.facebookInterstitial = monetization.getFacebookInterstitial();
    }

    @Override
    public void loadSDK(){
        // Initialization runs only when neither this instance nor the SDK reports it done.
        // Otherwise the call goes straight to a new ad request.
        if (!startSDK && !AudienceNetworkAds.isInitialized(activity)){
            // Test devices are registered before initialization so they apply to the first
            // request.
            AdSettings.addTestDevices(deviceIds);
            AudienceNetworkAds
                    .buildInitSettings(activity)
                    .withInitListener(result -> {
                        if (result.isSuccess()){
                            setupSettings();
                            startSDK = true;
                        }else {
                            // The init result carries only a message, so 0 is passed as the error
                            // code.
                            if (isCallback()) interstitialCallback.onAdFailedToLoad(0, result.getMessage());
                            LOADED_SDK = false;
                        }
                    }).initialize();
        }else {
            setupSettings();
        }

    }

    @Override
    public void loadSDK(String interstitial) {
        this.facebookInterstitial = interstitial;
        loadSDK();
    }

    private void setupSettings() {
        // The previous ad is destroyed before a new one replaces it, so only one is live.
        // LOADED_SDK stays false until the new load succeeds.
        if (interstitialAd != null){
            interstitialAd.destroy();
            LOADED_SDK = false;
        }
        interstitialAd = new InterstitialAd(activity, facebookInterstitial);
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {}

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Cleared after the ad closes, so showAd and isAdLoaded treat the spent ad as
                // unavailable.
                LOADED_SDK = false;
                if (isCallback()) interstitialCallback.onAdDismiss();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                LOADED_SDK = false;
                if (isCallback()) interstitialCallback.onAdFailedToLoad(adError.getErrorCode(), adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                LOADED_SDK = true;
                if (isCallback()) interstitialCallback.onAdLoaded();
            }

            @Override
            public void onAdClicked(Ad ad) {}

            @Override
            public void onLoggingImpression(Ad ad) {}
        };
        // The listener is attached through the load config, so it receives this request's load and
        // display events.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }

    @Override
    public void showAd() {
        // Shows when LOADED_SDK is set or the SDK reports a loaded ad. When the ad is
        // invalidated, a dismiss is reported instead of showing.
        if (LOADED_SDK || (interstitialAd != null && interstitialAd.isAdLoaded())){
            if (interstitialAd.isAdInvalidated()){
                if (isCallback())
                    interstitialCallback.onAdDismiss();
            }else {
                interstitialAd.show();
            }
        }else {
            if (isCallback()) interstitialCallback.onAdDismiss();
        }
    }

    @Override
    public void setInterstitialCallback(InterstitialCallback interstitialCallback){
        this.interstitialCallback = interstitialCallback;
    }

    @Override
    public boolean isCallback() {
        return interstitialCallback != null;
    }

    @Override
    public Context getContext() {
        return activity.getApplicationContext();
    }

    @Override
    public boolean isAdLoaded() {
        // onError, a dismiss or a new load clears LOADED_SDK.
        return LOADED_SDK;
    }
}
