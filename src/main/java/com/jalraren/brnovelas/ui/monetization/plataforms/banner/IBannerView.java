package com.jalraren.brnovelas.ui.monetization.plataforms.banner;

import android.view.View;

/**
 * Serves both as the banner itself and as the listener a banner reports to. Every method defaults
 * to a no-op or false.
 */
public interface IBannerView {

    default void showAd() {
    }

    default void onAdLoaded(View adsView) {
    }

    default void onAdFailedToLoad(int code, String message) {
    }

    default boolean isLoaded() {
        return false;
    }

    default boolean isCallback() {
        return false;
    }
}
