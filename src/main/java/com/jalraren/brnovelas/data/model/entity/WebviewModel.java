package com.jalraren.brnovelas.data.model.entity;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class WebviewModel {
    @SerializedName("custom_package_enable")
    private boolean customPackageEnable;
    @SerializedName("custom_user_agent_enable")
    private boolean customUseAgentEnable;
    @SerializedName("user_agent_mobile")
    private boolean userAgentMobile;
    @SerializedName("user_agent_browser")
    private String userAgentBrowser = "";
    @SerializedName("ads_url")
    private String adsURL = "";
    /**
     * 15 and 30 apply when the JSON omits these keys.
     */
    @SerializedName("time_min")
    private int timeMin = 15;
    @SerializedName("time_max")
    private int timeMax = 30;
    /**
     * Has no default, so it stays null when the key is absent.
     */
    @SerializedName("requested_with")
    private String requestedWith;
    @SerializedName("user_agent")
    private String userAgent  = "";
}
