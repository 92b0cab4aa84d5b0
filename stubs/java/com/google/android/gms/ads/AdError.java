// Plain stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not that SDK:
// no registry here serves a usable build of it. It acts as an ad network with no ad to give.
package com.google.android.gms.ads;

public class AdError {

    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
