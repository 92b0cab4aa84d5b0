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

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * V1 for a chosen ad network: like V1ClickInterstitialClickListener it never makes the user wait.
 * A click shows the preloaded ad of that network if it is ready; otherwise the click goes through
 * at once and a new ad is loaded for the next click. The ad and its flags are static and shared by
 * every instance; a listener for another network replaces the shared ad.
 */
public class V1SelectInterstitialClickListener implements SelectInterstitialClickListener {
    private static final long AD_LOAD_TIMEOUT_MS = 30000;
    private static final long CLICK_DEBOUNCE_TIME_MS = 500;
    private static final int MAX_RETRIES = 3;

    private static volatile InterstitialAds sharedAd;
    private static volatile String currentAdsType;
    private static final AtomicBoolean isAdShowing = new AtomicBoolean(false);
    private static final AtomicBoolean isAdLoading = new AtomicBoolean(false);
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final Object AD_LOCK = new Object();
    private static long lastClickTime = 0;
    private static int retryCount = 0;

    private final WeakReference<Activity> activityRef;
    private final GenericInterstitialInterface callback;
    private final String adsType;

    public static SelectInterstitialClickListener create(Activity activity, String adsType, GenericInterstitialInterface callback) {
        initializeSharedAd(activity, adsType);
        return new V1SelectInterstitialClickListener(activity, adsType, callback);
    }

    /**
     * Builds and preloads the shared ad when there is none or it belongs to another network.
     */
    private static void initializeSharedAd(Activity activity, String adsType) {
        synchronized (AD_LOCK) {
            if (sharedAd == null || !adsType.equals(currentAdsType)) {
                currentAdsType = adsType;
                isAdLoading.set(false);
                retryCount = 0;
                sharedAd = InterstitialFactory.buildSelected(activity, adsType);
                sharedAd.loadSDK();
            }
        }
    }

    private static void reloadSharedAd(Activity activity, String adsType) {
        synchronized (AD_LOCK) {
            // One reload at a time; the timeout clears a load that never reports back.
            if (isAdLoading.get()) {
                return;
            }
            isAdLoading.set(true);

            Handler timeoutHandler = new Handler(Looper.getMainLooper());
            Runnable timeoutRunnable = () -> {
                synchronized (AD_LOCK) {
                    if (isAdLoading.get()) {
                        isAdLoading.set(false);
                        retryCount = 0;
                    }
                }
            };
            timeoutHandler.postDelayed(timeoutRunnable, AD_LOAD_TIMEOUT_MS);

            final InterstitialAds newAd = InterstitialFactory.buildSelected(activity, adsType);
            newAd.setInterstitialCallback(new InterstitialCallback() {
                @Override
                public void onAdLoaded() {
                    timeoutHandler.removeCallbacks(timeoutRunnable);
                    synchronized (AD_LOCK) {
                        isAdLoading.set(false);
                        retryCount = 0;
                        // A listener for another network may have taken over meanwhile.
                        if (adsType.equals(currentAdsType)) {
                            sharedAd = newAd;
                        }
                    }
                }

                @Override
                public void onAdFailedToLoad(int errorCode, String message) {
                    timeoutHandler.removeCallbacks(timeoutRunnable);
                    synchronized (AD_LOCK) {
                        isAdLoading.set(false);
                        // Retries after 1 s, 2 s, then 4 s; after the third failure the next
                        // click starts over.
                        if (retryCount < MAX_RETRIES) {
                            long backoffMs = (long) (Math.pow(2, retryCount) * 1000);
                            retryCount++;
                            mainHandler.postDelayed(() -> {
                                if (activity.isFinishing() || activity.isDestroyed()) {
                                    return;
                                }
                                reloadSharedAd(activity, adsType);
                            }, backoffMs);
                        } else {
                            retryCount = 0;
                        }
                    }
                }

                @Override
                public void onAdDismiss() {
                }
            });
            newAd.loadSDK();
        }
    }

    private V1SelectInterstitialClickListener(Activity activity, String adsType, GenericInterstitialInterface callback) {
        this.activityRef = new WeakReference<>(activity);
        this.adsType = adsType;
        this.callback = callback;
    }

    private Activity getActivity() {
        Activity activity = activityRef.get();
        return (activity == null || activity.isFinishing() || activity.isDestroyed()) ? null : activity;
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // Shared by every listener of this class: a second click within 500 ms is dropped.
        if (currentTime - lastClickTime < CLICK_DEBOUNCE_TIME_MS) {
            return;
        }
        lastClickTime = currentTime;

        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        AppUtils.stopBroadcast(activity);

        InterstitialAds adToShow;
        synchronized (AD_LOCK) {
            // The shared ad may have been replaced by a listener for another network.
            if (!adsType.equals(currentAdsType)) {
                initializeSharedAd(activity, adsType);
            }
            boolean adNotLoaded = sharedAd == null || !sharedAd.isAdLoaded();
            // Without a ready ad, or with one already on screen, the click goes through at once
            // and a reload starts unless one is running.
            if (adNotLoaded || isAdShowing.get()) {
                if (callback != null) {
                    callback.onDismiss(v);
                }
                if (!isAdShowing.get()) {
                    reloadSharedAd(activity, adsType);
                }
                return;
            }
            // Set under the lock, so a second click meanwhile takes the no-ad path.
            isAdShowing.set(true);
            adToShow = sharedAd;
        }

        adToShow.setInterstitialCallback(new InterstitialCallback() {
            @Override
            public void onAdDismiss() {
                finishShowing();
                mainHandler.post(() -> {
                    if (callback != null) callback.onDismiss(v);
                });
            }

            @Override
            public void onAdLoaded() {
                if (callback != null) callback.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int errorCode, String message) {
                finishShowing();
                mainHandler.post(() -> {
                    if (callback != null) {
                        callback.onAdFailedToLoad(errorCode, message);
                        callback.onDismiss(v);
                    }
                });
            }
        });

        try {
            // Premium users see no ad; the click proceeds as if it had been dismissed.
            if (adToShow.isPremium()) {
                finishShowing();
                mainHandler.post(() -> {
                    if (callback != null) callback.onDismiss(v);
                });
            } else {
                adToShow.showAd();
            }
        } catch (Exception e) {
            finishShowing();
            if (callback != null) {
                callback.onDismiss(v);
            }
        }
    }

    /**
     * The shown ad is used up: clears the showing flag and loads the next one.
     */
    private void finishShowing() {
        synchronized (AD_LOCK) {
            isAdShowing.set(false);
        }
        Activity activity = getActivity();
        if (activity != null) {
            reloadSharedAd(activity, adsType);
        }
    }
}
