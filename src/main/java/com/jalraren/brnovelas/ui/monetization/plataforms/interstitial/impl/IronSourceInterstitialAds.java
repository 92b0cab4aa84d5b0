/*
 * Wraps the Unity LevelPlay interstitial as one shared instance built from the app key and ad unit
 * id. loadSDK runs LevelPlay.init when LOADED_SDK is false and otherwise goes straight to
 * setupSettings. setupSettings builds a new LevelPlayInterstitialAd with the shared listener and
 * loads it. After a close or a display failure, the listener calls loadSDK itself, so a new ad is
 * requested each time. isAdLoaded asks the ad object directly instead of the flag.
 */
package com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.impl;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.jalraren.brnovelas.data.model.entity.AdsModel;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.InterstitialAds;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.InterstitialCallback;
import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.LevelPlayConfiguration;
import com.unity3d.mediation.LevelPlayInitError;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAd;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener;

public class IronSourceInterstitialAds implements InterstitialAds {

    private static InterstitialAds INSTANCE;

    public static InterstitialAds getInstance(Activity activity, AdsModel monetization) {
        if (INSTANCE == null){
            INSTANCE = new IronSourceInterstitialAds(activity, monetization);
        } else {
            ((IronSourceInterstitialAds) INSTANCE).activity = activity;
        }
        return INSTANCE;
    }
    private InterstitialCallback interstitialCallback;
    private Activity activity;
    private LevelPlayInterstitialAd interstitialAd;
    private String ironSourceInterstitial;
    /**
     * Serves two roles: it is set on init success and on ad load, and cleared on init or load
     * failure. As a result, a load failure makes the next loadSDK run LevelPlay.init again.
     */
    private boolean LOADED_SDK = false;
    private final String appKey;

    private IronSourceInterstitialAds(Activity activity, AdsModel monetization) {
        this.activity = activity;
        this.ironSourceInterstitial = monetization.getIronSourceInterstitial();
        this.appKey = monetization.getIronSourceKey();
    }

    @Override
    public void loadSDK() {
        // Example: after onAdLoadFailed clears the flag, the next call initializes LevelPlay
        // before requesting an ad. After a successful load it skips straight to setupSettings.
        if (!LOADED_SDK) {
            LevelPlayInitRequest initRequest = new LevelPlayInitRequest.Builder(appKey).build();
            LevelPlay.init(activity, initRequest, new LevelPlayInitListener() {
                @Override
                public void onInitSuccess(@NonNull LevelPlayConfiguration configuration) {
                    // onAdLoaded is reported by the ad listener once an ad has loaded.
                    LOADED_SDK = true;
                    setupSettings();
                }

                @Override
                public void onInitFailed(@NonNull LevelPlayInitError error) {
                    LOADED_SDK = false;
                    // Init failures go to the callback as load failures with the LevelPlay error
                    // code and message.
                    if (isCallback()) interstitialCallback.onAdFailedToLoad(
                            error.getErrorCode(), error.getErrorMessage());
                }
            });
        } else {
            setupSettings();
        }
    }

    /**
     * Builds a new ad object on every call, with playInterstitialAdListener attached.
     */
    private void setupSettings(){
        // playInterstitialAdListener is declared further down, but as a field initializer it is
        // set during construction, so it is non-null whenever this runs.
        interstitialAd = new LevelPlayInterstitialAd(ironSourceInterstitial);
        interstitialAd.setListener(playInterstitialAdListener);
        interstitialAd.loadAd();
    }

    @Override
    public void loadSDK(String interstitial) {
        // The new ad unit id is stored and reused by later plain loadSDK calls, including the
        // reloads started by the listener.
        this.ironSourceInterstitial = interstitial;
        loadSDK();
    }

    /**
     * Created once per instance and attached to each new ad.
     */
    private final LevelPlayInterstitialAdListener playInterstitialAdListener = new LevelPlayInterstitialAdListener() {
        @Override
        public void onAdLoaded(@NonNull LevelPlayAdInfo adInfo) {
            LOADED_SDK = true;
            if (isCallback()) interstitialCallback.onAdLoaded();
        }

        @Override
        public void onAdLoadFailed(LevelPlayAdError error) {
            LOADED_SDK = false;
            if (isCallback()) interstitialCallback.onAdFailedToLoad(
                    error.getErrorCode(), error.getErrorMessage());
        }

        @Override
        public void onAdDisplayed(@NonNull LevelPlayAdInfo adInfo) {

        }

        @Override
        public void onAdDisplayFailed(@NonNull LevelPlayAdError error, @NonNull LevelPlayAdInfo adInfo) {
            if (isCallback()) interstitialCallback.onAdFailedToLoad(
                    error.getErrorCode(), error.getErrorMessage());
            // Reloads through loadSDK, so the LOADED_SDK check decides whether init runs first.
            loadSDK();
        }

        @Override
        public void onAdClicked(@NonNull LevelPlayAdInfo adInfo) {

        }

        @Override
        public void onAdClosed(@NonNull LevelPlayAdInfo adInfo) {
            if (isCallback()) interstitialCallback.onAdDismiss();
            // Requests the next ad right after the close is reported, so a later showAd can find
            // one ready.
            loadSDK();
        }

        @Override
        public void onAdInfoChanged(@NonNull LevelPlayAdInfo adInfo) {

        }
    };

    @Override
    public void showAd() {
        // Shows only when the current ad object reports ready. Otherwise a dismiss is reported so
        // the caller continues.
        if (interstitialAd != null && interstitialAd.isAdReady()){
            interstitialAd.showAd(activity);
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
        // Ignores LOADED_SDK, which can be true right after init with no ad loaded yet.
        return interstitialAd != null && interstitialAd.isAdReady();
    }
}
