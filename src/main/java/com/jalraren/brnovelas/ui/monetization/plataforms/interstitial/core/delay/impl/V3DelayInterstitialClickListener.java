package com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.delay.impl;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.GenericInterstitialInterface;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.delay.DelayInterstitialClickListener;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.delay.manager.DelayTimerManager;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * No callback runs without a valid activity, and errors from the ad flow are swallowed. After each
 * callback, a global 2 s lock blocks clicks on every V3 listener.
 */
public class V3DelayInterstitialClickListener implements DelayInterstitialClickListener {

    // State compartido para debouncing global
    private static final AtomicLong lastClickTime = new AtomicLong(0);
    private static final long CLICK_DEBOUNCE_TIME_MS = 500;

    // Contador global de requests
    private static final AtomicInteger requestCounter = new AtomicInteger(0);

    // Lock global para evitar callbacks muy seguidos
    private static final AtomicBoolean systemLocked = new AtomicBoolean(false);
    private static final long CALLBACK_COOLDOWN_MS = 2000; // 2 segundos entre callbacks
    private static final AtomicLong lastCallbackTime = new AtomicLong(0);

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final WeakReference<Activity> activityRef;
    private final DelayTimerManager delayTimerManager;
    private final GenericInterstitialInterface callback;

    // ID del request actual
    private volatile int currentRequestId = -1;

    // Runnable para liberar el lock
    private static Runnable cooldownRunnable = null;

    public static DelayInterstitialClickListener create(Activity activity,
                                                        DelayTimerManager delayTimerManager,
                                                        GenericInterstitialInterface callback) {
        return new V3DelayInterstitialClickListener(activity, delayTimerManager, callback);
    }

    private V3DelayInterstitialClickListener(Activity activity,
                                             DelayTimerManager delayTimerManager,
                                             GenericInterstitialInterface callback) {
        this.activityRef = new WeakReference<>(activity);
        this.delayTimerManager = delayTimerManager;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // The lock is checked before the debounce, so clicks rejected by the lock do not refresh
        // lastClickTime.
        long currentTime = System.currentTimeMillis();

        // PROTECCIÓN 1: Sistema bloqueado (muy importante)
        if (systemLocked.get()) {
            // Verifica si ya pasó el cooldown
            if (currentTime - lastCallbackTime.get() < CALLBACK_COOLDOWN_MS) {
                return;
            } else {
                // The lock is also lifted here once 2 s have passed since the last callback. This
                // covers the case where the timed release never ran because the activity was gone.
                systemLocked.set(false); // Libera el lock
            }
        }

        // PROTECCIÓN 2: Debouncing agresivo
        if (currentTime - lastClickTime.getAndSet(currentTime) < CLICK_DEBOUNCE_TIME_MS) {
            return;
        }

        // Unlike V1 and V2, a missing or finishing activity drops the click entirely.
        Activity activity = getValidActivity();
        if (activity == null) {
            return; // NO ejecuta callback si no hay activity válida
        }

        // The id is taken only after every check passes, so rejected clicks never void a pending
        // callback.
        int requestId = requestCounter.incrementAndGet();
        currentRequestId = requestId;

        try {
            delayTimerManager.showAdIfReady(activity, requestId, () -> {
                // Solo ejecuta el callback si este sigue siendo el request actual
                if (currentRequestId == requestId) {
                    executeCallbackWithCooldown(v, requestId);
                }
            });
        } catch (Exception e) {
            // En caso de error, sale sin callback
        }
    }

    /**
     * The cooldown starts when the callback is scheduled, not when onDismiss runs on the main
     * thread.
     */
    private void executeCallbackWithCooldown(View v, int requestId) {
        if (callback == null || currentRequestId != requestId) {
            return;
        }

        // ACTIVA EL LOCK antes del callback
        lastCallbackTime.set(System.currentTimeMillis());
        systemLocked.set(true);

        // Ejecuta callback en el MainThread
        mainHandler.post(() -> {
            if (currentRequestId == requestId && getValidActivity() != null) {
                callback.onDismiss(v);
            }
        });

        // Programa la liberación del lock
        scheduleCooldownRelease();
    }

    /**
     * cooldownRunnable is static, so each new release replaces the one scheduled by any V3
     * listener.
     */
    private void scheduleCooldownRelease() {
        // Cancela cualquier liberación anterior
        cancelCooldown();

        // Programa nueva liberación
        cooldownRunnable = () -> {
            if (getValidActivity() != null) {
                systemLocked.set(false);
            }
        };
        safePostDelayed(cooldownRunnable, CALLBACK_COOLDOWN_MS);
    }

    private void cancelCooldown() {
        if (cooldownRunnable != null) {
            mainHandler.removeCallbacks(cooldownRunnable);
            cooldownRunnable = null;
        }
    }

    private Activity getValidActivity() {
        Activity activity = activityRef.get();
        return (activity != null && !activity.isFinishing() && !activity.isDestroyed())
                ? activity : null;
    }

    /**
     * Nothing is posted without a valid activity, and the release runnable does nothing if the
     * activity is gone when it fires. In that case the lock lifts only through the check in onClick.
     */
    private void safePostDelayed(Runnable runnable, long delay) {
        Activity activity = getValidActivity();
        if (activity != null) {
            mainHandler.postDelayed(runnable, delay);
        }
    }

    // Limpia el lock, los callbacks pendientes y el request actual
    public void cleanup() {
        // The handler is static, so this also drops pending posts queued by other V3 listeners.
        cancelCooldown();
        try {
            mainHandler.removeCallbacksAndMessages(null);
        } catch (Exception ignored) {
        }

        systemLocked.set(false);
        // With lastCallbackTime at 0, the next click passes the cooldown check at once.
        lastCallbackTime.set(0);
        currentRequestId = -1;
    }

}
