/*
 * Click-listener type for the delayed interstitial flow, with a shared log tag.
 */
package com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.delay;

import android.view.View;

public interface DelayInterstitialClickListener extends View.OnClickListener { String TAG = "DelayInterstitial"; }
