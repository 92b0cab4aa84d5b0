// Plain stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not that SDK:
// no registry here serves a usable build of it. It acts as an ad network with no ad to give.
package com.google.android.gms.ads;

public class AdRequest {

    /** The code of the error every load reports here: there is no ad to give. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
