/*
 * Schedules interstitial ad pop-ups for a video player activity. A configuration received from
 * outside sets the interval and pop-up URL, and a one-second tick on the main looper counts down,
 * asking the host activity to open the pop-up when it reaches zero. The host activity is held
 * weakly and must implement ExoPlayerCallback for an ad to be shown. AdConfiguration holds the
 * received settings and AdState the counters and flags that every tick reads. setupAdConfiguration
 * must run before anything is shown, a new cycle starts after onExoResume or notifyAdClosed, and
 * destroy stops further ticks.
 */
package com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;

import java.lang.ref.WeakReference;

// AdManager - Gerenciador de anúncios
public class AdPlayerManager {
    private static final String TAG = "AdManager";
    /**
     * Delay between ticks. Each tick lowers the counter by one, so the counter and the configured
     * interval are in seconds.
     */
    private static final int COUNTDOWN_INTERVAL_MS = 1000;
    /**
     * Progress is logged only when the remaining count is a positive multiple of this. For
     * example, a 90-second cycle logs at 60 and 30.
     */
    private static final int DEBUG_LOG_INTERVAL_SECONDS = 30;

    /**
     * Weak so the manager does not keep a finished activity alive. Every use goes through
     * getActivity and checks for null.
     */
    private final WeakReference<Activity> activityRef;
    /**
     * Bound to the main looper, so ticks run on the UI thread whichever thread started the
     * countdown.
     */
    private final Handler mainHandler;
    /**
     * The runnable currently posted. A tick compares itself with this field to learn whether a
     * restart replaced it during its own run.
     */
    private Runnable countdownRunnable;

    // Configuração de anúncios (recebida via API)
    private final AdConfiguration configuration;

    // Estado atual dos anúncios (gerenciado internamente)
    private final AdState state;

    // Interface para callbacks do ExoPlayer
    public interface ExoPlayerCallback {
        /**
         * Implemented by the host activity. It receives the pop-up flag, the URL from
         * buildAdModalUrl and the cancelable flag when an ad is due.
         */
        void setupPopupAppAdMessages(boolean popupEnable, String popupUrl, boolean popupCancelable);
        void onExpoPause();
        void onExoResume();
        void onExoFinish();
    }

    /**
     * Marks the app active at once, so ticks can count as soon as a configuration arrives. Nothing
     * is scheduled until setupAdConfiguration runs.
     */
    public AdPlayerManager(Activity activity) {
        if (activity == null) {
            throw new IllegalArgumentException("Activity cannot be null");
        }

        this.activityRef = new WeakReference<>(activity);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.configuration = new AdConfiguration();
        this.state = new AdState();
        state.setAppActive(true);

        Log.d(TAG, "AdManager initialized successfully - waiting for API configuration");
    }

    // Método principal para configurar anúncios (vem da API)
    public void setupAdConfiguration(int adCountdownSeconds, boolean popupEnable, String popupUrl, boolean popupCancelable) {
        // The running timer is stopped before validation. A rejected input leaves the previous
        // configuration and countdown flag as they were. Seconds from 1 to 9 pass this check, but
        // configure raises them to 10.
        if (state.isDestroyed()) {
            Log.w(TAG, "Cannot setup configuration - AdManager is destroyed");
            return;
        }

        try {
            // Parar countdown anterior se houver
            stopCountdownTimer();

            // Validar dados recebidos
            if (adCountdownSeconds <= 0) {
                Log.w(TAG, "Invalid countdown seconds: " + adCountdownSeconds + " - configuration ignored");
                return;
            }

            // A null URL or one of only whitespace is refused, but only when the popup is enabled.
            if (popupEnable && (popupUrl == null || popupUrl.trim().isEmpty())) {
                Log.w(TAG, "Popup enabled but URL is empty - configuration ignored");
                return;
            }

            // Aplicar configuração
            configuration.configure(adCountdownSeconds, popupEnable, popupUrl, popupCancelable);

            Log.i(TAG, String.format("Ad configuration updated: %d seconds, popup: %s, cancelable: %s",
                    adCountdownSeconds, popupEnable, popupCancelable));

            // Iniciar countdown apenas se configuração é válida
            if (configuration.canShowAds()) {
                startCountdownCycle();
            } else {
                Log.i(TAG, "Invalid configuration - countdown not started");
                state.setCountdownActive(false);
            }

        } catch (Exception e) {
            Log.e(TAG, "Error setting up ad configuration", e);
            // The exception path clears the whole configuration. Later restart calls then do
            // nothing until setupAdConfiguration succeeds again.
            handleConfigurationError();
        }
    }

