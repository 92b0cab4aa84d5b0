/*
 * Hosts two WebViews, one for an episode list and one for a chat, inside a panel that slides in
 * from the right and that its host can show, hide, pause, resume and destroy. The host calls
 * preloadWebViews with a PlayerTabModel to start loading the enabled pages, then calls showView or
 * hideView to switch tab and toggle the panel. Page lifecycle events and actions sent by the pages
 * are forwarded to a PlayerTabsViewListener. Per-tab loaded and loading flags are shared by the
 * load call, a 30 second timeout, the WebViewClient callbacks and reloadWebView, and they decide
 * whether a page gets loaded again. Pages call back through a JavaScript bridge named
 * AndroidInterface, whose actions are parsed on the bridge thread and then run on the main thread
 * through mainHandler.
 */
package com.jalraren.brnovelas.ui.utilities.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jalraren.brnovelas.ui.utilities.widgets.interfaces.GlobalWebViewInterface;
import com.zenverix.doramas.databinding.LayoutPlayerTabViewBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import lombok.Data;

/**
 * The listener must be set through setListener before pages ask for episode, season or novel data,
 * or those bridge calls return empty JSON.
 */
public class PlayerTabsView extends RelativeLayout {

    private static final String TAG = "PlayerTabsView";
    /**
     * Milliseconds a tab may stay in the loading state before the timeout reports an error: 30000
     * ms is 30 seconds.
     */
    private static final long WEBVIEW_TIMEOUT = 30000; // 30 segundos

    private LayoutPlayerTabViewBinding binding;
    /**
     * Holds the episodes WebView first and the chat WebView second; initView replaces this list
     * with the fixed-size list from Arrays.asList, so nothing can be added to it or removed from
     * it.
     */
    private List<WebView> webViews = new ArrayList<>();
    private PlayerTabsViewListener listener;
    /**
     * Main-thread handler used both for the load timeouts and to move bridge actions off the
     * JavaScript thread; onDestroy clears everything still queued on it.
     */
    private Handler mainHandler;
    /**
     * Atomic because the JavaScript bridge methods read it on a thread other than the main thread;
     * once set to true it is never reset.
     */
    private final AtomicBoolean isDestroyed = new AtomicBoolean(false);
    private final AtomicBoolean isPaused = new AtomicBoolean(false);
    /**
     * Set only through setActivityReference, which can run only after construction, so it is still
     * null when initializeWebViews builds the CommunityUtils bridge.
     */
    private WeakReference<AppCompatActivity> ref;

    // Estados de carregamento
    private boolean episodesLoaded = false;
    private boolean chatLoaded = false;
    /**
     * A loading flag is true from the load call until onPageFinished, a main-frame error or the
     * timeout clears it; together with the loaded flags it stops preloadWebViews from starting a
     * second load of the same tab.
     */
    private boolean episodesLoading = false;
    private boolean chatLoading = false;

    /**
     * Copied from the model on each preloadWebViews call, and used as the animation choice when a
     * page asks to hide the drawer.
     */
    private boolean animationEnable = false;

    public PlayerTabsView(Context context) {
        super(context);
        initView();
    }

    public PlayerTabsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayerTabsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Runs from every constructor: it inflates the layout attached to this view, then configures
     * both WebViews; mainHandler is created first so it exists before any load can be scheduled.
     */
    private void initView() {
        mainHandler = new Handler(Looper.getMainLooper());

        binding = LayoutPlayerTabViewBinding.inflate(LayoutInflater.from(getContext()), this, true);

        // Configurar lista de WebViews
        webViews = Arrays.asList(binding.webviewEpisodes, binding.webviewChat);

        // Configurar WebViews
        initializeWebViews();

        Log.d(TAG, "PlayerTabsView inicializado");
    }

