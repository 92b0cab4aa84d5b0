// Plain stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk), not that SDK: no registry here serves
// it. It acts as an ad network with no ad to give.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class PAGSdk {

    public interface PAGInitCallback {

        void success();

        void fail(int code, String message);
    }

    private static boolean initSuccess;

    private PAGSdk() {
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    /**
     * Always succeeds; the SDK counts as initialised from the moment the callback is called, later
     * on the main thread.
     */
    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            initSuccess = true;
            if (callback != null) callback.success();
        });
    }
}
