// Plain stand-in for the Unity Ads SDK (com.unity3d.ads:unity-ads), not that SDK: no registry here
// serves it. It acts as an ad network with no ad to give.
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * A banner view that stays empty: every load reports no fill to the listener.
 */
public class BannerView extends FrameLayout {

    public interface Listener {

        void onBannerLoaded(BannerView bannerView);

        void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo);
    }

    private final String placementId;
    private final UnityBannerSize size;
    private Listener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        this.size = size;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onBannerFailedToLoad(this,
                    new BannerErrorInfo("No fill for placement " + placementId));
        });
    }
}
