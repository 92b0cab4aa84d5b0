// Plain stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk), not that SDK: no registry here serves
// it. It acts as an ad network with no ad to give.
package com.bytedance.sdk.openadsdk.api.banner;

public interface PAGBannerAdLoadListener {

    void onError(int code, String message);

    void onAdLoaded(PAGBannerAd bannerAd);
}
