// Plain stand-in for the Unity Ads SDK (com.unity3d.ads:unity-ads), not that SDK: no registry here
// serves it. It acts as an ad network with no ad to give.
package com.unity3d.services.banners;

import android.content.Context;
import android.util.DisplayMetrics;

public class UnityBannerSize {

    private final int width;
    private final int height;

    private UnityBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * The largest of the 728x90, 468x60 and 320x50 dp sizes that fits the screen width.
     */
    public static UnityBannerSize getDynamicSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float widthDp = metrics.widthPixels / metrics.density;
        if (widthDp >= 728) return new UnityBannerSize(728, 90);
        if (widthDp >= 468) return new UnityBannerSize(468, 60);
        return new UnityBannerSize(320, 50);
    }
}
