// Plain stand-in for the Mintegral SDK (com.mbridge.msdk), not that SDK: no registry here serves it.
// It acts as an ad network with no ad to give.
package com.mbridge.msdk.newinterstitial.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mbridge.msdk.out.MBridgeIds;

/**
 * Loads and shows interstitials for one placement and unit. Every load reports no fill, so the
 * handler is never ready and every show fails.
 */
public class MBNewInterstitialHandler {

    private final MBridgeIds ids;
    private NewInterstitialListener listener;

    public MBNewInterstitialHandler(Context context, String placementId, String unitId) {
        this.ids = new MBridgeIds(placementId, unitId);
    }

    public void setInterstitialVideoListener(NewInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        post(() -> listener.onResourceLoadFail(ids, "no fill"));
    }

    /** Nothing is ever loaded here, so no ad is ever ready. */
    public boolean isReady() {
        return false;
    }

    public void show() {
        post(() -> listener.onShowFail(ids, "no ad is ready to show"));
    }

    private void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) runnable.run();
        });
    }
}
