// Plain stand-in for the Unity Ads SDK (com.unity3d.ads:unity-ads), not that SDK: no registry here
// serves it. It acts as an ad network with no ad to give.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {

    /** Why an initialisation failed. Initialisation never fails here, so there are no constants. */
    public enum UnityAdsInitializationError {
    }

    public enum UnityAdsLoadError {
        INITIALIZE_FAILED,
        NO_FILL
    }

    public enum UnityAdsShowError {
        NOT_INITIALIZED,
        NOT_READY
    }

    /** How a shown ad ended. Nothing is ever shown here, so there are no constants. */
    public enum UnityAdsShowCompletionState {
    }

    private static boolean initialized;
    private static boolean debugMode;

    private UnityAds() {
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * Always succeeds; the SDK counts as initialised from the moment the listener is called, later
     * on the main thread.
     */
    public static void initialize(Context context, String gameId, boolean testMode,
                                  IUnityAdsInitializationListener listener) {
        post(() -> {
            initialized = true;
            if (listener != null) listener.onInitializationComplete();
        });
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /**
     * Reports a failure later on the main thread: not initialised yet, or else no fill.
     */
    public static void load(String placementId, IUnityAdsLoadListener listener) {
        post(() -> {
            if (listener == null) return;
            if (!initialized) {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INITIALIZE_FAILED,
                        "Unity Ads is not initialized");
            } else {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL,
                        "No fill for placement " + placementId);
            }
        });
    }

    /**
     * Nothing is ever loaded, so every show fails, later on the main thread.
     */
    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        post(() -> {
            if (listener == null) return;
            if (!initialized) {
                listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_INITIALIZED,
                        "Unity Ads is not initialized");
            } else {
                listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY,
                        "Placement " + placementId + " is not ready");
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
