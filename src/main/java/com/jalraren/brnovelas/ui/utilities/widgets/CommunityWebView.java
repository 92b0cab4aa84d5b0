/*
 * Hosts a configurable community web page inside a WebView that follows the host activity's
 * lifecycle. start() records weak references to the activity and callback, registers this view as
 * a lifecycle observer, optionally fetches a replacement HTML page in the background, then
 * configures settings and loads the model's URL. The inner WebViewClient uses that replacement
 * HTML for requests outside the allow-list, cancels navigations that match the blocked rules, and
 * reports finished pages on the main thread. The chrome client moves fullscreen video into the
 * activity's decor view and restores the previous state afterwards. cleanup() runs at most once
 * and turns every later callback into a no-op.
 */
package com.jalraren.brnovelas.ui.utilities.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.jalraren.brnovelas.data.model.entity.CommunityModel;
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

/**
 * Only start() applies settings and loads content; until then the view keeps just the restrictive
 * mixed-content mode set by initView().
 */
public class CommunityWebView extends WebView implements DefaultLifecycleObserver {
    private static final String TAG = "CommunityWebView";
    private static final String JS_INTERFACE_NAME = "CommunityUtils";

    /**
     * Written on an OkHttp callback thread and read in shouldInterceptRequest off the main thread,
     * so volatile makes the fetched page visible to the reader. Until the fetch completes it keeps
     * its initial value.
     */
    private volatile String htmlContent = "";

    private WeakReference<Activity> activityRef;
    private CommunityFullScreenWebChromeClient webChromeClient;
    /**
     * Held weakly, so the caller must keep its own reference to the callback; if it is collected,
     * onPageLoaded is silently skipped.
     */
    private WeakReference<WebCallback> callbackRef;
    /**
     * Set once by cleanup(); every callback and entry point checks it so nothing runs against a
     * torn-down view.
     */
    private final AtomicBoolean isDestroyed = new AtomicBoolean(false);
    /**
     * The latest blocked-page request, kept so a new fetch or cleanup() can cancel it.
     */
    private Call currentCall;
    /**
     * Bound to the main looper so page-loaded callbacks reach the caller on the UI thread
     * whichever thread reports them.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface WebCallback {
        void onPageLoaded(WebView view, String url);
    }

    public CommunityWebView(Context context) {
        super(context);
        initView();
    }

    public CommunityWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CommunityWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Blocks mixed content from construction on; configureWebView() later relaxes this to
     * compatibility mode.
     */
    private void initView() {
        getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    /**
     * Has no effect after cleanup() or when the activity is finishing or destroyed. Calling it
     * again replaces the stored activity and callback references.
     */
    public void start(@NonNull Activity activity, @NonNull CommunityModel data, WebCallback callback) {
        if (isDestroyed.get()) {
            Log.w(TAG, "WebView is destroyed, cannot start");
            return;
        }

        if (activity.isFinishing() || activity.isDestroyed()) {
            Log.w(TAG, "Activity is finishing or destroyed, cannot start WebView");
            return;
        }

        activityRef = new WeakReference<>(activity);
        callbackRef = callback != null ? new WeakReference<>(callback) : null;

        // Registrar como observer do lifecycle se disponível
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(this);
        }

        try {
            // The blocked page is fetched only when the feature is enabled and a URL is given;
            // otherwise htmlContent keeps whatever value it already had.
            if (data.isBlockedPageEnable() && data.getBlockedUrlPage() != null) {
                fetchBlockedPageAsync(data.getBlockedUrlPage());
            }
            // The fetch is asynchronous, so the page load starts without waiting for it, and early
            // intercepted requests may get the earlier htmlContent.
            configureWebView(activity, data);
        } catch (Exception e) {
            Log.e(TAG, "Error starting WebView", e);
            // On a startup failure the caller still receives one onPageLoaded, with a null view
            // and about:blank, so it can leave a loading state.
            safeCallback(callback, null, "about:blank");
        }
    }

