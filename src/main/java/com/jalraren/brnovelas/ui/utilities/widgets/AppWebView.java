package com.jalraren.brnovelas.ui.utilities.widgets;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jalraren.brnovelas.ui.utilities.widgets.interfaces.GlobalWebViewInterface;

/**
 * Web content embedded in a screen (the novel details page). Pages get the app's JS bridge as
 * "CommunityUtils", as in the popups and player tabs, and the view follows the hosting
 * activity's lifecycle: paused with it, and stopped with its bridge removed when it is destroyed.
 */
public class AppWebView extends WebView implements DefaultLifecycleObserver {

    private static final String TAG = "AppWebView";
    private static final String JS_INTERFACE_NAME = "CommunityUtils";

    private boolean destroyed;

    public AppWebView(Context context) {
        super(context);
    }

    public AppWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * May run again for the same view (a refresh of the screen); the bridge and settings are then
     * set up anew and the page reloaded.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void loadUrl(String url, @NonNull Activity activity) {
        if (destroyed || url == null || activity.isFinishing() || activity.isDestroyed()) {
            Log.w(TAG, "Cannot load " + url);
            return;
        }

        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(this);
        }

        removeJavascriptInterface(JS_INTERFACE_NAME);
        addJavascriptInterface(new GlobalWebViewInterface(activity), JS_INTERFACE_NAME);

        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);

        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        // Transparent, so the page sits on the screen's own background.
        setBackgroundColor(Color.TRANSPARENT);

        // Links open inside this view rather than in an outside browser.
        setWebViewClient(new WebViewClient());

        loadUrl(url);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        if (!destroyed) onResume();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        if (!destroyed) onPause();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        if (destroyed) return;
        destroyed = true;
        stopLoading();
        removeJavascriptInterface(JS_INTERFACE_NAME);
        // Not destroy(): the view is still attached to the window being torn down.
        onPause();
    }
}
