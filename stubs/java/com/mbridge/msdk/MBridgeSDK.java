// Plain stand-in for the Mintegral SDK (com.mbridge.msdk), not that SDK: no registry here serves it.
// It acts as an ad network with no ad to give.
package com.mbridge.msdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mbridge.msdk.out.SDKInitStatusListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Obtained through MBridgeSDKFactory.getMBridgeSDK().
 */
public class MBridgeSDK {

    private static final String KEY_APP_ID = "app_id";
    private static final String KEY_APP_KEY = "app_key";

    private Map<String, String> configuration;

    public Map<String, String> getMBConfigurationMap(String appId, String appKey) {
        Map<String, String> map = new HashMap<>();
        map.put(KEY_APP_ID, appId);
        map.put(KEY_APP_KEY, appKey);
        return map;
    }

    /**
     * Always succeeds; the listener is called later on the main thread.
     */
    public void init(Map<String, String> configuration, Context context, SDKInitStatusListener listener) {
        this.configuration = configuration;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onInitSuccess();
        });
    }
}