    private void initializeWebViews() {
        for (WebView webView : webViews) {
            try {
                // Configurar interface JavaScript
                webView.addJavascriptInterface(new GlobalWebviewInterfaceCallback(), "AndroidInterface");
                // Because ref is null at this point, the context itself is cast to Activity; any
                // exception in this block is caught below, and the rest of that WebView's setup is
                // skipped.
                webView.addJavascriptInterface(new GlobalWebViewInterface((Activity) (ref != null ? ref.get() : getContext())), "CommunityUtils");

                // Configurar WebSettings otimizadas
                WebSettings settings = webView.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setLoadWithOverviewMode(true);
                settings.setUseWideViewPort(true);
                settings.setDomStorageEnabled(true);
                settings.setAllowFileAccess(true);
                settings.setAllowContentAccess(true);
                settings.setCacheMode(WebSettings.LOAD_DEFAULT);
                settings.setDatabaseEnabled(true);
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                settings.setSupportZoom(true);
                settings.setBuiltInZoomControls(false);
                settings.setDisplayZoomControls(false);
                settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
                settings.setEnableSmoothTransition(true);

                // Otimizações de performance
                webView.setVerticalScrollBarEnabled(false);
                webView.setHorizontalScrollBarEnabled(false);
                webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

                // Configurar WebViewClient e WebChromeClient
                webView.setWebViewClient(new OptimizedWebViewClient());
                webView.setWebChromeClient(new OptimizedWebChromeClient());

                // Configurar layout
                webView.setLayoutParams(new RelativeLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT
                ));

                // Estado inicial: invisível
                webView.setBackgroundColor(0x00000000); // Transparente
                // Both WebViews start hidden; showView makes only the selected one visible.
                webView.setVisibility(View.GONE);

            } catch (Exception e) {
                Log.e(TAG, "Erro ao configurar WebView", e);
            }
        }
    }

    /**
     * Starts loading each enabled tab at most once: a tab that is already loaded or still loading
     * is skipped, so two calls in a row issue a single loadUrl per tab. The model must be
     * non-null. Passing showView false keeps the panel hidden while the pages load in the
     * background.
     */
    public void preloadWebViews(PlayerTabModel playerTabModel, boolean showView) {
        if (isDestroyed.get()) {
            Log.w(TAG, "Tentativa de preload em widget destruído");
            return;
        }

        Log.d(TAG, "Iniciando preload das WebViews");

        // Carrega episódios sem reload
        if (playerTabModel.isEpisodeEnable() && !episodesLoaded && !episodesLoading) {
            episodesLoading = true;
            loadWebViewWithTimeout(binding.webviewEpisodes, playerTabModel.getEpisodeUrl(), "episodes");
        }

        // Carrega chat sem reload
        if (playerTabModel.isChatEnable() && !chatLoaded && !chatLoading) {
            chatLoading = true;
            loadWebViewWithTimeout(binding.webviewChat, playerTabModel.getChatUrl(), "chat");
        }

        animationEnable = playerTabModel.isAnimationEnable();

        binding.getRoot().setVisibility(showView ? View.VISIBLE : View.GONE);
    }

    /**
     * Schedules the timeout before loadUrl. When it fires 30 s later, it reports an error only if
     * that tab is still marked loading and not loaded, so a page that finished or failed in the
     * meantime produces no callback.
     */
    private void loadWebViewWithTimeout(WebView webView, String url, String tabName) {
        if (isDestroyed.get()) return;

        Log.d(TAG, "Carregando " + tabName + ": " + url);

        // Define timeout para carregamento
        mainHandler.postDelayed(() -> {
            // Example: a chat load started at t=0 and still unfinished at t=30 s clears
            // chatLoading and sends onWebViewLoadError with chat and Timeout; chatLoaded stays
            // false, so a later preloadWebViews tries again.
            if ((tabName.equals("episodes") && episodesLoading && !episodesLoaded) ||
                    (tabName.equals("chat") && chatLoading && !chatLoaded)) {
                Log.w(TAG, "Timeout no carregamento de " + tabName);
                if (tabName.equals("episodes")) {
                    episodesLoading = false;
                } else {
                    chatLoading = false;
                }

                if (listener != null) {
                    listener.onWebViewLoadError(tabName, "Timeout");
                }
            }
        }, WEBVIEW_TIMEOUT);

        webView.loadUrl(url);
    }

    public void setListener(PlayerTabsViewListener listener) {
        this.listener = listener;
    }

    /**
     * Each WebView is hidden, then shown again only if its id matches the binding's view for the
     * requested tab. onWebViewLoadStart is sent for a selected tab that has not finished loading,
     * even when no load is in progress.
     */
    public void showView(PlayerTabEnum playerTabEnum, boolean showAnimation) {
        if (isDestroyed.get()) {
            Log.w(TAG, "Tentativa de mostrar view em widget destruído");
            return;
        }

        Log.d(TAG, "Mostrando tab: " + playerTabEnum + (showAnimation ? " com animação" : ""));

        // Esconde todas as WebViews primeiro
        for (WebView webView : webViews) {
            webView.setVisibility(View.GONE);

            // Mostra apenas a WebView da tab selecionada
            if (playerTabEnum.equals(PlayerTabEnum.CHAT) && webView.getId() == binding.webviewChat.getId()) {
                webView.setVisibility(View.VISIBLE);
                if (!chatLoaded) {
                    // Notifica que está carregando
                    if (listener != null) {
                        listener.onWebViewLoadStart("chat");
                    }
                }
            }

            if (playerTabEnum.equals(PlayerTabEnum.EPISODES) && webView.getId() == binding.webviewEpisodes.getId()) {
                webView.setVisibility(View.VISIBLE);
                if (!episodesLoaded) {
                    // Notifica que está carregando
                    if (listener != null) {
                        listener.onWebViewLoadStart("episodes");
                    }
                }
            }
        }

        // Cancela animação pendente (ex.: esconder) e restaura propriedades
        binding.getRoot().animate().cancel();
        // Cancelling a running hide animation skips its end action, so the panel is not set GONE
        // or reported hidden after this call; translation and alpha are reset because the cancel
        // leaves them part way.
        binding.getRoot().setTranslationX(0f);
        binding.getRoot().setAlpha(1f);

        // Anima entrada do widget principal
        if (showAnimation && binding.getRoot().getVisibility() != VISIBLE) {
            // The slide-in only runs when the panel is hidden, as after hideView or a preload with
            // showView false. It starts one full width to the right and fully transparent, then
            // moves to 0 and opaque over 350 ms.
            binding.getRoot().setTranslationX(binding.getRoot().getWidth());
            binding.getRoot().setAlpha(0f);
            binding.getRoot().setVisibility(VISIBLE);

            binding.getRoot().animate()
                    .translationX(0f)
                    .alpha(1f)
                    .setDuration(350)
                    .setInterpolator(new DecelerateInterpolator())
                    .start();
        } else {
            binding.getRoot().setVisibility(VISIBLE);
        }

        // Notifica mudança de tab
        if (listener != null) {
            listener.onTabChanged(playerTabEnum);
        }
    }

    // Esconde com ou sem animação
    public void hideView(boolean showAnimation) {
        // Without animation, the panel is hidden and onViewHidden is sent at once. With animation,
        // both wait for the 300 ms slide-out to end, and a showView before then cancels them.
        if (isDestroyed.get()) return;

        Log.d(TAG, "Escondendo PlayerTabsView" + (showAnimation ? " com animação" : ""));

        if (showAnimation) {
            binding.getRoot().animate()
                    .translationX(binding.getRoot().getWidth())
                    .alpha(0f)
                    .setDuration(300)
                    .setInterpolator(new AccelerateInterpolator())
                    .withEndAction(() -> {
                        // onDestroy may run while the animation plays and sets binding to null, so
                        // the end action checks before touching it.
                        if (isDestroyed.get() || binding == null) return;
                        binding.getRoot().setVisibility(GONE);

                        // Reset propriedades para próxima animação
                        binding.getRoot().setTranslationX(0f);
                        binding.getRoot().setAlpha(1f);

                        // Notifica que foi completamente escondido
                        if (listener != null) {
                            listener.onViewHidden();
                        }
                    })
                    .start();
        } else {
            binding.getRoot().setVisibility(GONE);

            // Notifica que foi completamente escondido
            if (listener != null) {
                listener.onViewHidden();
            }
        }
    }

    // Método com animação padrão
    public void hideView() {
        hideView(true);
    }

    public boolean isVisible() {
        // Returns false after onDestroy, because binding is null then.
        return binding != null && binding.getRoot().getVisibility() == VISIBLE;
    }

    public boolean isWebViewLoaded(PlayerTabEnum tab) {
        // Any tab other than EPISODES, including null, reports the chat flag.
        return tab == PlayerTabEnum.EPISODES ? episodesLoaded : chatLoaded;
    }

    /**
     * Clears both flags for the tab so the reload is tracked afresh: onPageFinished marks it
     * loaded again, and a pending timeout from the earlier load sees loading false and stays
     * silent. No new timeout is scheduled for the reload.
     */
    public void reloadWebView(PlayerTabEnum tab) {
        if (isDestroyed.get()) return;

        WebView webView = tab == PlayerTabEnum.EPISODES ? binding.webviewEpisodes : binding.webviewChat;

        // Reset estado
        if (tab == PlayerTabEnum.EPISODES) {
            episodesLoaded = false;
            episodesLoading = false;
        } else {
            chatLoaded = false;
            chatLoading = false;
        }

        // Reload
        webView.reload();

        Log.d(TAG, "Recarregando WebView: " + tab);
    }

    /**
     * Pausa a WebView e todas as operações em background
     * Chame este método no onPause() da Activity
     */
    public void onPause() {
        if (isDestroyed.get()) return;

        isPaused.set(true);
        Log.d(TAG, "PlayerTabsView pausado");

        // Pausa todas as WebViews
        for (WebView webView : webViews) {
            try {
                webView.onPause();
                // pauseTimers acts on every WebView in the process, not only these two, so it
                // needs to be matched by onResume.
                webView.pauseTimers();
            } catch (Exception e) {
                Log.e(TAG, "Erro ao pausar WebView", e);
            }
        }

        // Notifica listener
        if (listener != null) {
            listener.onViewPaused();
        }
    }

    /**
     * Resume a WebView e operações em background
     * Chame este método no onResume() da Activity
     */
    public void onResume() {
        if (isDestroyed.get()) return;

        isPaused.set(false);
        Log.d(TAG, "PlayerTabsView resumido");

        // Resume todas as WebViews
        for (WebView webView : webViews) {
            try {
                webView.onResume();
                // resumeTimers likewise acts on every WebView in the process.
                webView.resumeTimers();
            } catch (Exception e) {
                Log.e(TAG, "Erro ao resumir WebView", e);
            }
        }

        // Notifica listener
        if (listener != null) {
            listener.onViewResumed();
        }
    }

    /**
     * Libera recursos e limpa WebViews
     * Chame este método no onDestroy() da Activity
     */
    public void onDestroy() {
        try {
            // getAndSet makes the teardown run only once, and later calls return immediately.
            // Setting the flag first also makes callbacks that arrive during teardown return
            // early.
            if (isDestroyed.getAndSet(true)) return;

            Log.d(TAG, "Destruindo PlayerTabsView");

            // Para timeouts pendentes
            if (mainHandler != null) {
                // Passing null removes every pending timeout and every queued bridge action.
                mainHandler.removeCallbacksAndMessages(null);
            }

            // The listener is dropped before the WebViews are torn down, so no load or error
            // callbacks reach the host during teardown.
            listener = null;

            // Destrói todas as WebViews
            if (webViews != null) {
                for (WebView webView : webViews) {
                    try {
                        // Para o carregamento
                        webView.stopLoading();

                        // Limpa cache e histórico
                        webView.clearCache(true);
                        webView.clearHistory();
                        webView.clearFormData();

                        // Remove callbacks
                        webView.removeJavascriptInterface("AndroidInterface");
                        webView.removeJavascriptInterface("CommunityUtils");

                        // Pausa e destrói
                        webView.onPause();
                        webView.pauseTimers();
                        // destroy is the last call made on each WebView; the WebView cannot be
                        // used after it.
                        webView.destroy();
                    } catch (Exception e) {
                        Log.e(TAG, "Erro ao destruir WebView", e);
                    }
                }
            }

            // Limpa binding
            binding = null;

            Log.d(TAG, "PlayerTabsView destruído com sucesso");
        } catch (Exception e) {
        }
    }

    // Classes internas otimizadas
    private class OptimizedWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (isDestroyed.get()) return;

            // Ids decide the tab: any WebView that is not the episodes one is treated as chat.
            String tabName = view.getId() == binding.webviewEpisodes.getId() ? "episodes" : "chat";
            Log.d(TAG, "Iniciando carregamento: " + tabName);

            if (listener != null) {
                listener.onWebViewLoadStart(tabName);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (isDestroyed.get()) return;

            String tabName = view.getId() == binding.webviewEpisodes.getId() ? "episodes" : "chat";

            // Marca como carregado
            if (tabName.equals("episodes")) {
                // Set on every finished page, including reloads and in-page navigations; this is
                // what marks a tab loaded for preloadWebViews and isWebViewLoaded.
                episodesLoaded = true;
                episodesLoading = false;
            } else {
                chatLoaded = true;
                chatLoading = false;
            }

            Log.d(TAG, "Carregamento concluído: " + tabName);

            if (listener != null) {
                listener.onWebViewLoadFinished(tabName);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (isDestroyed.get()) return;
            // Only failures of the main document count; a failed image or script leaves the
            // loading state unchanged.
            if (!request.isForMainFrame()) return;

            String tabName = view.getId() == binding.webviewEpisodes.getId() ? "episodes" : "chat";
            // Below API 23 the message passed on is null.
            String errorMessage = Build.VERSION.SDK_INT >= 23 ? error.getDescription().toString() : null;

            // Marca como erro
            if (tabName.equals("episodes")) {
                // Only the loading flag is cleared, so the tab still counts as not loaded and a
                // later preloadWebViews loads it again.
                episodesLoading = false;
            } else {
                chatLoading = false;
            }

            Log.e(TAG, "Erro no carregamento " + tabName + ": " + errorMessage);

            if (listener != null) {
                listener.onWebViewLoadError(tabName, errorMessage);
            }
        }
    }

    private class OptimizedWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (isDestroyed.get()) return;

            String tabName = view.getId() == binding.webviewEpisodes.getId() ? "episodes" : "chat";

            if (listener != null) {
                // Progress runs from 0 to 100, as WebView reports it for the current page.
                listener.onWebViewLoadProgress(tabName, newProgress);
            }
        }
    }

    /**
     * Exposed to page scripts as AndroidInterface; WebView calls its methods on a background
     * thread, not on the main thread.
     */
    private class GlobalWebviewInterfaceCallback {
        @JavascriptInterface
        public void onWebViewAction(String json) {
            if (isDestroyed.get()) return;

            try {
                // Malformed JSON throws here and is only logged, so no action runs.
                JSONObject actionObject = new JSONObject(json);
                // A missing action becomes an empty string, which matches no branch below.
                String action = actionObject.optString("action", "");
                Log.d(TAG, "WebView action: " + action);

                // Work that touches views or the listener is posted to the main thread; the lambda
                // captures the action string and the parsed object.
                mainHandler.post(() -> {
                    try {
                        if (action.equals("watchEpisode")) {
                            if (listener != null) {
                                // getJSONObject throws when data is missing, and the inner catch
                                // logs it; a missing epPosition gives -1.
                                JSONObject data = actionObject.getJSONObject("data");
                                int episode = data.optInt("epPosition", -1);
                                listener.onEpisodeSelected(episode);
                            }
                        } else if (action.equals("hideDrawer") || action.equals("drawerClosed")) {
                            // Uses the animation setting taken from the last preloadWebViews call.
                            hideView(animationEnable);
                        } else if (action.equals("showDrawer") || action.equals("drawerShow")) {
                            JSONObject data = actionObject.getJSONObject("data");
                            String tab = data.optString("tab", "");
                            boolean showAnimation = data.optBoolean("animate", false);
                            // valueOf needs the exact names CHAT or EPISODES; an empty or
                            // different tab throws and is logged, so nothing is shown.
                            showView(PlayerTabsView.PlayerTabEnum.valueOf(tab), showAnimation);
                        } else if (action.equals("chatMessage")) {
                            if (listener != null) {
                                JSONObject data = actionObject.getJSONObject("data");
                                String message = data.optString("content", "");
                                String author = data.optString("author", "");
                                listener.onChatMessage(message, author);
                            }
                        } else if (action.equals("onResume")) {
                            if (listener != null) {
                                listener.onPlayerResume();
                            }
                        } else if (action.equals("onPause")) {
                            if (listener != null) {
                                listener.onPlayerPause();
                            }
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Erro ao processar ação no thread principal", e);
                    }
                });

            } catch (Exception e) {
                Log.e(TAG, "Erro ao processar ação da WebView", e);
            }
        }

        @JavascriptInterface
        public String getEpisodes() {
            // Returns the listener's string unchanged; an empty JSON array is returned instead
            // when the view is destroyed, when no listener is set or when the listener throws.
            if (isDestroyed.get() || listener == null) return "[]";
            try {
                return listener.getEpisodes();
            } catch (Exception e) {
                Log.e(TAG, "Erro ao obter episódios", e);
                return "[]";
            }
        }

        @JavascriptInterface
        public String getCurrentEpisode() {
            // This fallback is an empty array too, while getSeason and getNovel fall back to an
            // empty object.
            if (isDestroyed.get() || listener == null) return "[]";
            try {
                return listener.getCurrentEpisode();
            } catch (Exception e) {
                Log.e(TAG, "Erro ao episódio atual", e);
                return "[]";
            }
        }

        @JavascriptInterface
        public String getSeason() {
            if (isDestroyed.get() || listener == null) return "{}";
            try {
                return listener.getSeason();
            } catch (Exception e) {
                Log.e(TAG, "Erro ao obter temporada", e);
                return "{}";
            }
        }

        @JavascriptInterface
        public String getNovel() {
            if (isDestroyed.get() || listener == null) return "{}";
            try {
                return listener.getNovel();
            } catch (Exception e) {
                Log.e(TAG, "Erro ao obter novela", e);
                return "{}";
            }
        }

    }

    // Enums e interfaces
    public enum PlayerTabEnum {
        CHAT,
        EPISODES
    }

    /**
     * The four getters must be implemented; they are called on the bridge thread, and their
     * strings go straight to page scripts. Every other callback does nothing by default.
     */
    public interface PlayerTabsViewListener {

        String getEpisodes();

        String getCurrentEpisode();

        String getSeason();

        String getNovel();

        default void onEpisodeSelected(int episode) {
        }

        default void onWebViewLoadStart(String tabName) {}

        default void onWebViewLoadProgress(String tabName, int progress) {}

        default void onWebViewLoadFinished(String tabName) {}

        default void onWebViewLoadError(String tabName, String error) {}

        default void onTabChanged(PlayerTabEnum newTab) {}

        default void onViewPaused() {}

        default void onViewResumed() {}

        default void onViewHidden() {}

        default void onChatMessage(String message, String author){}

        default void onPlayerResume(){}

        default void onPlayerPause(){}
    }

    /**
     * Stores the reference only; the bridges built during construction do not see it.
     */
    public void setActivityReference(WeakReference<AppCompatActivity> activityRef) {
        this.ref = activityRef;
    }

    /**
     * Lombok generates getters and setters, with is-prefixed getters for the boolean flags that
     * preloadWebViews reads.
     */
    @Data
    public static class PlayerTabModel {
        private String chatUrl;
        private boolean chatEnable;
        private String episodeUrl;
        private boolean episodeEnable;
        private boolean animationEnable;
    }
}
