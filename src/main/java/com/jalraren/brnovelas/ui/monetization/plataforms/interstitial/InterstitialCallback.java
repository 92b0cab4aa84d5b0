/*
 * Listener for interstitial events: only onAdDismiss must be implemented, while load success and
 * failure default to no-ops.
 */
package com.jalraren.brnovelas.ui.monetization.plataforms.interstitial;

public interface InterstitialCallback {

    default void onAdLoaded() {

    }

    default void onAdFailedToLoad(int code, final String message) {

    }

    void onAdDismiss();
}
