/*
 * Wraps the Mintegral SDK as one shared interstitial source: getInstance hands out a single
 * instance, loadSDK initialises the SDK once and then builds and loads a fresh handler, and showAd
 * plays that handler. The SDK listeners are translated into the shared callback, always with error
 * code 0 because the SDK supplies only a message. LOADED_SDK alone lets later loadSDK calls skip
 * initialisation, and a failed init leaves it false so the next call tries again. Closing an ad
 * does not start another load here, so loadSDK must be called again before the next showAd.
 */
package com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.impl;

import android.app.Activity;
import android.content.Context;

import com.jalraren.brnovelas.data.model.entity.AdsModel;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.InterstitialAds;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.InterstitialCallback;
import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.SDKInitStatusListener;

import java.util.Map;

/**
 * Interstitial backed by the Mintegral SDK. A handler's resource load success is reported as
 * onAdLoaded, and a show failure or close is reported as onAdDismiss.
 */
public class MintegralInterstitialAds implements InterstitialAds {

    /**
     * Created by the first getInstance call and held in a static field, so every later caller
     * shares the same handler and flags.
     */
    private static InterstitialAds INSTANCE;

    /**
     * Set true only by a successful init callback; it decides whether loadSDK initialises the SDK
     * or goes straight to building a handler.
     */
    private boolean LOADED_SDK;

    /**
     * Not final because getInstance rebinds it; new handlers and getContext use whichever activity
     * was passed last.
     */
    private Activity activity;
    private final String mintegralInterstitial;

    private final String mintegralAppId;
    private final String mintegralAppKey;
    private final String mintegralInterstitialUnity;
    private InterstitialCallback interstitialCallback;
    /**
     * Replaced on every setupSettings call; stays null until initialisation first succeeds, which
     * showAd checks before asking isReady.
     */
    private MBNewInterstitialHandler interstitialHandler;

    /**
     * Later calls ignore the model and return the instance built from the first model, now bound
     * to the given activity.
     */
    public static InterstitialAds getInstance(Activity activity, AdsModel adsModel) {
        if (INSTANCE == null) {
            INSTANCE = new MintegralInterstitialAds(activity, adsModel);
        } else {
            ((MintegralInterstitialAds) INSTANCE).activity = activity;
        }
        return INSTANCE;
    }

    private MintegralInterstitialAds(Activity activity, AdsModel adsModel) {
        mintegralInterstitial = adsModel.getMintegralInterstitial();
        mintegralAppId = adsModel.getMintegralAppId();
        mintegralAppKey = adsModel.getMintegralAppKey();
        mintegralInterstitialUnity = adsModel.getMintegralInterstitialUnity();
        this.activity = activity;
    }

    @Override
    public void loadSDK() {
        if (!LOADED_SDK) {
            final MBridgeSDK sdk = MBridgeSDKFactory.getMBridgeSDK();
            // Configuration comes from the app id and key read from the model in the constructor.
            final Map<String, String> sdkMap = sdk.getMBConfigurationMap(mintegralAppId, mintegralAppKey);
            sdk.init(sdkMap, activity, new SDKInitStatusListener() {
                @Override
                public void onInitSuccess() {
                    LOADED_SDK = true;

                    // onAdLoaded is reported once the handler's own load has finished.
                    setupSettings();
                }

                @Override
                public void onInitFail(String s) {
                    // Keeping the flag false lets a later loadSDK retry initialisation instead of
                    // building a handler.
                    LOADED_SDK = false;
                    if (isCallback()) {
                        interstitialCallback.onAdFailedToLoad(0, s);
                    }
                }
            });
        } else {
            // Already initialised, so only a fresh handler and load are needed.
            setupSettings();
        }
    }

    private void setupSettings() {
        // Each call builds a new handler bound to the current activity, replacing any earlier one.
        interstitialHandler = new MBNewInterstitialHandler(activity, mintegralInterstitial, mintegralInterstitialUnity);
        interstitialHandler.setInterstitialVideoListener(new NewInterstitialListener() {
            @Override
            public void onShowFail(MBridgeIds mBridgeIds, String s) {
                if (isCallback()) {
                    // Reported as both a failure and a dismiss so a caller waiting on either one
                    // moves on.
                    interstitialCallback.onAdFailedToLoad(0, s);
                    interstitialCallback.onAdDismiss();
                }
            }

            @Override
            public void onLoadCampaignSuccess(MBridgeIds mBridgeIds) {
            }

            @Override
            public void onResourceLoadSuccess(MBridgeIds mBridgeIds) {
                if (isCallback()) {
                    interstitialCallback.onAdLoaded();
                }
            }

            @Override
            public void onResourceLoadFail(MBridgeIds mBridgeIds, String s) {
                if (isCallback()) {
                    interstitialCallback.onAdFailedToLoad(0, s);
                }
            }

            @Override
            public void onAdShow(MBridgeIds mBridgeIds) {
            }

            @Override
            public void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
                if (isCallback()) {
                    interstitialCallback.onAdDismiss();
                }
            }

            @Override
            public void onVideoComplete(MBridgeIds mBridgeIds) {
            }

            @Override
            public void onEndcardShow(MBridgeIds mBridgeIds) {
            }

            @Override
            public void onAdClicked(MBridgeIds mBridgeIds) {
            }

            @Override
            public void onAdCloseWithNIReward(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
            }
        });
        // Starts the asynchronous load; its outcome reaches the callback only through
        // onResourceLoadSuccess or onResourceLoadFail above.
        interstitialHandler.load();
    }

    @Override
    public void showAd() {
        // isReady gates showing because the handler exists before its resources have finished
        // loading.
        if (interstitialHandler != null && interstitialHandler.isReady()) {
            interstitialHandler.show();
        } else if (isCallback()) {
            // Nothing to show is reported as a dismiss so the caller's flow continues; with no
            // callback set the call does nothing.
            interstitialCallback.onAdDismiss();
        }
    }

    @Override
    public void setInterstitialCallback(InterstitialCallback interstitialCallback) {
        this.interstitialCallback = interstitialCallback;
    }

    @Override
    public boolean isAdLoaded() {
        // True as soon as init succeeded and a handler exists, even while that handler is still
        // loading: right after setupSettings returns this already reports true.
        return LOADED_SDK && interstitialHandler != null;
    }

    @Override
    public boolean isCallback() {
        return interstitialCallback != null;
    }

    @Override
    public Context getContext() {
        return activity.getApplicationContext();
    }
}
