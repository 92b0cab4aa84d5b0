// Plain stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not that SDK:
// no registry here serves a usable build of it. It acts as an ad network with no ad to give.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus status);
}
