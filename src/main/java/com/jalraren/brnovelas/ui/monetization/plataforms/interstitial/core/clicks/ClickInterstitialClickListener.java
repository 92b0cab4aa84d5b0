/*
 * View click listener with a cleanup method, which InterstitialFactory calls on cleanup and on
 * logout or login.
 */
package com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.clicks;

import android.view.View;

public interface ClickInterstitialClickListener extends View.OnClickListener {

    String TAG = "ClickInterstitial";

    void cleanup();
}
