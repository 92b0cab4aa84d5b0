/*
 * Tap callbacks for the player view; only onSingleClick must be implemented.
 */
package com.jalraren.playerview.utils;

import android.view.View;

public interface PlayerClickListener {
    void onSingleClick(View clickView);

    default void onDoubleClick(View clickView) {

    }
}
