/*
 * Contract for an interstitial ad source: set a callback, load its SDK, show an ad and report
 * readiness and context. The id-taking loadSDK and onAdDismiss default to doing nothing, and
 * isPremium and isCallback default to false.
 */
package com.jalraren.brnovelas.ui.monetization.plataforms.interstitial;

import android.content.Context;

public interface InterstitialAds  {

    void setInterstitialCallback(InterstitialCallback interstitialCallback);

    void loadSDK();


    default void loadSDK(final String id) {

    }

    void showAd();
    boolean isAdLoaded();
    Context getContext();

    default void onAdDismiss() {

    }

    default boolean isPremium() {
        return false;

    }

    default boolean isCallback() {
        return false;
    }
}
