/*
 * Handles a click by dropping repeats within 500 ms, then passing the live activity and a
 * completion runnable to the delay timer manager, or running the completion at once when no usable
 * activity remains. The completion posts callback.onDismiss(view) to the main looper. The debounce
 * timestamp and handler are static, so all V1 listeners share one window.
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
import java.util.concurrent.atomic.AtomicLong;

public class V1DelayInterstitialClickListener implements DelayInterstitialClickListener {
    // State compartido para debouncing global
    private static final AtomicLong lastClickTime = new AtomicLong(0);
    private static final long CLICK_DEBOUNCE_TIME_MS = 500;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Weak reference, so holding the listener does not keep the activity reachable; getActivity
     * maps a cleared, finishing or destroyed activity to null.
     */
    private final WeakReference<Activity> activityRef;
    private final DelayTimerManager delayTimerManager;
    private final GenericInterstitialInterface callback;

    public static DelayInterstitialClickListener create(Activity activity,
                                                        DelayTimerManager delayTimerManager,
                                                        GenericInterstitialInterface callback) {
        return new V1DelayInterstitialClickListener(activity, delayTimerManager, callback);
    }

    private V1DelayInterstitialClickListener(Activity activity, DelayTimerManager delayTimerManager, GenericInterstitialInterface callback) {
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
        // getAndSet stores every click time, even rejected ones, so steady tapping keeps the
        // window shut: with the prior tap long past, taps at 1000, 1400 and 1800 ms give gaps of
        // 400, so only the 1000 ms tap passes.
        long currentTime = System.currentTimeMillis();

        // PROTECCIÓN 1: Debouncing simple
        if (currentTime - lastClickTime.getAndSet(currentTime) < CLICK_DEBOUNCE_TIME_MS) {
            return;
        }

        Activity activity = getActivity();
        if (activity == null) {
            // Si no hay contexto, ejecuta callback sin delay
            executeCallback(v);
            return;
        }

        // Muestra anuncio si está listo, sino ejecuta callback
        delayTimerManager.showAdIfReady(activity, () -> executeCallback(v));
    }

    /**
     * Posted even from the main thread, so onDismiss runs in a later message; a null callback
     * drops the click.
     */
    private void executeCallback(View v) {
        if (callback != null) {
            mainHandler.post(() -> callback.onDismiss(v));
        }
    }

}
