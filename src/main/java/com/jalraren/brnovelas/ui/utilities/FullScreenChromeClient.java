package com.jalraren.brnovelas.ui.utilities;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

/**
 * Lets a page's video go fullscreen: the view the WebView hands over is laid over the whole
 * window with the system bars hidden, and taken down again when the page leaves fullscreen. The
 * orientation is left alone, since a rotation would recreate the activity and reload the page.
 */
public class FullScreenChromeClient extends WebChromeClient {

    private final WeakReference<Activity> activityRef;

    private View customView;
    private CustomViewCallback customViewCallback;
    private int originalSystemUiVisibility;

    public FullScreenChromeClient(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    private Activity getActivity() {
        Activity activity = activityRef.get();
        return (activity == null || activity.isFinishing() || activity.isDestroyed()) ? null : activity;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // A second request while one is showing ends the current one instead.
        if (customView != null) {
            onHideCustomView();
            callback.onCustomViewHidden();
            return;
        }
        Activity activity = getActivity();
        if (activity == null) {
            callback.onCustomViewHidden();
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        customView = view;
        customViewCallback = callback;
        originalSystemUiVisibility = decorView.getSystemUiVisibility();

        ((FrameLayout) decorView).addView(customView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    public void onHideCustomView() {
        if (customView == null) return;

        Activity activity = activityRef.get();
        if (activity != null) {
            View decorView = activity.getWindow().getDecorView();
            ((FrameLayout) decorView).removeView(customView);
            decorView.setSystemUiVisibility(originalSystemUiVisibility);
        }
        customView = null;

        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }
    }
}
