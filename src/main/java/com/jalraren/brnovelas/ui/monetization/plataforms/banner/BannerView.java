package com.jalraren.brnovelas.ui.monetization.plataforms.banner;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Layout slot for a banner ad. showAd builds, through BannerFactory, the banner for the network the
 * settings name (PremiumBannerView for premium users, which never loads) and reports to it as its
 * listener: a loaded ad view is placed inside this view and the Callback is told, so the screen
 * can make the slot visible.
 */
public class BannerView extends FrameLayout implements IBannerView {

    private static final String TAG = "BannerView";

    private IBannerView banner;
    private Callback callback;

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBannerCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * The banner is kept here, so the network's objects live as long as this view.
     */
    public void showAd(Activity activity) {
        banner = BannerFactory.build(activity, this);
        banner.showAd();
    }

    @Override
    public void onAdLoaded(View adsView) {
        runOnMain(() -> {
            // A view already hosted elsewhere (or here, after a reload) is moved, not duplicated.
            if (adsView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adsView.getParent()).removeView(adsView);
            }
            removeAllViews();
            ViewGroup.LayoutParams given = adsView.getLayoutParams();
            LayoutParams params = new LayoutParams(
                    given != null ? given.width : LayoutParams.MATCH_PARENT,
                    given != null ? given.height : LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER);
            addView(adsView, params);
            if (callback != null) {
                callback.onAdLoaded();
            }
        });
    }

    @Override
    public void onAdFailedToLoad(int code, String message) {
        // The slot keeps whatever it showed before; with no ad loaded yet it stays as laid out.
        Log.w(TAG, "Banner failed to load (" + code + "): " + message);
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }

    public interface Callback {
        /**
         * An ad view was placed in the banner.
         */
        void onAdLoaded();
    }
}
