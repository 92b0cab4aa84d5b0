package com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.select.impl;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.InterstitialAds;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.InterstitialCallback;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.InterstitialFactory;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.GenericInterstitialInterface;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.select.SelectInterstitialClickListener;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.jalraren.brnovelas.ui.utilities.LoadingDialogUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * On click, shows an interstitial for the given unit id, then reports onDismiss so the caller can
 * continue. All ad state is static and shared by every instance.
 */
public class SelectWithUnitIdInterstitialClickListener implements SelectInterstitialClickListener {

    /**
     * Clicks less than 500 ms apart are dropped. The timestamp is static, so the window spans all
     * instances.
     */
    private static final long CLICK_DEBOUNCE_TIME_MS = 500;
    /**
     * After 30 s without a load result, the click proceeds without an ad.
     */
    private static final long AD_LOAD_TIMEOUT_MS = 30000;
    /**
     * A preloaded ad older than 300000 ms (5 minutes) counts as stale and is not shown.
     */
    private static final long MAX_AD_AGE_MS = 300000;

    private final WeakReference<Activity> activityRef;
    private final GenericInterstitialInterface callback;
    private final String interstitialId;
    private final String adsType;

    private LoadingDialogUtils dialogUtils;

    private static final AtomicBoolean selectedIsAdShowing = new AtomicBoolean(false);
    private static final AtomicBoolean selectedIsAdLoading = new AtomicBoolean(false);
    /**
     * Incremented on each click. The active id below is -1 when no request is in flight.
     */
    private static final AtomicInteger selectedCurrentRequestId = new AtomicInteger(0);
    private static final AtomicInteger selectedActiveRequestId = new AtomicInteger(-1);
    private static final AtomicReference<Handler> selectedActiveTimeoutHandler = new AtomicReference<>();
    private static volatile InterstitialAds selectedSharedAd = null;
    private static volatile long selectedAdLoadedTime = 0;
    private static final Handler selectedMainHandler = new Handler(Looper.getMainLooper());

    private static volatile String currentAdsType = null;
    private static final Object SELECTED_UNIT_AD_LOCK = new Object();

    private static long selectedLastClickTime = 0;

    public static SelectInterstitialClickListener create(final Activity activity, final String adsType, final String interstitialId, final GenericInterstitialInterface callback) {
        initializeSharedAd(activity, adsType, interstitialId);
        return new SelectWithUnitIdInterstitialClickListener(activity, adsType, interstitialId, callback);
    }

    /**
     * Rebuilds and preloads the shared ad when none exists or the ads type changed. The load time
     * is reset, so the new ad is not treated as fresh.
     */
    private static synchronized void initializeSharedAd(final Activity activity, final String adsType, final String interstitialId) {
        synchronized (SELECTED_UNIT_AD_LOCK) {
            if (selectedSharedAd == null || !adsType.equals(currentAdsType)) {
                currentAdsType = adsType;
                selectedSharedAd = InterstitialFactory.buildSelected(activity, adsType);
                selectedSharedAd.loadSDK(interstitialId);
                selectedAdLoadedTime = 0;
                logState();
            }
        }
    }

    /**
     * A value of 0 means never loaded. Example: for an ad loaded at t, a click at t+299999 ms uses
     * it, and a click at t+300000 ms finds it stale.
     */
    private static boolean isSelectedAdFresh() {
        if (selectedAdLoadedTime == 0) return false;
        final long age = System.currentTimeMillis() - selectedAdLoadedTime;
        return age < MAX_AD_AGE_MS;
    }

    private SelectWithUnitIdInterstitialClickListener(final Activity activity, final String adsType, final String interstitialId, final GenericInterstitialInterface callback) {
        this.activityRef = new WeakReference<>(activity);
        this.interstitialId = interstitialId;
        this.callback = callback;
        this.adsType = adsType;
    }

    /**
     * Returns null for a collected, finishing or destroyed activity, so no dialog or ad is shown
     * on it.
     */
    private Activity getActivity() {
        Activity activity = activityRef.get();
        return (activity == null || activity.isFinishing() || activity.isDestroyed()) ? null : activity;
    }

    private String getAdsType() {
        return adsType;
    }