    // Método para tratar erros de configuração
    private void handleConfigurationError() {
        Log.e(TAG, "Configuration error - stopping all ad operations");
        configuration.reset();
        state.setCountdownActive(false);
        stopCountdownTimer();
    }

    // Iniciar ou reiniciar o ciclo de countdown
    private void startCountdownCycle() {
        if (state.isDestroyed() || !configuration.canShowAds()) {
            Log.d(TAG, "Cannot start countdown - invalid state or configuration");
            return;
        }

        // Each cycle reloads the full interval. A restart after a failed display or a closed ad
        // therefore waits the whole interval again.
        state.setCurrentCountdownSeconds(configuration.getCountdownSeconds());
        state.setCountdownActive(true);

        Log.d(TAG, String.format("Starting countdown cycle: %d seconds", state.getCurrentCountdownSeconds()));
        startCountdownTimer();
    }

    // Timer do countdown usando Handler seguro
    private void startCountdownTimer() {
        if (state.isDestroyed() || mainHandler == null || !state.isCountdownActive()) {
            return;
        }

        // Cancels the earlier runnable, so only one tick chain is pending at a time.
        stopCountdownTimer(); // Para timer anterior

        // The first tick runs right after posting, then one runs each second. A 10-second interval
        // therefore reaches zero on the tenth tick, about nine seconds after the start.
        countdownRunnable = new Runnable() {
            @Override
            public void run() {
                // Verificar se ainda é válido continuar
                if (state.isDestroyed() || !state.isCountdownActive()) {
                    // Returning here schedules nothing, so the chain ends. Only
                    // startCountdownTimer starts a new one.
                    return;
                }

                try {
                    processCountdownTick();
                    // The next tick is scheduled even after an ad was triggered, because the
                    // countdown stays active. Those ticks do nothing until onExoResume() clears
                    // the ad-showing flag and starts a new cycle. A tick that restarted the cycle
                    // schedules nothing, as the new runnable is already posted.
                    if (countdownRunnable == this) {
                        scheduleNextTick();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Error in countdown timer", e);
                    // Tentar recuperar
                    stopCountdownTimer();
                    // Recovery starts a fresh chain from the full interval, and only if the
                    // configuration still allows ads.
                    if (configuration.canShowAds()) {
                        Log.w(TAG, "Restarting countdown after error");
                        startCountdownCycle();
                    }
                }
            }
        };

        // Iniciar imediatamente
        mainHandler.post(countdownRunnable);
    }

    // Processar um tick do countdown
    private void processCountdownTick() {
        // While the app is inactive or an ad is showing, the tick returns without decrementing.
        // The chain still reschedules, so the counter freezes and continues from the same value
        // once the flag clears.
        if (!state.canShowAd() || !configuration.canShowAds()) {
            return;
        }

        state.setCurrentCountdownSeconds(state.getCurrentCountdownSeconds() - 1);

        // Log periódico para debug
        logCountdownProgress();

        // Verificar se é hora de mostrar o anúncio
        if (state.getCurrentCountdownSeconds() <= 0) {
            triggerAdDisplay();
        }
    }

    // Agendar próximo tick do countdown
    private void scheduleNextTick() {
        // Reposts the same runnable object, which keeps the identity check in run valid.
        if (mainHandler != null && !state.isDestroyed() && state.isCountdownActive()) {
            mainHandler.postDelayed(countdownRunnable, COUNTDOWN_INTERVAL_MS);
        }
    }

    // Log do progresso do countdown
    private void logCountdownProgress() {
        int currentSeconds = state.getCurrentCountdownSeconds();
        // The positive check skips a log line for the final zero.
        if (currentSeconds % DEBUG_LOG_INTERVAL_SECONDS == 0 && currentSeconds > 0) {
            Log.d(TAG, String.format("Next ad in %d seconds", currentSeconds));
        }
    }

    // Disparar exibição do anúncio
    private void triggerAdDisplay() {
        Activity activity = getActivity();

        // If the activity is gone or finishing, or the state forbids an ad, a whole new cycle
        // starts instead of retrying on the next tick.
        if (!validateAdDisplayConditions(activity)) {
            Log.d(TAG, "Ad display conditions not met - restarting countdown");
            startCountdownCycle();
            return;
        }

        // The flag is set before the activity is called, so the ticks that keep arriving skip
        // until the ad closes. The count is raised first, so the first ad's URL carries
        // adNumber=1.
        state.setAdShowing(true);
        state.incrementAdsShown();

        Log.i(TAG, String.format("Triggering ad display #%d", state.getTotalAdsShown()));
        displayAdModal();
    }

    // Validar condições para exibir anúncio
    private boolean validateAdDisplayConditions(Activity activity) {
        return activity != null &&
                !activity.isFinishing() &&
                state.canShowAd() &&
                configuration.canShowAds();
    }

    // Exibir modal do anúncio
    private void displayAdModal() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            try {
                String modalUrl = buildAdModalUrl();

                Log.d(TAG, String.format("Displaying ad modal - URL: %s, Cancelable: %s",
                        modalUrl, configuration.isPopupCancelable()));

                // Without the interface the pop-up cannot be opened, so the flag is cleared and a
                // new cycle begins.
                if (activity instanceof ExoPlayerCallback) {
                    ((ExoPlayerCallback) activity).setupPopupAppAdMessages(
                            configuration.isPopupEnabled(),
                            modalUrl,
                            configuration.isPopupCancelable()
                    );
                } else {
                    Log.e(TAG, "Activity does not implement ExoPlayerCallback");
                    handleAdDisplayError();
                }

            } catch (Exception e) {
                Log.e(TAG, "Error displaying ad modal", e);
                handleAdDisplayError();
            }
        } else {
            Log.w(TAG, "Cannot display ad modal - activity not available");
            handleAdDisplayError();
        }
    }

    // Construir URL do modal de anúncio
    private String buildAdModalUrl() {
        // Never null, since configure turns null into an empty string. A base of ad.html with a
        // 60-second interval on the third ad gives ad.html?adNumber=3&nextAdTime=60. A base that
        // already holds a query gets & instead.
        String baseUrl = configuration.getPopupUrl();

        // Adicionar parâmetros úteis para o anúncio
        if (baseUrl.contains("?")) {
            return baseUrl + "&adNumber=" + state.getTotalAdsShown() +
                    "&nextAdTime=" + configuration.getCountdownSeconds();
        } else {
            return baseUrl + "?adNumber=" + state.getTotalAdsShown() +
                    "&nextAdTime=" + configuration.getCountdownSeconds();
        }
    }

    // Tratar erro na exibição do anúncio
    private void handleAdDisplayError() {
        // Clears the flag set by triggerAdDisplay so ticks count again.
        state.setAdShowing(false);
        Log.w(TAG, "Ad display error - restarting countdown");
        if (configuration.canShowAds()) {
            startCountdownCycle();
        }
    }

    // Parar timer do countdown
    private void stopCountdownTimer() {
        // Only removes pending posts. countdownActive is left unchanged, and the field keeps the
        // old runnable.
        if (mainHandler != null && countdownRunnable != null) {
            mainHandler.removeCallbacks(countdownRunnable);
        }
    }

    // === Callbacks do ExoPlayer ===

    public void onExoPause() {
        // Reached from the JavaScript bridge, which Android calls off the main thread, so the work
        // is moved to the UI thread. It does nothing once the activity is gone or finishing.
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(() -> {
                Log.d(TAG, "ExoPlayer paused - ad modal opened");
                if (activity instanceof ExoPlayerCallback) {
                    ((ExoPlayerCallback) activity).onExpoPause();
                }
            });
        }
    }

    public void onExoResume() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            // Runs on the UI thread, the same thread as the ticks, so the flag and the counter are
            // not changed halfway through a tick.
            activity.runOnUiThread(() -> {
                Log.d(TAG, "ExoPlayer resumed - ad modal closed, restarting countdown");

                // Resetar estado e reiniciar countdown
                state.setAdShowing(false);

                // Reiniciar o ciclo do contador
                if (configuration.canShowAds()) {
                    // The new cycle counts the full interval from the moment the ad closed,
                    // because the ad flag was cleared just above.
                    startCountdownCycle();
                }

                if (activity instanceof ExoPlayerCallback) {
                    ((ExoPlayerCallback) activity).onExoResume();
                }
            });
        }
    }

    public void onExoFinish() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(() -> {
                Log.d(TAG, "ExoPlayer finished");
                // Unlike onExoResume, no new cycle starts here. The existing chain goes on with
                // the counter as it was left.
                state.setAdShowing(false);

                if (activity instanceof ExoPlayerCallback) {
                    ((ExoPlayerCallback) activity).onExoFinish();
                }
            });
        }
    }

    // === Gerenciamento de estado do lifecycle ===

    public void onAppActive() {
        // Only flips the flag. The tick chain keeps running throughout and decrements again on its
        // next tick.
        if (state.isDestroyed()) return;

        state.setAppActive(true);
        Log.d(TAG, "App became active - countdown resumed");
    }

    public void onAppInactive() {
        if (state.isDestroyed()) return;

        state.setAppActive(false);
        Log.d(TAG, "App became inactive - countdown paused");
    }

    // === Controles públicos ===

    public void stopCountdown() {
        // Has no destroyed check, so it can be called at any time, including after destroy.
        try {
            stopCountdownTimer();
            state.setCountdownActive(false);
            Log.d(TAG, "Countdown stopped");
        } catch (Exception e) {
            Log.e(TAG, "Error stopping countdown", e);
        }
    }

    public void restartCountdown() {
        if (state.isDestroyed()) return;

        try {
            // If the configuration cannot show ads, the countdown stays stopped.
            stopCountdown();
            if (configuration.canShowAds()) {
                startCountdownCycle();
                Log.d(TAG, "Countdown restarted");
            }
        } catch (Exception e) {
            Log.e(TAG, "Error restarting countdown", e);
        }
    }

    // Método para atualizar APENAS o intervalo de countdown
    public void updateCountdownInterval(int newSeconds) {
        // Ignored unless the value is positive and a configuration exists. Values below 10 are
        // stored as 10, so a request for 5 gives a 10-second cycle. The popup settings are carried
        // over unchanged.
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(() -> {
                if (state.isDestroyed()) return;

                try {
                    if (newSeconds > 0 && configuration.isConfigured()) {
                        int oldSeconds = configuration.getCountdownSeconds();
                        configuration.configure(newSeconds,
                                configuration.isPopupEnabled(),
                                configuration.getPopupUrl(),
                                configuration.isPopupCancelable());

                        Log.i(TAG, String.format("Countdown interval updated: %d -> %d seconds", oldSeconds, newSeconds));

                        // Reiniciar countdown com novo intervalo
                        if (configuration.canShowAds()) {
                            restartCountdown();
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Error updating countdown interval", e);
                }
            });
        }
    }

    public void destroy() {
        try {
            // Setting the flag first means any tick that still runs returns at its first check.
            state.setDestroyed(true);
            state.setCountdownActive(false);
            stopCountdownTimer();

            if (activityRef != null) {
                // Once cleared, getActivity returns null, so later player callbacks and interval
                // updates do nothing.
                activityRef.clear();
            }

            Log.d(TAG, "AdManager destroyed successfully");
        } catch (Exception e) {
            Log.e(TAG, "Error destroying AdManager", e);
        }
    }

    private Activity getActivity() {
        return activityRef != null ? activityRef.get() : null;
    }

    // === Classes internas ===

    private static class AdConfiguration {
        /**
         * Until configure runs, this holds zero and isConfigured is false, so canShowAds stays
         * false.
         */
        private int countdownSeconds = 0;
        private boolean popupEnable = false;
        private String popupUrl = "";
        private boolean popupCancelable = false;
        private boolean isConfigured = false;

        public void configure(int seconds, boolean enable, String url, boolean cancelable) {
            // Sets a minimum interval of 10 seconds. Larger values are kept as given.
            this.countdownSeconds = Math.max(seconds, 10);
            this.popupEnable = enable;
            this.popupUrl = url != null ? url : "";
            this.popupCancelable = cancelable;
            this.isConfigured = true;
        }

        public void reset() {
            this.countdownSeconds = 0;
            this.popupEnable = false;
            this.popupUrl = "";
            this.popupCancelable = false;
            this.isConfigured = false;
        }

        public int getCountdownSeconds() { return countdownSeconds; }
        public boolean isPopupEnabled() { return popupEnable; }
        public String getPopupUrl() { return popupUrl; }
        public boolean isPopupCancelable() { return popupCancelable; }
        public boolean isConfigured() { return isConfigured; }

        public boolean canShowAds() {
            // All four must hold. popupEnable false on its own blocks every ad.
            return isConfigured && popupEnable && !popupUrl.isEmpty() && countdownSeconds > 0;
        }
    }

    private static class AdState {
        /**
         * Shared by all tick and callback methods. The counter counts down from the configured
         * interval.
         */
        private int currentCountdownSeconds = 0;
        private boolean isAdShowing = false;
        private boolean isAppActive = false;
        private boolean isDestroyed = false;
        private int totalAdsShown = 0;
        private boolean isCountdownActive = false;

        public int getCurrentCountdownSeconds() { return currentCountdownSeconds; }
        public void setCurrentCountdownSeconds(int seconds) { this.currentCountdownSeconds = seconds; }
        public boolean isAdShowing() { return isAdShowing; }
        public void setAdShowing(boolean showing) { this.isAdShowing = showing; }
        public boolean isAppActive() { return isAppActive; }
        public void setAppActive(boolean active) { this.isAppActive = active; }
        public boolean isDestroyed() { return isDestroyed; }
        public void setDestroyed(boolean destroyed) { this.isDestroyed = destroyed; }
        public int getTotalAdsShown() { return totalAdsShown; }
        public void incrementAdsShown() { this.totalAdsShown++; }
        public boolean isCountdownActive() { return isCountdownActive; }
        public void setCountdownActive(boolean active) { this.isCountdownActive = active; }

        public boolean canShowAd() {
            // Ticks decrement and ads trigger only while all four hold.
            return isAppActive && !isAdShowing && !isDestroyed && isCountdownActive;
        }

        public void reset() {
            this.currentCountdownSeconds = 0;
            this.isAdShowing = false;
            this.totalAdsShown = 0;
            this.isCountdownActive = false;
        }
    }

    // Getters
    public String getPopupUrl() { return configuration.getPopupUrl(); }
    public boolean isPopupCancelable() { return configuration.isPopupCancelable(); }
    public boolean isAdCurrentlyShowing() { return state.isAdShowing(); }
    /**
     * Can read zero or below after an ad triggers, until a new cycle reloads it.
     */
    public int getCurrentCountdown() { return state.getCurrentCountdownSeconds(); }
    public int getTotalAdsShown() { return state.getTotalAdsShown(); }

    // Classe interna para callbacks do WebView
    public static class PlayerManagerCallback {
        private static final String TAG = "AdWebViewInterface";
        /**
         * Weak so the WebView bridge does not keep the manager alive. Each call logs a warning and
         * does nothing once the manager is collected.
         */
        private final WeakReference<AdPlayerManager> adManagerRef;

        public PlayerManagerCallback(AdPlayerManager adManager) {
            this.adManagerRef = new WeakReference<>(adManager);
        }

        /**
         * JavaScript calls arrive off the main thread. The manager methods they forward to move
         * work onto the UI thread themselves.
         */
        @JavascriptInterface
        public void onExoPause() {
            AdPlayerManager adManager = adManagerRef.get();
            if (adManager != null) {
                Log.d(TAG, "WebView called onExoPause");
                adManager.onExoPause();
            } else {
                Log.w(TAG, "AdManager reference is null in onExoPause");
            }
        }

        @JavascriptInterface
        public void onExoResume() {
            AdPlayerManager adManager = adManagerRef.get();
            if (adManager != null) {
                Log.d(TAG, "WebView called onExoResume - this will restart countdown");
                adManager.onExoResume();
            } else {
                Log.w(TAG, "AdManager reference is null in onExoResume");
            }
        }

        @JavascriptInterface
        public void onExoFinish() {
            AdPlayerManager adManager = adManagerRef.get();
            if (adManager != null) {
                Log.d(TAG, "WebView called onExoFinish");
                adManager.onExoFinish();
            } else {
                Log.w(TAG, "AdManager reference is null in onExoFinish");
            }
        }

        @JavascriptInterface
        public void updateCountdownInterval(int newSecs) {
            AdPlayerManager adManager = adManagerRef.get();
            if (adManager != null) {
                Log.d(TAG, "WebView requested countdown update: " + newSecs + " seconds");
                // newSecs is passed on unchanged. Zero or negative values are dropped by the
                // manager.
                adManager.updateCountdownInterval(newSecs);
            } else {
                Log.w(TAG, "AdManager reference is null in updateCountdownInterval");
            }
        }

        // Método alternativo para notificar que anúncio foi fechado
        @JavascriptInterface
        public void notifyAdClosed() {
            AdPlayerManager adManager = adManagerRef.get();
            if (adManager != null) {
                Log.d(TAG, "WebView notified ad was closed");
                // Has the same effect as onExoResume: the ad flag clears, a new full cycle starts,
                // and the activity is notified.
                adManager.onExoResume(); // Tratar como o onExoResume
            } else {
                Log.w(TAG, "AdManager reference is null in notifyAdClosed");
            }
        }
    }

}
