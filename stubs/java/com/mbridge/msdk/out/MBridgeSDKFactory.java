// Plain stand-in for the Mintegral SDK (com.mbridge.msdk), not that SDK: no registry here serves it.
// It acts as an ad network with no ad to give.
package com.mbridge.msdk.out;

import com.mbridge.msdk.MBridgeSDK;

public class MBridgeSDKFactory {

    private static MBridgeSDK sdk;

    private MBridgeSDKFactory() {
    }

    /** The one SDK object of the process. */
    public static synchronized MBridgeSDK getMBridgeSDK() {
        if (sdk == null) sdk = new MBridgeSDK();
        return sdk;
    }
}
