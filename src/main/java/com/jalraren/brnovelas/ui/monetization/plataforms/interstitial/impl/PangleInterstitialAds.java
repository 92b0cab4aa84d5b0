/*
 * Loads and shows interstitials through the Pangle SDK behind one shared instance. loadSDK
 * initialises the SDK only when neither the SDK nor this class reports success yet, and every path
 * then reaches setupSettings, which requests an ad and stores it with LOADED_SDK set on arrival.
 * showAd attaches a dismiss listener that clears the stored ad and immediately requests the next
 * one, so one ad is fetched after each show. SDK error codes are passed to the callback unchanged.
 */
package com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.impl;

import android.app.Activity;
import android.content.Context;

import com.jalraren.brnovelas.data.model.entity.AdsModel;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.InterstitialAds;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.InterstitialCallback;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;

public class PangleInterstitialAds implements InterstitialAds {

    private static InterstitialAds INSTANCE;

    private Activity activity;
    private final String pangleAppId;
    /**
     * Not final: loadSDK(String) replaces it, and the replacement stays in use for all later
     * loads.
     */
    private String pangleInterstitial;
    /**
     * Set only when an ad arrives and cleared on init or load errors, so it tracks whether an ad
     * was loaded rather than whether the SDK started.
     */
    private boolean LOADED_SDK;

    private InterstitialCallback interstitialCallback;
    private PAGInterstitialAd pagInterstitialAd;

    /**
     * Later calls ignore the model and return the instance built from the first model, now bound
     * to the given activity.
     */
    public static InterstitialAds getInstance(Activity activity, AdsModel adsModel) {
        if (INSTANCE == null) {
            INSTANCE = new PangleInterstitialAds(activity, adsModel);
        } else {
            ((PangleInterstitialAds) INSTANCE).activity = activity;
        }
        return INSTANCE;
    }

    private PangleInterstitialAds(Activity activity, AdsModel adsModel) {
        this.activity = activity;
        this.pangleAppId = adsModel.getPangleAppId();
        this.pangleInterstitial = adsModel.getPangleInterstitial();
    }

    @Override
    public void loadSDK() {
        // PAGSdk.isInitSuccess also covers an SDK started elsewhere in the app; either check
        // passing skips straight to the ad request.
        if (!PAGSdk.isInitSuccess() && !LOADED_SDK) {
            PAGConfig build = buildNewConfig();
            PAGSdk.init(activity, build, new PAGSdk.PAGInitCallback() {
                @Override
                public void success() {
                    // The first ad request waits until init reports success.
                    setupSettings();
                }

                @Override
                public void fail(int code, String s) {
                    LOADED_SDK = false;
                    if (isCallback()) {
                        interstitialCallback.onAdFailedToLoad(code, s);
                    }
                }
            });
        } else {
            setupSettings();
        }
    }

    @Override
    public void loadSDK(String backupInterstital) {
        // The backup id persists, so the automatic reload after each dismissal also uses it.
        this.pangleInterstitial = backupInterstital;
        loadSDK();
    }

    @Override
    public void showAd() {
        if (LOADED_SDK && pagInterstitialAd != null) {
            // Set on every show so the dismiss handling below applies to the ad object being
            // shown.
            pagInterstitialAd.setAdInteractionListener(new PAGInterstitialAdInteractionListener() {
                @Override
                public void onAdShowed() {

                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdDismissed() {
                    if (isCallback()) {
                        interstitialCallback.onAdDismiss();
                    }
                    // Clearing the ad makes isAdLoaded false until the reload started next
                    // delivers a new one, even though LOADED_SDK stays true.
                    pagInterstitialAd = null;
                    loadSDK();
                }
            });
            pagInterstitialAd.show(activity);
        } else if (isCallback()) {
            // With no ad stored, a dismiss is reported so the caller continues without one.
            interstitialCallback.onAdDismiss();
        }
    }

    @Override
    public void setInterstitialCallback(InterstitialCallback interstitialCallback) {
        this.interstitialCallback = interstitialCallback;
    }


    @Override
    public boolean isCallback() {
        return interstitialCallback != null;
    }

    @Override
    public boolean isAdLoaded() {
        return LOADED_SDK && pagInterstitialAd != null;
    }

    @Override
    public Context getContext() {
        return activity.getApplicationContext();
    }

    /**
     * Debug logging on and multi-process support off; the app id comes from the model given to the
     * first getInstance.
     */
    private PAGConfig buildNewConfig() {
        return new PAGConfig.Builder()
                .appId(pangleAppId)
                .debugLog(true)
                .supportMultiProcess(false)
                .build();
    }

    private void setupSettings() {
        PAGInterstitialRequest request = new PAGInterstitialRequest();
        PAGInterstitialAd.loadAd(pangleInterstitial, request, new PAGInterstitialAdLoadListener() {
            @Override
            public void onError(int code, String s) {
                LOADED_SDK = false;
                if (isCallback()) {
                    interstitialCallback.onAdFailedToLoad(code, s);
                }
            }

            @Override
            public void onAdLoaded(PAGInterstitialAd pagInterstitialAd) {
                // Qualified with the outer class because the parameter has the same name as the
                // field.
                PangleInterstitialAds.this.pagInterstitialAd = pagInterstitialAd;
                LOADED_SDK = true;
                if (isCallback()) {
                    interstitialCallback.onAdLoaded();
                }
            }
        });
    }
}
