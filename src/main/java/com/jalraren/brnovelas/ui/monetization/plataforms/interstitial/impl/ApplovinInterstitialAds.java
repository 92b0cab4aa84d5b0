/*
 * Wraps the AppLovin MAX interstitial as one shared instance, created under a double-checked lock.
 * loadSDK initializes the AppLovin SDK with the test device ids and the "max" mediation provider,
 * unless it is already up. setupSettings then creates a MaxInterstitialAd and starts loading. The
 * listener reloads by itself after a hide, a display failure or a load failure (with backoff), so
 * after the first load an ad stays in flight without more loadSDK calls. Events are passed to the
 * InterstitialCallback when one is set.
 */
package com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.jalraren.brnovelas.data.model.entity.AdsModel;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.InterstitialAds;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.InterstitialCallback;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ApplovinInterstitialAds implements InterstitialAds {

    /**
     * Volatile so that the unlocked first check in getInstance sees a fully constructed object.
     */
    private static volatile InterstitialAds INSTANCE;

    public static InterstitialAds getInstance(Activity activity, AdsModel ads){
        if (INSTANCE == null){
            synchronized (ApplovinInterstitialAds.class){
                if (INSTANCE == null){
                    INSTANCE = new ApplovinInterstitialAds(activity, ads);
                }
            }
        } else {
            ((ApplovinInterstitialAds) INSTANCE).activity = activity;
        }
        return INSTANCE;
    }

    private InterstitialCallback interstitialCallback;
    private MaxInterstitialAd interstitialAd;
    private Activity activity;
    private final List<String> deviceIds;
    private String applovinInterstitial;
    /**
     * startSDK is set after SDK initialization completes. LOADED_SDK is set on load and cleared on
     * load failure but not on show, so isAdLoaded also asks isReady.
     */
    private boolean startSDK, LOADED_SDK;

    private ApplovinInterstitialAds(Activity activity, AdsModel monetization) {
        this.activity = activity;
        this.deviceIds = monetization.getDeviceIds();
        this.applovinInterstitial = monetization.getApplovinInterstitial();
    }

    @Override
    public void loadSDK(){
        // Also checks the SDK's own state, so an SDK that is already initialized skips the init
        // step.
        if (startSDK || AppLovinSdk.getInstance(activity).isInitialized()) {
            setupSettings();
            return;
        }
        AppLovinSdkInitializationConfiguration.Builder builder = AppLovinSdkInitializationConfiguration
                .builder("YOUR_APPLOVIN_SDK_KEY", activity);
        // Test ids go into the initialization configuration, so they apply to every later request.
        builder.setTestDeviceAdvertisingIds(deviceIds);
        builder.setMediationProvider("max");
        AppLovinSdk.getInstance(activity).initialize(builder.build(), new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(@NonNull AppLovinSdkConfiguration configuration) {
                // The first ad request starts here, inside the init completion. startSDK is set
                // just after.
                setupSettings();
                startSDK = true;
            }
        } );
    }

    @Override
    public void loadSDK(String interstitial) {
        this.applovinInterstitial = interstitial;
        loadSDK();
    }

    private void setupSettings() {
        // Each call builds a new ad object and listener, replacing the field. The listener reloads
        // through the interstitialAd field, so it always acts on the newest object.
        interstitialAd = new MaxInterstitialAd(applovinInterstitial, activity);
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad)
            {
                LOADED_SDK = true;
                if (isCallback()) interstitialCallback.onAdLoaded();
                // A successful load resets the backoff counter.
                retryAttempt = 0;
            }

            @Override
            public void onAdDisplayed( final MaxAd ad ) { }
            @Override
            public void onAdHidden(final MaxAd ad )
            {
                if (isCallback()) interstitialCallback.onAdDismiss();
                if (interstitialAd != null) {
                    // Starts the next load after the ad closes, so the following showAd finds a
                    // ready ad.
                    interstitialAd.loadAd();
                }
            }
            @Override
            public void onAdClicked( final MaxAd ad ) { }

            // The counter belongs to this listener, so each setupSettings call restarts the
            // backoff from zero.
            int retryAttempt;

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error)
            {
                LOADED_SDK = false;
                if (isCallback()) interstitialCallback.onAdFailedToLoad(error.getCode(), error.getMessage());
                retryAttempt++;
                // The delay is 2^min(6, attempt) seconds. Attempt 1 waits 2 s, attempt 3 waits 8
                // s, and attempt 6 or later is capped at 64 s.
                long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryAttempt ) ) );
                // The no-argument Handler binds to the looper of the thread running this callback.
                new Handler().postDelayed(() -> {
                    if (interstitialAd != null) {
                        interstitialAd.loadAd();
                    }
                }, delayMillis );
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error)
            {
                // A display failure is reported as a load failure, then a new ad is requested
                // right away.
                if (isCallback()) interstitialCallback.onAdFailedToLoad(error.getCode(), error.getMessage());
                if (interstitialAd != null) {
                    interstitialAd.loadAd();
                }
            }
        });
        interstitialAd.loadAd();

    }

    @Override
    public void showAd() {
        // isReady guards against showing before a load completes or after the ad was used.
        // Otherwise a dismiss is reported so the caller moves on.
        if (interstitialAd != null && interstitialAd.isReady()) {
            interstitialAd.showAd();
        } else {
            if (isCallback()) {
                interstitialCallback.onAdDismiss();
            }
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
        // Example: after a load failure LOADED_SDK is false, so this returns false even if isReady
        // would say otherwise.
        return LOADED_SDK && interstitialAd != null && interstitialAd.isReady();
    }
}
