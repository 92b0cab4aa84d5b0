package com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.select;

import android.view.View;

public interface SelectInterstitialClickListener extends View.OnClickListener {
    /**
     * Log tag shared by every implementation, since interface fields are implicitly static
     * constants.
     */
    String TAG = "SelectInterstitial";
}
