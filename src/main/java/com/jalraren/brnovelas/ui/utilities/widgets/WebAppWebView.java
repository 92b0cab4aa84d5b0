/*
 * Loads a configured web app page and wires in two JavaScript bridges, URL blocking, allow-path
 * interception and fullscreen video handling. start() checks that the view and the Activity are
 * alive and stores both references weakly. It can launch an OkHttp fetch of a replacement page
 * into htmlContent, then configureWebView applies settings, installs both clients and loads the
 * page URL. SafeWebViewClient reads the WebAppModel for every request and navigation. The shared
 * isDestroyed flag gates every entry point, and cleanup() sets it once and tears everything down,
 * whether it is reached from lifecycle onDestroy or from window detachment.
 */
package com.jalraren.brnovelas.ui.utilities.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jalraren.brnovelas.data.OkHttpProvider;
import com.jalraren.brnovelas.data.model.entity.WebAppModel;
import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.utilities.widgets.interfaces.GlobalWebViewInterface;
import com.zenverix.doramas.R;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class WebAppWebView extends WebView implements DefaultLifecycleObserver {
    
    private static final String TAG = "WebAppWebView";
    /**
     * The name under which GlobalWebViewInterface is exposed to page scripts; cleanup removes only
     * this name.
     */
    private static final String JS_INTERFACE_NAME = "WebAppUtils";

    /**
     * Kept so cleanup can leave fullscreen video mode and release the chrome client's Context
     * reference.
     */
    private WebAppFullScreenWebChromeClient webChromeClient;
    /**
     * Held weakly so this view does not keep the Activity alive; a collected Activity makes
     * RunActionInterface log and return.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Weak reference: the caller must hold the WebCallback strongly, or page-loaded and
     * episode-option calls are silently skipped once it is collected.
     */
    private WeakReference<WebCallback> callbackRef;

    /**
     * Read from the main, OkHttp and WebView worker threads; once cleanup sets it, it never
     * returns to false.
     */
    private final AtomicBoolean isDestroyed = new AtomicBoolean(false);
    /**
     * Runs page-loaded callbacks on the main thread; cleanup drops any that are still queued.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The single fetch of the replacement page that may be in flight, so it can be cancelled on a
     * new fetch or on cleanup.
     */
    private Call currentCall;
    /**
     * Volatile because the OkHttp callback thread writes it and the WebView interception thread
     * reads it; it stays empty until a fetch succeeds.
     */
    private volatile String htmlContent = "";

    public WebAppWebView(Context context) {
        super(context);
        initView();
    }

    public WebAppWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public WebAppWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * This setting only lasts until configureWebView switches the mode to compatibility.
     */
    private void initView() {
        getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    /**
     * Must be called on the main thread before anything loads; calls after cleanup or with a
     * finishing Activity do nothing.
     */
    public void start(Activity activity, WebAppModel webAppModel, WebCallback callback) {
        if (isDestroyed.get()) {
            Log.w(TAG, "WebView is destroyed, cannot start");
            return;
        }

        if (activity.isFinishing() || activity.isDestroyed()) {
            Log.w(TAG, "Activity is finishing or destroyed, cannot start WebView");
            return;
        }

        this.activityRef = new WeakReference<>(activity);
        this.callbackRef = callback != null ? new WeakReference<>(callback) : null;

        // Registering lets the Activity's lifecycle drive onPause, onResume and onDestroy below,
        // so cleanup runs without an explicit call.
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(this);
        }

        // Most failures inside the helpers are caught there, so this catch mainly handles a null
        // model, for example: the NPE lands here and the callback gets a null view with
        // "about:blank".
        try {
            // The fetch runs alongside the page load, so requests intercepted before it finishes
            // are answered with an empty HTML body.
            if (webAppModel.isBlockedPageEnable() && webAppModel.getBlockedUrlPage() != null) {
                fetchBlockedPageAsync(webAppModel.getBlockedUrlPage());
            }
            configureWebView(activity, webAppModel);
        } catch (Exception e) {
            Log.e(TAG, "Error starting WebView", e);
            safeCallback(callback, null, "about:blank");
        }
    }

    /**
     * Downloads the replacement page in the background and stores its text in htmlContent; any
     * failure leaves the previous content in place.
     */
    private void fetchBlockedPageAsync(String urlPage) {
        if (isDestroyed.get()) return;

        try {
            Context context = getContext();
            if (context == null) return;

            DataUtils dataUtils = DataUtils.getInstance(context);
            if (dataUtils == null) return;
            
            UserUtils userUtils = new UserUtils(context.getSharedPreferences("KEY_USER_UTILS", Context.MODE_PRIVATE), dataUtils);
            OkHttpClient client = OkHttpProvider.provideOkHttpClient(userUtils);
            Request request = new Request.Builder().url(urlPage).build();

            // Only the newest request should keep running, so an earlier one is cancelled first.
            if (currentCall != null && !currentCall.isCanceled()) {
                currentCall.cancel();
            }

            currentCall = client.newCall(request);
            currentCall.enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // A failure after cleanup is expected because cleanup cancels the call, so
                    // only failures on a live view are logged.
                    if (!isDestroyed.get()) {
                        Log.w(TAG, "Failed to fetch blocked page", e);
                    }
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) {
                    try {
                        // A non-2xx status or a missing body keeps the older htmlContent, which is
                        // empty if nothing has succeeded yet.
                        if (isDestroyed.get() || !response.isSuccessful() || response.body() == null) {
                            return;
                        }
                        // string() reads the whole body into memory and decodes it in one step.
                        htmlContent = response.body().string();
                    } catch (IOException e) {
                        Log.e(TAG, "Error reading blocked page response", e);
                    } finally {
                        // The body must be closed on every path, including early returns, so the
                        // connection is released.
                        if (response.body() != null) {
                            response.body().close();
                        }
                    }
                }
            });

        } catch (Exception e) {
            Log.e(TAG, "Error fetching blocked page", e);
        }
    }

    private void configureWebView(Activity activity, WebAppModel webAppModel) {
        if (isDestroyed.get()) return;

        try {
            // Clears any earlier binding, so a repeated start() exposes a bridge tied to the new
            // Activity.
            removeJavascriptInterface(JS_INTERFACE_NAME);
            
            addJavascriptInterface(new GlobalWebViewInterface(activity), JS_INTERFACE_NAME);
            // RunAction lets page scripts call openEpisodeOptions on the Java side.
            addJavascriptInterface(new RunActionInterface(), "RunAction");

            WebSettings webSettings = getSettings();
            
            // The web app needs scripts and DOM storage, while file and content URL access are all
            // turned off below.
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setDomStorageEnabled(true);
            
            webSettings.setAllowFileAccess(false);
            webSettings.setAllowContentAccess(false);
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            
            // Replaces the never-allow mode from initView, so HTTP subresources on HTTPS pages are
            // handled in compatibility mode.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            webSettings.setDatabaseEnabled(true);
            
            webSettings.setSupportZoom(true);
            // Pinch zoom stays available with no on-screen zoom buttons.
            webSettings.setBuiltInZoomControls(false);
            webSettings.setDisplayZoomControls(false);
            
            setVerticalScrollBarEnabled(false);
            setHorizontalScrollBarEnabled(false);
            setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorBackground));
            
            // A new client bound to this model replaces any earlier one, so blocking rules always
            // come from the latest start().
            setWebViewClient(new SafeWebViewClient(webAppModel));
            webChromeClient = new WebAppFullScreenWebChromeClient(activity);
            setWebChromeClient(webChromeClient);

            if (webAppModel.getUserAgent() != null) {
                webSettings.setUserAgentString(webAppModel.getUserAgent());
            }

            // The model's headers go only with this first request; later navigations do not carry
            // them.
            if (webAppModel.getPageUrl() != null) {
                loadUrl(webAppModel.getPageUrl(), webAppModel.getHeaders());
            }

        } catch (Exception e) {
            Log.e(TAG, "Error configuring WebView", e);
        }
    }

    /**
     * Applies the model's rules: allow paths filter every resource request, and the blocked map
     * cancels matching navigations.
     */
    private class SafeWebViewClient extends WebViewClient {
        private final WebAppModel model;

        SafeWebViewClient(WebAppModel model) {
            this.model = model;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (isDestroyed.get()) return;
            
            // The callback may already be collected, in which case safeCallback ignores the null.
            WebCallback callback = callbackRef != null ? callbackRef.get() : null;
            safeCallback(callback, view, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            if (isDestroyed.get() || model == null) {
                return super.shouldInterceptRequest(view, request);
            }
            
            try {
                // Matching is by substring: with allow path "/api/", a request to ".../api/list"
                // loads normally and any other URL gets htmlContent.
                if (model.isAllowPathsEnable() && model.getAllowPaths() != null) {
                    String url = request.getUrl().toString();
                    for (String allowedPath : model.getAllowPaths()) {
                        if (allowedPath != null && url.contains(allowedPath)) {
                            return super.shouldInterceptRequest(view, request);
                        }
                    }
                    // Requests outside the allowed paths get the fetched blocked page instead
                    return new WebResourceResponse(
                            "text/html", "UTF-8",
                            new ByteArrayInputStream(htmlContent.getBytes(StandardCharsets.UTF_8))
                    );
                }
                return super.shouldInterceptRequest(view, request);
            } catch (Exception e) {
                Log.e(TAG, "Error in shouldInterceptRequest", e);
                return super.shouldInterceptRequest(view, request);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (isDestroyed.get() || model == null) {
                return super.shouldOverrideUrlLoading(view, request);
            }
            
            try {
                String url = request.getUrl().toString();
                // Returning true cancels the navigation; a URL that matches no rule falls back to
                // the default behaviour.
                return shouldBlockUrl(url, model.getBlocked()) || super.shouldOverrideUrlLoading(view, request);
            } catch (Exception e) {
                Log.e(TAG, "Error in shouldOverrideUrlLoading", e);
                return super.shouldOverrideUrlLoading(view, request);
            }
        }

        /**
         * Older platform versions call this String overload instead, so the same rules are applied
         * here.
         */
        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (isDestroyed.get() || model == null) {
                return super.shouldOverrideUrlLoading(view, url);
            }
            
            try {
                return shouldBlockUrl(url, model.getBlocked()) || super.shouldOverrideUrlLoading(view, url);
            } catch (Exception e) {
                Log.e(TAG, "Error in shouldOverrideUrlLoading (deprecated)", e);
                return super.shouldOverrideUrlLoading(view, url);
            }
        }

        /**
         * Deprecated signature; it only logs and then defers to the default handling.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Log.e(TAG, "WebView error: " + description + " for URL: " + failingUrl);
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    public interface WebCallback {
        void onPageLoaded(WebView webView, String url);
        void openEpisodeOptions();
    }

    /**
     * Shows fullscreen video by adding the player view on top of the Activity's decor view and
     * hiding the system bars, then restores the saved state on exit.
     */
    public static class WebAppFullScreenWebChromeClient extends WebChromeClient {
        private View mCustomView;
        private CustomViewCallback mCustomViewCallback;
        /**
         * Saved when fullscreen starts so onHideCustomView can restore it.
         */
        private int mOriginalOrientation;
        private int mOriginalSystemUiVisibility;
        private final WeakReference<Context> contextRef;
        private final AtomicBoolean isCleanedUp = new AtomicBoolean(false);

        public WebAppFullScreenWebChromeClient(Context context) {
            this.contextRef = new WeakReference<>(context);
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            // The play icon is supplied only while a fullscreen view is showing; otherwise null
            // leaves the choice to WebView.
            if (mCustomView == null || isCleanedUp.get()) return null;
            
            Context context = contextRef.get();
            if (context == null) return null;
            
            try {
                return BitmapFactory.decodeResource(context.getResources(), android.R.drawable.ic_media_play);
            } catch (Exception e) {
                Log.e(TAG, "Error getting default video poster", e);
                return null;
            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            if (isCleanedUp.get()) return;
            
            Context context = contextRef.get();
            if (!(context instanceof Activity)) return;
            
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) return;
            
            try {
                // A second request while one view is showing closes the current view and refuses
                // the new one by reporting it hidden at once.
                if (mCustomView != null) {
                    onHideCustomView();
                    callback.onCustomViewHidden();
                    return;
                }
                
                View decorView = activity.getWindow().getDecorView();
                mCustomView = view;
                mCustomViewCallback = callback;
                // The visibility flags and orientation are captured before anything changes, so
                // hiding can restore them exactly.
                mOriginalSystemUiVisibility = decorView.getSystemUiVisibility();
                mOriginalOrientation = activity.getRequestedOrientation();
                
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                if (windowManager != null) {
                    // Example: a device held sideways reports ROTATION_90, so the screen locks to
                    // landscape; upright (ROTATION_0) locks to portrait.
                    int rotation = windowManager.getDefaultDisplay().getRotation();
                    if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    } else {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                    
                    // After 500 ms the lock is released to sensor mode so the user can rotate the
                    // video freely.
                    view.postDelayed(() -> {
                        if (!isCleanedUp.get() && !activity.isFinishing()) {
                            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                        }
                    }, 500);
                }
                
                ((FrameLayout) decorView).addView(mCustomView, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));
                
                // Sticky immersive mode hides the status and navigation bars and lets a swipe show
                // them briefly.
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                
            } catch (Exception e) {
                Log.e(TAG, "Error showing custom view", e);
            }
        }

        @Override
        public void onHideCustomView() {
            // Nothing is shown or the client is cleaned up; cleanup therefore hides before it sets
            // its flag.
            if (mCustomView == null || isCleanedUp.get()) return;
            
            Context context = contextRef.get();
            if (!(context instanceof Activity)) return;
            
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) return;
            
            try {
                View decorView = activity.getWindow().getDecorView();
                ((FrameLayout) decorView).removeView(mCustomView);
                mCustomView = null;
                
                activity.setRequestedOrientation(mOriginalOrientation);
                decorView.setSystemUiVisibility(mOriginalSystemUiVisibility);
                
                // Tells WebView that fullscreen ended, and only once, because the callback is
                // dropped afterward.
                if (mCustomViewCallback != null) {
                    mCustomViewCallback.onCustomViewHidden();
                    mCustomViewCallback = null;
                }
                
            } catch (Exception e) {
                Log.e(TAG, "Error hiding custom view", e);
            }
        }

        /**
         * Runs once: it ends fullscreen while the flag still allows onHideCustomView, then marks
         * the client cleaned up and drops the Context.
         */
        public void cleanup() {
            if (isCleanedUp.get()) return;
            
            try {
                if (mCustomView != null) {
                    onHideCustomView();
                }
                isCleanedUp.set(true);
                
                Context context = contextRef.get();
                if (context != null) {
                    contextRef.clear();
                }
            } catch (Exception e) {
                Log.e(TAG, "Error during WebChromeClient cleanup", e);
            }
        }
    }

    /**
     * The no-argument onPause() is WebView's own, not this observer method; pauseTimers is
     * process-wide and affects every WebView.
     */
    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        if (!isDestroyed.get()) {
            try {
                onPause();
                pauseTimers();
            } catch (Exception e) {
                Log.e(TAG, "Error pausing WebView", e);
            }
        }
    }

    /**
     * Mirrors onPause: resumes this view and the process-wide WebView timers.
     */
    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        if (!isDestroyed.get()) {
            try {
                onResume();
                resumeTimers();
            } catch (Exception e) {
                Log.e(TAG, "Error resuming WebView", e);
            }
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        cleanup();
    }

    /**
     * getAndSet makes this run once even though both onDestroy and onDetachedFromWindow call it;
     * every later entry point then sees isDestroyed.
     */
    public void cleanup() {
        if (isDestroyed.getAndSet(true)) return;
        
        try {
            // Cancelling makes the OkHttp callback report failure, which the flag check then keeps
            // quiet.
            if (currentCall != null && !currentCall.isCanceled()) {
                currentCall.cancel();
                currentCall = null;
            }

            // Stops loading, removes the bridge, then wipes history, cache and form data before
            // showing a blank page, so no state stays visible.
            stopLoading();
            removeJavascriptInterface(JS_INTERFACE_NAME);
            clearHistory();
            clearCache(true);
            clearFormData();
            loadUrl("about:blank");
            
            // Pausing after the blank load keeps scripts and timers from running on the dead view.
            onPause();
            pauseTimers();

            if (webChromeClient != null) {
                webChromeClient.cleanup();
                webChromeClient = null;
            }

            // Unregistering stops further lifecycle events from reaching this view.
            if (activityRef != null) {
                Activity activity = activityRef.get();
                if (activity instanceof LifecycleOwner) {
                    ((LifecycleOwner) activity).getLifecycle().removeObserver(this);
                }
                activityRef.clear();
                activityRef = null;
            }

            if (callbackRef != null) {
                callbackRef.clear();
                callbackRef = null;
            }

            // Drops any page-loaded callbacks that were posted but have not run yet.
            mainHandler.removeCallbacksAndMessages(null);
            
        } catch (Exception e) {
            Log.e(TAG, "Error during cleanup", e);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cleanup runs before the superclass detach, so the view is torn down while still
        // attached.
        cleanup();
        super.onDetachedFromWindow();
    }

    /**
     * Checks the URL against the blocked map in order: scheme prefix, then substring path, then
     * full-string regex; the first match returns true.
     */
    private boolean shouldBlockUrl(String url, Map<String, List<String>> block) {
        if (url == null || block == null) return false;
        
        try {
            if (block.containsKey("scheme")) {
                List<String> schemes = block.get("scheme");
                    if (schemes != null) {
                    for (String scheme : schemes) {
                        if (scheme != null && url.startsWith(scheme)) {
                            return true;
                        }
                    }
                }
            }
                
                if (block.containsKey("path")) {
                List<String> paths = block.get("path");
                if (paths != null) {
                    for (String path : paths) {
                        if (path != null && url.contains(path)) {
                            return true;
                        }
                    }
                }
                }
                
                // String.matches needs the whole URL to match, so a regex like ".*ads.*" is needed
                // to catch "ads" anywhere in it.
                if (block.containsKey("regex")) {
                List<String> regexes = block.get("regex");
                if (regexes != null) {
                    for (String regex : regexes) {
                        if (regex != null && url.matches(regex)) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // An invalid regex throws here and the method returns false, so the regexes after it
            // are never tried.
            Log.e(TAG, "Error checking blocked URL", e);
        }
        
        return false;
    }

    /**
     * Delivers onPageLoaded on the main thread, re-checking isDestroyed when it runs because
     * cleanup may happen in between.
     */
    private void safeCallback(WebCallback callback, WebView webView, String url) {
        if (callback == null || isDestroyed.get()) return;
        
        mainHandler.post(() -> {
            try {
                if (!isDestroyed.get()) {
                    callback.onPageLoaded(webView, url);
                }
            } catch (Exception e) {
                Log.e(TAG, "Error in callback", e);
            }
        });
    }

    /**
     * Methods are reached from page scripts on a WebView worker thread, so the Activity work is
     * sent to the UI thread.
     */
    public class RunActionInterface {
        @JavascriptInterface
        public void openEpisodeOptions() {
            Activity activity = getActivity();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            Log.w(TAG, "Activity is null or finishing, cannot open episode options");
                return;
            }
            
            // With no live callback there is nothing to notify, so the call stops here.
            WebCallback callback = callbackRef != null ? callbackRef.get() : null;
            if (callback == null) {
                Log.w(TAG, "WebCallback is null, cannot open episode options");
                return;
        }

            activity.runOnUiThread(() -> {
                try {
                    // The state is checked again on the UI thread, because the view or Activity
                    // may have died between posting and running.
                    if (!isDestroyed.get() && !activity.isFinishing() && !activity.isDestroyed()) {
                        callback.openEpisodeOptions();
                    } else {
                        Log.w(TAG, "Activity or WebView destroyed before opening episode options");
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Error opening episode options", e);
                }
            });
        }

        private Activity getActivity() {
            return activityRef != null ? activityRef.get() : null;
        }
    }
}
