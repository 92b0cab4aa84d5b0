/*
 * Holds the ad-network settings that Gson reads from JSON, with each @SerializedName giving the
 * JSON key that differs from the Java field name. Lombok's @Data generates getters, setters,
 * equals, hashCode and toString for every field. Because the class has a no-argument constructor,
 * Gson keeps a field's initializer when its key is missing from the JSON.
 */
package com.jalraren.brnovelas.data.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class AdsModel {
    @SerializedName("admob_banner")
    private String admobBanner;
    @SerializedName("admob_interstitial")
    private String admobInterstitial;
    @SerializedName("admob_immersive_mode")
    private boolean admobImmersiveMode;
    @SerializedName("admob_apply_theme")
    private boolean admobApplyTheme;
    /**
     * Starts as an empty list, so it is not null when the key is absent.
     */
    @SerializedName("device_test_ids")
    private List<String> deviceIds = new ArrayList<>();
    @SerializedName("banner_type")
    private String bannerType;
    /**
     * Unlike deviceIds, this list and the other "types" lists have no initializer and stay null
     * when their keys are absent.
     */
    @SerializedName("banner_types")
    private List<String> bannerTypes;
    @SerializedName("ads_type")
    private String adsType;
    @SerializedName("ads_types")
    private List<String> adsTypes;
    @SerializedName("delay_type")
    private String delayType;
    @SerializedName("delay_types")
    private List<String> delayTypes;
    @SerializedName("unity_banner")
    private String unityBanner;
    @SerializedName("unity_game_id")
    private String unityGameId;
    @SerializedName("unity_interstitial")
    private String unityInterstitial;
    @SerializedName("pangle_app_id")
    private String pangleAppId;
    @SerializedName("pangle_banner")
    private String pangleBanner;
    @SerializedName("pangle_interstitial")
    private String pangleInterstitial;
    @SerializedName("ironsource_key")
    private String ironSourceKey;
    @SerializedName("ironsource_banner")
    private String ironSourceBanner;
    @SerializedName("ironsource_interstitial")
    private String ironSourceInterstitial;
    @SerializedName("tappx_app_key")
    private String tappxAppKey;
    @SerializedName("facebook_banner")
    private String facebookBanner;
    @SerializedName("facebook_interstitial")
    private String facebookInterstitial;
    @SerializedName("applovin_banner")
    private String applovinBanner;
    @SerializedName("applovin_interstitial")
    private String applovinInterstitial;
    @SerializedName("mintegral_app_id")
    private String mintegralAppId;
    @SerializedName("mintegral_app_key")
    private String mintegralAppKey;
    @SerializedName("mintegral_interstitial")
    private String mintegralInterstitial;
    @SerializedName("mintegral_interstitial_unity")
    private String mintegralInterstitialUnity;
    @SerializedName("banner_enable")
    private boolean bannerEnable;
    /**
     * A primitive long, so a missing key leaves it at 0 rather than null.
     */
    @SerializedName("delay_seconds")
    private long delaySeconds;
    /**
     * Defaults to a fresh WebviewModel, so it is not null when "webview_ads" is missing.
     */
    @SerializedName("webview_ads")
    private WebviewModel webviewModel = new WebviewModel();
    /**
     * Unlike the other booleans, which default to false, this one defaults to true when the key is
     * missing.
     */
    @SerializedName("loading_dialog_enable")
    private boolean loadingDialog = true;
    /**
     * This field and the two version fields below default to "v1" when their keys are absent.
     */
    @SerializedName("ads_selected_version")
    private String adsSelectedVersion = "v1";
    @SerializedName("ads_click_version")
    private String adsClickVersion = "v1";
    @SerializedName("ads_delay_version")
    private String adsDelayVersion = "v1";
}