    @Override
    public void onClick(final View v) {
        final long currentTime = System.currentTimeMillis();
        if (currentTime - selectedLastClickTime < CLICK_DEBOUNCE_TIME_MS) {
            return;
        }
        selectedLastClickTime = currentTime;

        final Activity activity = getActivity();
        // Without a usable activity the click still goes through, only without an ad.
        if (activity == null) {
            executeCallback(v);
            return;
        }

        AppUtils.stopBroadcast(activity);

        // A click while an ad is showing is ignored.
        if (selectedIsAdShowing.get()) return;

        // The previous request is torn down before a new id is taken, so its late callbacks fail
        // isRequestValid.
        cancelPreviousRequest();

        final int myRequestId = selectedCurrentRequestId.incrementAndGet();
        selectedActiveRequestId.set(myRequestId);

        synchronized (SELECTED_UNIT_AD_LOCK) {
            // The shared ad was built for another ads type, so a fresh one is loaded for this
            // listener's type.
            if (!getAdsType().equals(currentAdsType)) {
                dialogUtils = new LoadingDialogUtils(activity);
                dialogUtils.show(false);
                forceLoadAndShowAd(activity, v, myRequestId);
                return;
            }
            final boolean isLoaded = selectedSharedAd != null && selectedSharedAd.isAdLoaded();
            final boolean isFresh = isSelectedAdFresh();

            if (isLoaded && isFresh && !selectedIsAdShowing.get()) {
                showReadyAd(v, myRequestId, false);
            } else {
                dialogUtils = new LoadingDialogUtils(activity);
                dialogUtils.show(false);
                forceLoadAndShowAd(activity, v, myRequestId);
            }
        }
    }

    /**
     * Clears the timeout, dialog and flags of the in-flight request. Does nothing when none is
     * active.
     */
    private void cancelPreviousRequest() {
        synchronized (SELECTED_UNIT_AD_LOCK) {
            final int activeId = selectedActiveRequestId.get();
            if (activeId != -1) {
                final Handler oldHandler = selectedActiveTimeoutHandler.getAndSet(null);
                if (oldHandler != null) {
                    oldHandler.removeCallbacksAndMessages(null);
                }
                if (dialogUtils != null) {
                    dialogUtils.dismissLoading();
                    dialogUtils = null;
                }
                selectedIsAdLoading.set(false);
                selectedIsAdShowing.set(false);
            }
        }
    }

    // Only the most recent click's request may act on ad events
    private boolean isRequestValid(final int requestId) {
        return selectedActiveRequestId.get() == requestId;
    }

    /**
     * Shows the preloaded shared ad. Its callback is replaced, so events reach only this request.
     */
    private void showReadyAd(final View v, final int requestId, boolean showLoadingDelay) {
        if (!isRequestValid(requestId)) return;

        selectedIsAdShowing.set(true);

        if (showLoadingDelay) {
            selectedMainHandler.postDelayed(() -> {
                if (isRequestValid(requestId) && dialogUtils != null) {
                    dialogUtils.dismissLoading();
                }
            }, 500);
        }

        selectedSharedAd.setInterstitialCallback(new InterstitialCallback() {
            @Override
            public void onAdDismiss() {
                if (!isRequestValid(requestId)) return;
                finishRequest(requestId);
                executeCallback(v);
            }

            @Override
            public void onAdLoaded() {
                if (callback != null) callback.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int code, String msg) {
                if (!isRequestValid(requestId)) return;
                finishRequest(requestId);
                if (callback != null) callback.onAdFailedToLoad(code, msg);
                executeCallback(v);
            }
        });

        try {
            // When isPremium is true, the ad is skipped and the click proceeds at once.
            if (selectedSharedAd.isPremium()) {
                finishRequest(requestId);
                executeCallback(v);
            } else {
                selectedSharedAd.showAd();
            }
        } catch (Exception e) {
            finishRequest(requestId);
            executeCallback(v);
        }
    }

