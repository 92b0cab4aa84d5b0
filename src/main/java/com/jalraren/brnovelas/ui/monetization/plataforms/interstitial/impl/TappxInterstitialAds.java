/*
 * Keeps one shared instance, created by the first getInstance call; later calls return it
 * unchanged without rebinding any activity. Loading, showing and callback registration have no
 * effect, isAdLoaded always returns false and getContext returns null, so a caller that checks
 * isAdLoaded before showing never shows anything from this class.
 */
package com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.impl;

import android.app.Activity;
import android.content.Context;

import com.jalraren.brnovelas.data.model.entity.AdsModel;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.InterstitialAds;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.InterstitialCallback;

public class TappxInterstitialAds implements InterstitialAds {

    private static InterstitialAds INSTANCE;

    public static InterstitialAds getInstance(Activity activity, AdsModel monetization) {
        if (INSTANCE == null) {
            INSTANCE = new TappxInterstitialAds(activity, monetization);
        }
        return INSTANCE;
    }

    private TappxInterstitialAds(Activity activity, AdsModel monetization) {

    }

    @Override
    public void loadSDK() {


    }

    @Override
    public void showAd() {

    }

    @Override
    public void setInterstitialCallback(InterstitialCallback interstitialCallback) {

    }

    @Override
    public boolean isAdLoaded() {
        return false;
    }

    @Override
    public Context getContext() {
        return null;
    }

}