    /**
     * Builds an OkHttp client from the shared provider with the user's preferences and stores the
     * response body in htmlContent. Failures are only logged, and construction errors are caught,
     * so start() goes on to configure the WebView either way.
     */
    private void fetchBlockedPageAsync(String url) {
        if (isDestroyed.get()) return;

        try {
            Context context = getContext();
            if (context == null) return;

            DataUtils dataUtils = DataUtils.getInstance(context);
            if (dataUtils == null) return;

            UserUtils userUtils = new UserUtils(
                    context.getSharedPreferences("KEY_USER_UTILS", Context.MODE_PRIVATE),
                    dataUtils
            );

            OkHttpClient client = OkHttpProvider.provideOkHttpClient(userUtils);
            Request request = new Request.Builder().url(url).build();

            // Cancelar chamada anterior se existir
            if (currentCall != null && !currentCall.isCanceled()) {
                // Cancelling first means only the newest request can overwrite htmlContent when
                // calls overlap.
                currentCall.cancel();
            }

            currentCall = client.newCall(request);

            currentCall.enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    if (!isDestroyed.get()) {
                        Log.w(TAG, "Failed to fetch blocked page", e);
                    }
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) {
                    try {
                        // The body is read only while the view is alive and the status is
                        // successful; an error response leaves htmlContent unchanged.
                        if (!isDestroyed.get() && response.isSuccessful() && response.body() != null) {
                            htmlContent = response.body().string();
                        }
                    } catch (IOException e) {
                        Log.e(TAG, "Error reading blocked page response", e);
                    } finally {
                        // The body is closed in finally so the connection is released even when
                        // reading it throws.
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

    /**
     * Applies JavaScript, storage, zoom and access settings, installs both clients and loads the
     * page. An exception at any step is logged and stops the rest, which can leave the view partly
     * configured.
     */
    private void configureWebView(Activity activity, CommunityModel data) {
        if (isDestroyed.get()) return;

        try {
            // Remover interface anterior se existir
            removeJavascriptInterface(JS_INTERFACE_NAME);

            // The interface is removed first so a repeated start() replaces the bridge object
            // instead of keeping the old activity.
            addJavascriptInterface(new GlobalWebViewInterface(activity), JS_INTERFACE_NAME);

            WebSettings settings = getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            settings.setDomStorageEnabled(true);
            // File and content URLs are shut off here, so pages loaded through this view cannot
            // reach local files through the WebView.
            settings.setAllowFileAccess(false);
            settings.setAllowContentAccess(false);
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            settings.setDatabaseEnabled(true);
            settings.setSupportZoom(true);
            settings.setBuiltInZoomControls(false);
            settings.setDisplayZoomControls(false);

            // Desabilitar scroll bars
            setVerticalScrollBarEnabled(false);
            setHorizontalScrollBarEnabled(false);
            setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

            // Configurar cor de fundo
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorBackground));

            // The client captures this model, so the allow-list and blocked rules stay fixed until
            // start() runs again.
            setWebViewClient(new SafeWebViewClient(data));

            webChromeClient = new CommunityFullScreenWebChromeClient(activity);
            setWebChromeClient(webChromeClient);

            // Definir User Agent customizado se fornecido
            if (data.getUserAgent() != null) {
                // With no user agent in the model, any string set by an earlier start() stays in
                // place.
                settings.setUserAgentString(data.getUserAgent());
            }

            if (data.getPageUrl() != null) {
                // Nothing loads when the page URL is null; the callback then never fires because
                // no page finishes.
                loadUrl(data.getPageUrl(), data.getHeaders());
            }

        } catch (Exception e) {
            Log.e(TAG, "Error configuring WebView", e);
        }
    }

    /**
     * Returns true when the URL matches any rule, checked in this order: scheme as a prefix, path
     * as a substring, regex as a whole-string match. For example, a path rule of /ads blocks any
     * URL containing /ads. A null URL or rule map means no blocking.
     */
    private boolean shouldBlockUrl(String url, Map<String, List<String>> blockedRules) {
        if (url == null || blockedRules == null) return false;

        try {
            // Verificar scheme de URL
            if (blockedRules.containsKey("scheme")) {
                List<String> schemes = blockedRules.get("scheme");
                if (schemes != null) {
                    for (String scheme : schemes) {
                        // Null list entries are skipped so a partly filled rule list does not
                        // throw.
                        if (scheme != null && url.startsWith(scheme)) {
                            return true;
                        }
                    }
                }
            }

            // Verificar paths para bloquear
            if (blockedRules.containsKey("path")) {
                List<String> paths = blockedRules.get("path");
                if (paths != null) {
                    for (String path : paths) {
                        if (path != null && url.contains(path)) {
                            return true;
                        }
                    }
                }
            }

            // Verificar padrões regex
            if (blockedRules.containsKey("regex")) {
                List<String> regexPatterns = blockedRules.get("regex");
                if (regexPatterns != null) {
                    for (String pattern : regexPatterns) {
                        // String.matches needs the pattern to cover the whole URL, so a regex of
                        // ads without wildcards matches only the exact string ads.
                        if (pattern != null && url.matches(pattern)) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // An invalid regex throws here and lands in this catch, so the URL is treated as not
            // blocked.
            Log.e(TAG, "Error checking blocked URL", e);
        }

        return false;
    }

    /**
     * isDestroyed is checked when posting and again when the task runs, because cleanup() may
     * happen in between. Exceptions thrown by the callback are caught and logged so they cannot
     * escape into the looper.
     */
    private void safeCallback(WebCallback callback, WebView view, String url) {
        if (callback == null || isDestroyed.get()) return;

        mainHandler.post(() -> {
            try {
                if (!isDestroyed.get()) {
                    callback.onPageLoaded(view, url);
                }
            } catch (Exception e) {
                Log.e(TAG, "Error in callback", e);
            }
        });
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        if (!isDestroyed.get()) {
            try {
                // These are the no-argument WebView methods, not this observer method; pauseTimers
                // affects every WebView in the process, and onResume resumes them.
                onPause();
                pauseTimers();
            } catch (Exception e) {
                Log.e(TAG, "Error pausing WebView", e);
            }
        }
    }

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
        // Tying cleanup to the activity's destruction releases the view even if the host never
        // calls cleanup() itself.
        cleanup();
    }

    public void cleanup() {
        // getAndSet makes cleanup idempotent: only the first call tears down, and later calls
        // return at once.
        if (isDestroyed.getAndSet(true)) {
            return; // Já foi limpo
        }

        try {
            // Cancelar chamadas de rede pendentes
            if (currentCall != null && !currentCall.isCanceled()) {
                // currentCall is cleared only when it was still active; an already cancelled call
                // stays referenced but inert.
                currentCall.cancel();
                currentCall = null;
            }

            // Parar carregamento
            stopLoading();

            // Remover JavaScript Interface
            removeJavascriptInterface(JS_INTERFACE_NAME);

            // Limpar histórico e cache
            clearHistory();
            clearCache(true);
            clearFormData();

            // Pausar timers
            onPause();
            pauseTimers();

            // Cleanup do WebChromeClient
            if (webChromeClient != null) {
                // The chrome client is cleaned before the activity reference is dropped, because
                // leaving fullscreen needs the activity.
                webChromeClient.cleanup();
                webChromeClient = null;
            }

            // Limpar referências
            if (activityRef != null) {
                Activity activity = activityRef.get();
                // The observer is removed only if the activity has not been collected; otherwise
                // its lifecycle is already gone.
                if (activity instanceof LifecycleOwner) {
                    ((LifecycleOwner) activity).getLifecycle().removeObserver(this);
                }
                activityRef.clear();
                activityRef = null;
            }

            // The handler's pending tasks are removed after this, so queued page-loaded callbacks
            // are discarded.
            if (callbackRef != null) {
                callbackRef.clear();
                callbackRef = null;
            }

            // Limpar handler
            mainHandler.removeCallbacksAndMessages(null);

        } catch (Exception e) {
            Log.e(TAG, "Error during cleanup", e);
        }
    }

    // WebViewClient seguro
    private class SafeWebViewClient extends WebViewClient {
        /**
         * Null only if start() passes none; every override then falls back to default WebView
         * behaviour.
         */
        private final CommunityModel model;

        SafeWebViewClient(CommunityModel model) {
            this.model = model;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The weak reference is read per page, so a collected callback simply gets no
            // notification.
            if (!isDestroyed.get()) {
                WebCallback callback = callbackRef != null ? callbackRef.get() : null;
                safeCallback(callback, view, url);
            }
            super.onPageFinished(view, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Runs off the main thread for each resource request, so it reads only the volatile
            // htmlContent and the model.
            if (isDestroyed.get() || model == null) {
                return super.shouldInterceptRequest(view, request);
            }

            try {
                // With the allow-list on, any request whose URL contains no allowed path is
                // answered with the fetched HTML instead of going to the network. For example,
                // with an allowed path of /community, a script URL lacking it returns that HTML.
                if (model.isAllowPathsEnable() && model.getAllowPaths() != null) {
                    String url = request.getUrl().toString();
                    boolean allowed = false;

                    for (String path : model.getAllowPaths()) {
                        if (path != null && url.contains(path)) {
                            allowed = true;
                            break;
                        }
                    }

                    // The HTML is encoded as UTF-8 to match the declared charset of the response.
                    if (!allowed) {
                        return new WebResourceResponse("text/html", "UTF-8",
                                new ByteArrayInputStream(htmlContent.getBytes(StandardCharsets.UTF_8)));
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "Error in shouldInterceptRequest", e);
            }

            // Allowed requests, and requests when the allow-list is off or an error occurs, load
            // normally.
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (isDestroyed.get() || model == null) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            try {
                String url = request.getUrl().toString();
                // Returning true cancels the navigation; unblocked URLs fall through to the
                // default decision.
                return shouldBlockUrl(url, model.getBlocked()) ||
                        super.shouldOverrideUrlLoading(view, request);
            } catch (Exception e) {
                Log.e(TAG, "Error in shouldOverrideUrlLoading", e);
            }

            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (isDestroyed.get() || model == null) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            try {
                // Same rule for the older string-based overload, which some WebView versions still
                // call.
                return shouldBlockUrl(url, model.getBlocked()) ||
                        super.shouldOverrideUrlLoading(view, url);
            } catch (Exception e) {
                Log.e(TAG, "Error in shouldOverrideUrlLoading (deprecated)", e);
            }

            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Only logs; the failed page is still handled by the default behaviour.
            Log.e(TAG, "WebView error: " + description + " for URL: " + failingUrl);
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    // WebChromeClient para vídeo em tela cheia
    public static class CommunityFullScreenWebChromeClient extends WebChromeClient {
        /**
         * Non-null exactly while fullscreen video is shown; onShowCustomView and onHideCustomView
         * rely on this as the state flag.
         */
        private View mCustomView;
        private CustomViewCallback mCustomViewCallback;
        /**
         * Saved on entry to fullscreen so onHideCustomView can restore the activity's original
         * orientation and UI flags.
         */
        private int mOriginalOrientation;
        private int mOriginalSystemUiVisibility;
        private final WeakReference<Context> contextRef;
        private final AtomicBoolean isCleanedUp = new AtomicBoolean(false);

        public CommunityFullScreenWebChromeClient(Context context) {
            this.contextRef = new WeakReference<>(context);
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            // Gives a placeholder poster only while fullscreen is active; otherwise null lets the
            // default be used.
            if (mCustomView == null || isCleanedUp.get()) return null;

            Context context = contextRef.get();
            if (context == null) return null;

            try {
                return BitmapFactory.decodeResource(context.getResources(),
                        android.R.drawable.ic_media_play);
            } catch (Exception e) {
                Log.e(TAG, "Error getting default video poster", e);
                return null;
            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // Does nothing unless the stored context is a live Activity, because the video is
            // attached to its window.
            if (isCleanedUp.get()) return;

            Context context = contextRef.get();
            if (!(context instanceof Activity)) return;

            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) return;

            try {
                // A second show request while one is already showing hides the current video and
                // at once dismisses the new one, so at most one custom view is attached.
                if (mCustomView != null) {
                    onHideCustomView();
                    callback.onCustomViewHidden();
                    return;
                }

                View decorView = activity.getWindow().getDecorView();
                mCustomView = view;
                mCustomViewCallback = callback;
                // These values are captured before any change so a later hide returns to the
                // pre-fullscreen state.
                mOriginalSystemUiVisibility = decorView.getSystemUiVisibility();
                mOriginalOrientation = activity.getRequestedOrientation();

                // Ajustar orientação baseado na rotação atual da tela
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                if (windowManager != null) {
                    // The orientation is locked to match the current rotation, so rotation 90 or
                    // 270 gives landscape and anything else gives portrait; this avoids a sudden
                    // flip when the video opens.
                    int rotation = windowManager.getDefaultDisplay().getRotation();
                    if (rotation == android.view.Surface.ROTATION_90 ||
                            rotation == android.view.Surface.ROTATION_270) {
                        activity.setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    } else {
                        activity.setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }

                    // Liberar orientação para o sensor após um atraso
                    view.postDelayed(() -> {
                        // After 500 ms the lock is released to the sensor, unless cleanup has run
                        // or the activity is finishing.
                        if (!isCleanedUp.get() && !activity.isFinishing()) {
                            activity.setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                        }
                    }, 500);
                }

                // The decor view is cast to FrameLayout so the video can be laid over the whole
                // window with match-parent size.
                FrameLayout decor = (FrameLayout) decorView;
                decor.addView(mCustomView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));

                // Immersive sticky mode hides the status and navigation bars while the video
                // plays.
                decorView.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                                View.SYSTEM_UI_FLAG_FULLSCREEN);
            } catch (Exception e) {
                Log.e(TAG, "Error showing custom view", e);
            }
        }

        @Override
        public void onHideCustomView() {
            // Exits quietly when no video is shown, so calling hide twice or during cleanup is
            // harmless.
            if (mCustomView == null || isCleanedUp.get()) return;

            Context context = contextRef.get();
            if (!(context instanceof Activity)) return;

            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) return;

            try {
                View decorView = activity.getWindow().getDecorView();
                FrameLayout decor = (FrameLayout) decorView;
                // mCustomView is cleared right after removal so a new fullscreen request can be
                // accepted.
                decor.removeView(mCustomView);
                mCustomView = null;

                activity.setRequestedOrientation(mOriginalOrientation);
                decorView.setSystemUiVisibility(mOriginalSystemUiVisibility);

                // The WebView is told the view is hidden only after the window state is restored,
                // and the callback is dropped so it is never notified twice.
                if (mCustomViewCallback != null) {
                    mCustomViewCallback.onCustomViewHidden();
                    mCustomViewCallback = null;
                }
            } catch (Exception e) {
                Log.e(TAG, "Error hiding custom view", e);
            }
        }

        public void cleanup() {
            // The flag is checked first but set only after hiding, because onHideCustomView
            // returns early once isCleanedUp is true.
            if (isCleanedUp.get()) return;

            try {
                if (mCustomView != null) {
                    onHideCustomView();
                }
                // getAndSet guards against another cleanup having finished meanwhile, so the
                // context reference is cleared only once.
                if (isCleanedUp.getAndSet(true)) return;

                if (contextRef != null) {
                    contextRef.clear();
                }
            } catch (Exception e) {
                Log.e(TAG, "Error during WebChromeClient cleanup", e);
            }
        }
    }
}
