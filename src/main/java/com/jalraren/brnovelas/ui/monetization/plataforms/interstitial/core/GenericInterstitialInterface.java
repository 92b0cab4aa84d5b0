/*
 * Callback for the click-driven interstitial flow: onDismiss, which receives a View, must be
 * implemented, while load success and failure default to no-ops.
 */
package com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core;

import android.view.View;

public interface GenericInterstitialInterface {
    void onDismiss(final View view);


    default void onAdLoaded() {

    }

    default void onAdFailedToLoad(int code, final String message){

    }
}
