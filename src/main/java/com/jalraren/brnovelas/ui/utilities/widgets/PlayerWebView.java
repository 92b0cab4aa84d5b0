/*
 * Hosts a web player page, filters its network requests against lists from the current URL option,
 * and reports requests that look like video streams. setupWebView runs from every constructor and
 * reads the option once. The request hook first offers each URL to captureVideoStreamingUrl, then
 * applies the block list and, when ad blocking is on, the allow list. After each page finishes, a
 * script may be downloaded and run, and the listener is told. The listener can be set at any time,
 * and only requests seen while one is set are reported.
 */
package com.jalraren.brnovelas.ui.utilities.widgets;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.jalraren.brnovelas.data.OkHttpProvider;
import com.jalraren.brnovelas.data.model.entity.OptionUrlModel;
import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.utilities.DataUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PlayerWebView extends WebView {
    /**
     * One shared empty text/plain response is returned for every request this view blocks, so the
     * page gets a blank body instead of the real resource.
     */
    private final WebResourceResponse emptyWebResourceResponse =
            new WebResourceResponse("text/plain", StandardCharsets.UTF_8.toString(), new ByteArrayInputStream("".getBytes(StandardCharsets.UTF_8)));

    /**
     * These four lists come from the option model in setupWebView and are looped over with no null
     * checks, so the model must supply non-null lists.
     */
    private List<String> capturedUrls;
    private List<String> allowPaths;
    private List<String> blockPaths;
    private List<String> blockSchemes;
    /**
     * Becomes false after the first stream is reported, so later reports carry isFirstCapture
     * false.
     */
    private boolean firstCapture = true;

    private WebViewListener listener;

    public PlayerWebView(Context context) {
        super(context);
        setupWebView();
    }

    public PlayerWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupWebView();
    }

    public PlayerWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDefaultTextEncodingName(StandardCharsets.UTF_8.toString());

        setVerticalScrollBarEnabled(true);
        setHorizontalScrollBarEnabled(true);

        // The option is read once here, so a later change to the current URL option does not reach
        // a view that already exists.
        DataUtils utils = DataUtils.getInstance(getContext());
        OptionUrlModel optionModel = utils.getCurrentUrlOption();
        capturedUrls = optionModel.getCapturedUrls();
        allowPaths = optionModel.getAllowPaths();
        blockPaths = optionModel.getBlockPaths();
        blockSchemes = optionModel.getBlockSchemes();
        boolean adblockEnable = optionModel.isAdblockEnable();

        webSettings.setUserAgentString(optionModel.getUserAgent());

        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The script is downloaded again on every finished page load, including redirects
                // that finish a page.
                if (!TextUtils.isEmpty(optionModel.getJsInjectUrl())) {
                    injectJsFromUrl(optionModel.getJsInjectUrl(), PlayerWebView.this);
                }
                if (isListenerExists()) {
                    listener.onPageFinished();
                }
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Capture runs before any filtering, so a streaming URL is still reported even
                // when the block or allow rules below answer it with the empty response.
                captureVideoStreamingUrl(request);

                for (String path: blockPaths) {
                    if (request.getUrl().toString().toLowerCase().contains(path.toLowerCase())) {
                        return emptyWebResourceResponse;
                    }
                }
                // With ad blocking off, anything not blocked above loads normally. With it on,
                // only URLs containing an allow entry load, and everything else gets the empty
                // response.
                if (!adblockEnable) {
                    return super.shouldInterceptRequest(view, request);
                }
                // Com o AdBlock ativo, só passam os caminhos permitidos
                for (String path : allowPaths) {
                    if (request.getUrl().toString().toLowerCase().contains(path.toLowerCase())) {
                        return super.shouldInterceptRequest(view, request);
                    }
                }
                return emptyWebResourceResponse;
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // Returning true cancels the navigation. Because contains also covers startsWith,
                // any URL holding a listed scheme string anywhere is stopped.
                for (String scheme : blockSchemes) {
                    if (url.startsWith(scheme) || url.contains(scheme)) {
                        return true;
                    }
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                for (String scheme : blockSchemes) {
                    if (url.startsWith(scheme) || url.contains(scheme)) {
                        return true;
                    }
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    private boolean isUrlStreaming(String url) {
        for (String capturedUrl : capturedUrls) {
            if (url.toLowerCase().contains(capturedUrl.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    // Método para baixar o código JavaScript de uma URL e injetar no WebView
    public void injectJsFromUrl(String jsUrl, WebView webView) {
        DataUtils utils = DataUtils.getInstance(getContext());
        UserUtils userUtils = new UserUtils(getContext().getSharedPreferences("KEY_USER_UTILS", Context.MODE_PRIVATE), utils);
        // The OkHttp client is built from a UserUtils backed by the "KEY_USER_UTILS" preferences,
        // so the download goes through the same client setup as the rest of the data layer.
        OkHttpClient client = OkHttpProvider.provideOkHttpClient(userUtils);

        Request request = new Request.Builder().url(jsUrl).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.isSuccessful()) {
                    String jsCode = response.body().string();  // O conteúdo JavaScript baixado
                    // onResponse runs on an OkHttp worker thread, so the evaluation is posted to
                    // the view's UI thread. string() reads and closes the body.
                    webView.post(() -> webView.evaluateJavascript(jsCode, null));
                } else {
                    // A failed download or an unsuccessful response is dropped without notice, and
                    // no script runs for that page.
                    response.close();
                }
            }

            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
            }
        });
    }

    private void captureVideoStreamingUrl(WebResourceRequest request) {
        if (isUrlStreaming(request.getUrl().toString())) {
            if (isListenerExists()) {
                boolean isFirst;
                // shouldInterceptRequest is called off the UI thread and possibly from several
                // threads. Reading and clearing the flag under the lock lets only one capture see
                // isFirst true. The flag is untouched while no listener is set.
                synchronized (this) {
                    isFirst = firstCapture;
                    firstCapture = false;
                }
                listener.onVideoStreamingCaptured(request, isFirst);
            }
        }
    }

    private boolean isListenerExists() {
        return listener != null;
    }

    public void setWebViewListener(WebViewListener listener) {
        this.listener = listener;
    }

    /**
     * Both callbacks are empty by default. onVideoStreamingCaptured is called on the
     * request-interception thread, not the UI thread, and onPageFinished is called from the
     * page-finished callback.
     */
    public interface WebViewListener {
        default void onVideoStreamingCaptured(WebResourceRequest request, boolean isFirstCapture) {
        }

        default void onPageFinished() {
        }
    }
}
