// Plain stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk), not that SDK: no registry here serves
// it. It acts as an ad network with no ad to give.
package com.bytedance.sdk.openadsdk.api.banner;

public class PAGBannerSize {

    public static final PAGBannerSize BANNER_W_320_H_50 = new PAGBannerSize(320, 50);

    private final int width;
    private final int height;

    private PAGBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
