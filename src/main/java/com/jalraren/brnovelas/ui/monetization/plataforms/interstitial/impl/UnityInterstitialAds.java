/*
 * Drives Unity Ads interstitials behind one shared instance. loadSDK initialises the SDK once,
 * guarded by startSDK while initialisation is pending, and the init listener then calls
 * setupSettings, which requests the placement and sets LOADED_SDK from the result. showAd plays
 * the placement with a listener built on first use and reused afterwards; a completed show reports
 * a dismiss and starts the next load. Errors reach the callback with code 0 and the SDK's message.
 */
package com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.impl;

import android.app.Activity;
import android.content.Context;

import com.jalraren.brnovelas.data.model.entity.AdsModel;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.InterstitialAds;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.InterstitialCallback;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityInterstitialAds implements InterstitialAds {

    private static InterstitialAds INSTANCE;
    private Activity activity;
    private String unityInterstitial;
    private final String unityGameId;
    /**
     * Created lazily in showAd and reused for every later show.
     */
    private IUnityAdsShowListener iUnityAdsShowListener;
    /**
     * Set on load success and cleared only on load failure, so it stays true after a show until a
     * later load fails.
     */
    private boolean LOADED_SDK;
    /**
     * Records that initialize was already called, so a second loadSDK before completion does not
     * initialise again.
     */
    private boolean startSDK;
    private InterstitialCallback interstitialCallback;

    public static InterstitialAds getInstance(Activity activity, AdsModel monetization) {
        if (INSTANCE == null) {
            INSTANCE = new UnityInterstitialAds(activity, monetization);
        } else {
            ((UnityInterstitialAds) INSTANCE).activity = activity;
        }
        return INSTANCE;
    }

    /**
     * Init completion starts the first placement load; init failure only reports the message and
     * leaves startSDK set.
     */
    private final IUnityAdsInitializationListener listener = new IUnityAdsInitializationListener() {
        @Override
        public void onInitializationComplete() {
            setupSettings();
        }

        @Override
        public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {
            if (isCallback()) {
                interstitialCallback.onAdFailedToLoad(0, s);
            }
        }
    };

    private UnityInterstitialAds(Activity activity, AdsModel monetization) {
        this.activity = activity;
        this.unityInterstitial = monetization.getUnityInterstitial();
        this.unityGameId = monetization.getUnityGameId();
    }

    @Override
    public void loadSDK() {
        if (!UnityAds.isInitialized() && !LOADED_SDK && !startSDK) {
            // The third argument false turns off Unity's test mode.
            UnityAds.initialize(activity, this.unityGameId, false, listener);
            startSDK = true;
        } else {
            setupSettings();
        }
    }

    @Override
    public void loadSDK(String backupInterstital) {
        // The replacement placement is also used by showAd and by the reload after each completed
        // show.
        this.unityInterstitial = backupInterstital;
        loadSDK();
    }

    private void setupSettings() {
        UnityAds.setDebugMode(false);
        UnityAds.load(unityInterstitial, new IUnityAdsLoadListener() {

            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                LOADED_SDK = true;

                if (isCallback()) {
                    interstitialCallback.onAdLoaded();
                }
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                LOADED_SDK = false;
                // Clearing startSDK lets the next loadSDK call initialize again if the SDK still
                // reports it is not initialised.
                startSDK = false;
                if (isCallback()) {
                    interstitialCallback.onAdFailedToLoad(0, message);
                }
            }
        });
    }

    @Override
    public void showAd() {
        if (iUnityAdsShowListener == null) {
            iUnityAdsShowListener = new IUnityAdsShowListener() {
                @Override
                public void onUnityAdsShowFailure(String placementId,
                                                  UnityAds.UnityAdsShowError error,
                                                  String message) {
                    if (isCallback()) {
                        // A show failure is reported only as a load failure, with no dismiss and
                        // no reload.
                        interstitialCallback.onAdFailedToLoad(0, message);
                    }
                }

                @Override
                public void onUnityAdsShowClick(String placementId) {}

                @Override
                public void onUnityAdsShowStart(String placementId) {}

                @Override
                public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                    if (isCallback()) {
                        interstitialCallback.onAdDismiss();
                    }
                    // Starts loading the next ad right after the dismiss, using the current
                    // placement.
                    loadSDK();
                }
            };
        }
        UnityAds.show(activity, unityInterstitial, iUnityAdsShowListener);
    }

    @Override
    public void setInterstitialCallback(InterstitialCallback interstitialCallback) {
        this.interstitialCallback = interstitialCallback;
    }

    @Override
    public boolean isCallback() {
        return this.interstitialCallback != null;
    }

    @Override
    public boolean isAdLoaded() {
        return LOADED_SDK;
    }

    @Override
    public Context getContext() {
        return activity.getApplicationContext();
    }
}