    /**
     * Loads a separate ad instance for this request rather than the shared one, guarded by the
     * load timeout.
     */
    private void forceLoadAndShowAd(final Activity activity, final View v, final int requestId) {
        if (!isRequestValid(requestId)) return;

        final Handler timeoutHandler = new Handler(Looper.getMainLooper());
        selectedActiveTimeoutHandler.set(timeoutHandler);

        final Runnable timeoutRunnable = () -> {
            if (!isRequestValid(requestId)) return;
            finishRequest(requestId);
            executeCallback(v);
        };
        timeoutHandler.postDelayed(timeoutRunnable, AD_LOAD_TIMEOUT_MS);

        final InterstitialAds forceAd = InterstitialFactory.buildSelected(activity, getAdsType());
        forceAd.setInterstitialCallback(new InterstitialCallback() {
            @Override
            public void onAdDismiss() {
                if (!isRequestValid(requestId)) return;
                timeoutHandler.removeCallbacks(timeoutRunnable);

                finishRequest(requestId);

                // Marks this listener's type as current. The zero load time keeps the shared ad
                // from counting as fresh.
                synchronized (SELECTED_UNIT_AD_LOCK) {
                    selectedAdLoadedTime = 0;
                    currentAdsType = SelectWithUnitIdInterstitialClickListener.this.getAdsType();
                }
                executeCallback(v);
            }

            @Override
            public void onAdLoaded() {
                if (!isRequestValid(requestId)) return;
                timeoutHandler.removeCallbacks(timeoutRunnable);
                synchronized (SELECTED_UNIT_AD_LOCK) {
                    // Set before showing, so clicks during the ad are ignored.
                    selectedIsAdShowing.set(true);
                    logState();
                }

                if (dialogUtils != null) dialogUtils.dismissLoading();

                try {
                    if (forceAd.isPremium()) {
                        finishRequest(requestId);
                        executeCallback(v);
                    } else {
                        forceAd.showAd();
                    }
                } catch (Exception e) {
                    finishRequest(requestId);
                    executeCallback(v);
                }
            }

            @Override
            public void onAdFailedToLoad(int code, String msg) {
                if (!isRequestValid(requestId)) return;
                timeoutHandler.removeCallbacks(timeoutRunnable);
                finishRequest(requestId);
                if(callback != null) callback.onAdFailedToLoad(code, msg);
                executeCallback(v);
            }
        });

        try {
            forceAd.loadSDK(interstitialId);
        } catch (Exception e) {
            timeoutHandler.removeCallbacks(timeoutRunnable);
            finishRequest(requestId);
            executeCallback(v);
        }
    }

    /**
     * Ignores stale ids, so a superseded request cannot reset the newer request's state.
     */
    private void finishRequest(final int requestId) {
        synchronized (SELECTED_UNIT_AD_LOCK) {
            if (selectedActiveRequestId.get() != requestId) return;

            selectedIsAdShowing.set(false);
            selectedIsAdLoading.set(false);
            // -1 marks that no request is in flight.
            selectedActiveRequestId.set(-1);

            final Handler oldHandler = selectedActiveTimeoutHandler.getAndSet(null);
            if (oldHandler != null) oldHandler.removeCallbacksAndMessages(null);

            if (dialogUtils != null) {
                dialogUtils.dismissLoading();
                dialogUtils = null;
            }
            logState();
        }
    }

    /**
     * Always posted to the main thread. This is the continue signal, whether or not an ad was
     * shown.
     */
    private void executeCallback(final View v) {
        if (callback != null) selectedMainHandler.post(() -> callback.onDismiss(v));
    }

    /**
     * Resets all shared state. It also drops queued main-thread posts, including pending onDismiss
     * deliveries.
     */
    public static void cleanup() {
        synchronized (SELECTED_UNIT_AD_LOCK) {
            selectedIsAdShowing.set(false);
            selectedIsAdLoading.set(false);
            selectedActiveRequestId.set(-1);
            selectedAdLoadedTime = 0;
            currentAdsType = null;
            final Handler h = selectedActiveTimeoutHandler.getAndSet(null);
            if (h != null) h.removeCallbacksAndMessages(null);
            if (selectedSharedAd != null) {
                selectedSharedAd = null;
            }
            selectedMainHandler.removeCallbacksAndMessages(null);
            logState();
        }
    }

    private static void logState() {
    }
}
