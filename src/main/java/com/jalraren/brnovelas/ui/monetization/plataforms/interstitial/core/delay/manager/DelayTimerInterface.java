/*
 * Callback that a delay manager posts to the main thread when done.
 */
package com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.delay.manager;

public interface DelayTimerInterface {
    void onComplete();
}
