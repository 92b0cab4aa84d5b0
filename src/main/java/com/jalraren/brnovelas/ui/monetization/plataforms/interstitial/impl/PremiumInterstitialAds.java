/*
 * Meets the interstitial contract without any SDK: loadSDK reports a load at once, showAd reports
 * a dismiss at once, and isAdLoaded and isPremium always return true, so a caller's load-then-show
 * flow completes without displaying anything. setInterstitialCallback must be called before
 * showAd, which invokes the callback without a null check; getContext returns null.
 */
package com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.impl;

import android.content.Context;

import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.InterstitialAds;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.InterstitialCallback;

public class PremiumInterstitialAds implements InterstitialAds {

    private InterstitialCallback interstitialCallback;

    public PremiumInterstitialAds() {}

    @Override
    public void loadSDK() {
        if (isCallback()) {
            interstitialCallback.onAdLoaded();
        }
    }

    @Override
    public void showAd() {
        interstitialCallback.onAdDismiss();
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
    public boolean isPremium() {
        return true;
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public boolean isAdLoaded() {
        return true;
    }
}
