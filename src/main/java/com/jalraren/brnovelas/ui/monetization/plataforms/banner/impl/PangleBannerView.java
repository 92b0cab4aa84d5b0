package com.jalraren.brnovelas.ui.monetization.plataforms.banner.impl;

import android.app.Activity;

import com.jalraren.brnovelas.data.model.entity.AdsModel;
import com.jalraren.brnovelas.ui.monetization.plataforms.banner.IBannerView;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

/**
 * Pangle banner, 320x50. startSDK marks an init in flight so that repeated showAd calls don't
 * start another.
 */
public class PangleBannerView implements IBannerView {

    private final String pangleAppId;
    private final String pangleBanner;
    private final IBannerView iBannerView;
    private boolean startSDK;
    private final Activity activity;
    private boolean LOADED_SDK;

    public PangleBannerView(Activity mActivity, IBannerView iBannerView, AdsModel monetizationModel) {
        this.activity = mActivity;
        this.iBannerView = iBannerView;
        this.pangleAppId = monetizationModel.getPangleAppId();
        this.pangleBanner = monetizationModel.getPangleBanner();
    }

    @Override
    public void showAd() {
        // Init runs only when the SDK reports no success and this instance has neither finished
        // nor started one. Otherwise a banner is requested at once, even while an init is still
        // pending.
        if (!PAGSdk.isInitSuccess() && !LOADED_SDK && !startSDK) {
            PAGConfig config = buildNewConfig();
            PAGSdk.init(activity, config, new PAGSdk.PAGInitCallback() {
                @Override
                public void success() {
                    LOADED_SDK = true;
                    setupSettings();
                }

                @Override
                public void fail(int code, String msg) {
                    if (isCallback()) {
                        iBannerView.onAdFailedToLoad(code, msg);
                    }
                    LOADED_SDK = false;
                    // Clearing startSDK lets the next showAd try init again.
                    startSDK = false;
                }
            });
            // Set right after init is called, before its callback, so calls during the wait skip
            // init.
            startSDK = true;
        } else {
            setupSettings();
        }
    }

    @Override
    public boolean isLoaded() {
        return LOADED_SDK;
    }

    @Override
    public boolean isCallback() {
        return iBannerView != null;
    }

    private void setupSettings() {
        PAGBannerSize bannerSize = PAGBannerSize.BANNER_W_320_H_50;
        PAGBannerRequest bannerRequest = new PAGBannerRequest(bannerSize);
        PAGBannerAd.loadAd(pangleBanner, bannerRequest, new PAGBannerAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                if (isCallback()) {
                    iBannerView.onAdFailedToLoad(code, message);
                }

            }

            @Override
            public void onAdLoaded(PAGBannerAd pagBannerAd) {
                if (isCallback()) {
                    iBannerView.onAdLoaded(pagBannerAd.getBannerView());
                }
            }
        });
    }

    private PAGConfig buildNewConfig() {
        // Debug logging and multi-process support are turned on for every init.
        return new PAGConfig.Builder()
                .appId(pangleAppId)
                .debugLog(true)
                .supportMultiProcess(true)
                .build();
    }
}
