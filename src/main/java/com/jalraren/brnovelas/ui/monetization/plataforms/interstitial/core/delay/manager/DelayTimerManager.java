/*
 * Contract for ad delay managers: canShowAd gates a request, showAdIfReady runs one, and cleanup
 * resets state; both showAdIfReady overloads do nothing unless overridden.
 */
package com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.delay.manager;

import android.app.Activity;

public interface DelayTimerManager {
    public final String TAG = "DelayTimerManager";

    default void showAdIfReady(Activity activity, int requestId, DelayTimerInterface callback) {
        // Optional implementation
    }

    default void showAdIfReady(Activity activity, DelayTimerInterface callback) {
        // Optional implementation
    }
    boolean canShowAd();
    void cleanup();
}
