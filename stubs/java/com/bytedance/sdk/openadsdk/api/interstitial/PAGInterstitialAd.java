// Plain stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk), not that SDK: no registry here serves
// it. It acts as an ad network with no ad to give.
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * A loaded interstitial. No load ever succeeds here, so no instance is ever handed out.
 */
public abstract class PAGInterstitialAd {

    /** The code every load reports here: there is no ad to give. */
    private static final int NO_FILL = 20001;

    /**
     * Reports no fill to the listener later on the main thread.
     */
    public static void loadAd(String slotId, PAGInterstitialRequest request,
                              PAGInterstitialAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onError(NO_FILL, "no fill for slot " + slotId);
        });
    }

    public abstract void setAdInteractionListener(PAGInterstitialAdInteractionListener listener);

    public abstract void show(Activity activity);
}
