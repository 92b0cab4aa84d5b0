/*
 * Implementation with no ad network behind it. loadSDK reports an immediate load, showAd reports
 * an immediate dismiss, and isAdLoaded is always true, so a caller's ad flow runs end to end
 * without showing anything. Both reports go to the callback only when one is set.
 */
package com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.impl;

import android.content.Context;

import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.InterstitialAds;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.InterstitialCallback;

public class DebugInterstitialAds implements InterstitialAds {

    private InterstitialCallback interstitialCallback;

    @Override
    public void loadSDK() {
        if (isCallback()) interstitialCallback.onAdLoaded();
    }

    @Override
    public void showAd() {
        if (isCallback()) interstitialCallback.onAdDismiss();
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
    public Context getContext() {
        // Always null here, so callers must handle a null context.
        return null;
    }

    @Override
    public boolean isAdLoaded() {
        return true;
    }
}
