/*
 * Runs the same debounced click flow as the V1 listener, but tags each accepted click with a
 * number from a process-wide counter and stores it as this listener's current request. The
 * completion handed to the delay timer manager, the check before posting and the posted runnable
 * all compare that stored number, so only the most recent click on a given listener can reach
 * onDismiss. The debounce window and counter are static and shared by every V2 listener, while the
 * current request number belongs to each instance.
 */
package com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.delay.impl;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.GenericInterstitialInterface;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.delay.DelayInterstitialClickListener;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.delay.manager.DelayTimerManager;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class V2DelayInterstitialClickListener implements DelayInterstitialClickListener {

    // State compartido para debouncing global
    private static final AtomicLong lastClickTime = new AtomicLong(0);
    private static final long CLICK_DEBOUNCE_TIME_MS = 500;

    // Contador global de requests para identificación única
    private static final AtomicInteger requestCounter = new AtomicInteger(0);

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final WeakReference<Activity> activityRef;
    private final DelayTimerManager delayTimerManager;
    private final GenericInterstitialInterface callback;

    // ID del request actual para evitar múltiples callbacks
    private volatile int currentRequestId = -1;

    public static DelayInterstitialClickListener create(Activity activity,
                                                        DelayTimerManager delayTimerManager,
                                                        GenericInterstitialInterface callback) {
        return new V2DelayInterstitialClickListener(activity, delayTimerManager, callback);
    }

    private V2DelayInterstitialClickListener(Activity activity,
                                             DelayTimerManager delayTimerManager,
                                             GenericInterstitialInterface callback) {
        this.activityRef = new WeakReference<>(activity);
        this.delayTimerManager = delayTimerManager;
        this.callback = callback;
    }

    private Activity getActivity() {
        Activity activity = activityRef.get();
        return (activity != null && !activity.isFinishing() && !activity.isDestroyed())
                ? activity : null;
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();

        // PROTECCIÓN 1: Debouncing simple
        if (currentTime - lastClickTime.getAndSet(currentTime) < CLICK_DEBOUNCE_TIME_MS) {
            return;
        }

        // Genera ID único para este request específico
        int requestId = requestCounter.incrementAndGet();
        // Written before the activity check, so even the direct path without an activity
        // supersedes any pending earlier request; volatile makes the write visible across threads.
        currentRequestId = requestId;

        Activity activity = getActivity();
        if (activity == null) {
            // Si no hay contexto, ejecuta callback sin delay
            executeCallback(v, requestId);
            return;
        }

        // Muestra anuncio con ID de request
        delayTimerManager.showAdIfReady(activity, requestId, () -> {
            // Solo ejecuta el callback si este sigue siendo el request actual
            if (currentRequestId == requestId) {
                // Example: a click gets request 5; a second click 600 ms later sets 6, so when
                // request 5's completion runs it sees 6 and is dropped, leaving only request 6
                // able to dismiss.
                executeCallback(v, requestId);
            }
        });
    }

    /**
     * The check inside the posted runnable catches a newer click that lands between posting and
     * the handler running it.
     */
    private void executeCallback(View v, int requestId) {
        if (callback != null && currentRequestId == requestId) {
            mainHandler.post(() -> {
                // Verificación doble justo antes del callback final
                if (currentRequestId == requestId) {
                    callback.onDismiss(v);
                }
            });
        }
    }

    /**
     * Interfaz de callbacks del anuncio.
     */
    public interface Callback {
        void onDismiss(View view);

        /**
         * The load hooks default to empty bodies, so implementors need only supply onDismiss.
         */
        default void onAdLoaded() {
        }

        default void onAdFailedToLoad(int errorCode, String errorMessage) {
        }
    }

}
