/*
 * Wraps the Google Mobile Ads interstitial behind InterstitialAds as one instance per process.
 * getInstance builds it from the first AdsModel and afterwards only swaps the activity. loadSDK
 * initializes MobileAds when neither flag is set, then setupSettings requests an ad. Each load
 * result, show failure or dismissal is passed to the InterstitialCallback when one is set, and
 * events that arrive with no callback are dropped. mInterstitial holds the loaded ad until it
 * shows or fails to show, and isAdLoaded needs both it and LOADED_SDK.
 */
package com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.impl;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.jalraren.brnovelas.data.model.entity.AdsModel;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.InterstitialAds;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.InterstitialCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.List;

/**
 * AdMob interstitial wrapper kept as a single process-wide instance. A loaded ad is kept in
 * mInterstitial until it is shown, fails to show, or a load fails.
 */
public class AdmobInterstitialAds implements InterstitialAds {

    /**
     * Shared instance. getInstance reads and writes it with no locking, unlike the double-checked
     * lock in ApplovinInterstitialAds.
     */
    private static InterstitialAds INSTANCE;
    /**
     * Set only in the MobileAds.initialize completion callback. Because it is static and public,
     * any true value makes loadSDK skip initialization and go straight to an ad request.
     */
    public static boolean ADMOB_INIT = false;

    /**
     * Only the first call's ads are used; later calls replace the activity, and the ads argument
     * is ignored once the instance exists.
     */
    public static InterstitialAds getInstance(Activity activity, AdsModel ads){
        // The first call builds the instance from its AdsModel. Later calls keep that state and
        // only replace the activity, so loads, shows and getContext use the most recent screen.
        if (INSTANCE == null){
            INSTANCE = new AdmobInterstitialAds(activity, ads);
        } else {
            ((AdmobInterstitialAds) INSTANCE).activity = activity;
        }
        return INSTANCE;
    }

    private InterstitialCallback interstitialCallback;
    private Activity activity;
    private InterstitialAd mInterstitial;
    private final List<String> deviceIds;
    public String admobInterstitial;
    private final boolean immersiveMode;
    /**
     * startSDK mirrors ADMOB_INIT for this instance. LOADED_SDK is set in onAdLoaded and cleared
     * only on a load failure, not when the ad shows, which is why isAdLoaded also checks
     * mInterstitial.
     */
    private boolean startSDK, LOADED_SDK;

    private AdmobInterstitialAds(Activity activity, AdsModel monetization) {
        this.deviceIds = monetization.getDeviceIds();
        this.immersiveMode = monetization.isAdmobImmersiveMode();
        this.activity = activity;
        this.admobInterstitial = monetization.getAdmobInterstitial();
    }

    @Override
    public void loadSDK(){
        // Once initialization has completed, each call goes straight to a new ad request.
        if (startSDK || ADMOB_INIT){
            setupSettings();
            return;
        }
        // An empty list leaves the global request configuration untouched. Otherwise the test ids
        // are applied before initialize and before any ad request.
        if (!deviceIds.isEmpty()){
            RequestConfiguration requestConfiguration = new RequestConfiguration
                    .Builder()
                    .setTestDeviceIds(deviceIds)
                    .build();
            MobileAds.setRequestConfiguration(requestConfiguration);
        }
        // Both flags are set only inside this completion callback, so a second loadSDK call made
        // before it fires starts initialization again.
        MobileAds.initialize(activity, initializationStatus -> {
            startSDK = true;
            ADMOB_INIT = true;
            setupSettings();
        });
    }

    @Override
    public void loadSDK(String interstitial) {
        // The new ad unit id replaces the stored one, and later plain loadSDK calls keep using it.
        this.admobInterstitial = interstitial;
        loadSDK();
    }

    private void setupSettings() {
        // Each call sends a fresh request, and a successful result replaces mInterstitial.
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(activity, admobInterstitial, adRequest,
                new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitial = interstitialAd;
                        mInterstitial.setImmersiveMode(immersiveMode);
                        // The full-screen callback is attached to each newly loaded ad, so it
                        // reports only for that ad.
                        mInterstitial.setFullScreenContentCallback(
                                new FullScreenContentCallback() {

                                    @Override
                                    public void onAdClicked() {
                                        // Called when a click is recorded for an ad.
                                        super.onAdClicked();
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {

                                        super.onAdDismissedFullScreenContent();
                                        // Only the dismissal is reported. Nothing reloads here, so
                                        // the next ad needs another loadSDK call.
                                        if (isCallback())
                                            interstitialCallback.onAdDismiss();
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                        // The failed ad is dropped so showAd and isAdLoaded stop
                                        // using it. The show error is reported through
                                        // onAdFailedToLoad with the AdError code and message.
                                        mInterstitial = null;
                                        if (isCallback())
                                            interstitialCallback.onAdFailedToLoad(adError.getCode(), adError.getMessage());
                                    }

                                    @Override
                                    public void onAdImpression() {
                                        super.onAdImpression();
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        super.onAdShowedFullScreenContent();
                                        // Cleared as soon as the ad shows, so it cannot be shown
                                        // twice. isAdLoaded then returns false even though
                                        // LOADED_SDK is still true.
                                        mInterstitial = null;
                                    }
                                });
                        // Set only after the content callback is attached, so a caller reacting to
                        // onAdLoaded can show right away.
                        LOADED_SDK = true;
                        if (isCallback()) interstitialCallback.onAdLoaded();
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitial = null;
                        LOADED_SDK = false;
                        if (isCallback()) interstitialCallback.onAdFailedToLoad(
                                loadAdError.getCode(), loadAdError.getMessage());
                    }
                });
    }

    @Override
    public void showAd() {
        // With no ad held, a dismiss is reported instead. A caller waiting on onAdDismiss carries
        // on as if an ad had been closed.
        if (mInterstitial != null) {
            mInterstitial.show(activity);
        } else {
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
        // Returns the application context rather than the activity, so holders do not keep the
        // screen alive.
        return activity.getApplicationContext();
    }

    @Override
    public boolean isAdLoaded() {
        // Example: after an ad has shown, LOADED_SDK is true but mInterstitial is null, so this
        // returns false until the next load.
        return LOADED_SDK && mInterstitial != null;
    }
}
