/*
 * Counts taps on a view and reports them to a PlayerClickListener from a delayed Handler callback.
 */
package com.jalraren.playerview.utils;

import android.os.Handler;
import android.view.View;

public class PlayerClick implements View.OnClickListener {
    private final Handler handler;
    private final PlayerClickListener clickListener;
    private long count;

    public PlayerClick(PlayerClickListener clickListener) {
        this.count = 0;
        // The no-argument Handler binds to the constructing thread's Looper, so this must be
        // created on a thread that has one.
        this.handler = new Handler();
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(final View view) {
        count++;
        // The delay equals the tap count in milliseconds; the callback reads count when it runs
        // and resets it to 0.
        handler.postDelayed(() -> {
            //Single Click
            if (count == 1) clickListener.onSingleClick(view);

            //Double Click
            if (count == 2) clickListener.onSingleClick(view);
            count = 0;
        }, count);
    }
}
