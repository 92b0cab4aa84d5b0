/*
 * Holds the public app settings that Gson fills from JSON, with each key named by its
 * @SerializedName, and Lombok's @Data generates getters, setters, equals, hashCode and toString.
 * Gson builds the object through the implicit no-argument constructor, so the field initializers
 * act as defaults whenever a key is missing from the payload. Fields without an initializer fall
 * back to false, 0 or null.
 */
package com.jalraren.brnovelas.data.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import lombok.Data;

/**
 * Public Settings Model.
 */
@SuppressWarnings("unused")
@Data
public class SettingsModel {
    /**
     * No initializer, so access stays false unless the payload sets allow_access to true.
     */
    @SerializedName("allow_access")
    private boolean allowAccess;

    /**
     * Starts true, so login stays on when the key is absent.
     */
    @SerializedName("login_enable")
    private boolean loginEnable = true;

    @SerializedName("login_google_enable")
    private boolean loginGoogleEnable = true;

    @SerializedName("force_auth_enable")
    private boolean forceAuthEnable = false;

    @SerializedName("unique_google_auth_enable")
    private boolean uniqueGoogleAuthEnable;

    @SerializedName("next_ep_enable")
    private boolean nextEpEnable;

    @SerializedName("request_message")
    private String requestMessage;

    @SerializedName("request_enable")
    private boolean requestEnable = true;

    @SerializedName("telegram_enable")
    private boolean telegramEnable;

    @SerializedName("telegram_url")
    private String telegramUrl;

    @SerializedName("app_download_url")
    private String appDownloadUrl;

    @SerializedName("app_email_support")
    private String appEmailSupport;

    /**
     * Stays null when the key is absent, so callers must check before using it.
     */
    @SerializedName("app_onsignal_key")
    private String appOnsignalKey;

    @SerializedName("app_version")
    private String appVersion;

    @SerializedName("play_store_version")
    private String playStoreVersion;

    @SerializedName("force_update")
    private boolean forceUpdate;

    private AdsModel monetization;

    @SerializedName("splash_message_enable")
    private boolean splashMessageEnable;

    @SerializedName("splash_message")
    private MessageModel splashMessage;

    @SerializedName("home_message_enable")
    private boolean homeMessageEnable;

    @SerializedName("home_message")
    private MessageModel homeMessage;

    @SerializedName("push_message_enable")
    private boolean pushMessageEnable;

    @SerializedName("adapter_update_enable")
    private boolean adapterUpdateEnable;

    @SerializedName("push_message")
    private MessageModel pushMessage;

    /**
     * The Java name differs from the JSON key, so Lombok's accessors are isCastEnable and
     * setCastEnable, not names built from the key.
     */
    @SerializedName("default_cast_enable")
    private boolean castEnable = true;

    @SerializedName("default_download_enable")
    private boolean downloadEnable = true;

    @SerializedName("default_original_url_enable")
    private boolean originalEnable = false;

    @SerializedName("default_referer")
    private String referer;

    /**
     * Starts as an empty map, so reads are non-null when the key is missing, but an explicit JSON
     * null sets it to null.
     */
    @SerializedName("default_metadata")
    private HashMap<String, String> metadata = new HashMap<>();

    @SerializedName("user_report_enable")
    private boolean reportEnable;

    @SerializedName("user_premium_enable")
    private boolean premiumEnable;

    /**
     * Stored as a double, so an amount such as 9.9 keeps its fraction.
     */
    @SerializedName("user_premium_amount")
    private double premiumAmount;

    /**
     * Stored as a String, so callers must parse it before doing any arithmetic with it.
     */
    @SerializedName("user_premium_days")
    private String premiumDays;

    @SerializedName("default_player_error_message")
    private String playerErrorMessage = "";

    /**
     * A server value replaces this long default text only when the key is present.
     */
    @SerializedName("is_checked_cache_msg")
    private String checkedCacheMsg = "Você acabou de se conectar no aplicativo e pode haver dados em cache que não estão salvos na sua conta. Por padrão, não iremos sincronizar seus dados. Caso queira sincronizar, desmarque a opção abaixo.";
    @SerializedName("is_checked_cache_login")
    private boolean checkedCacheLogin = true;

    @SerializedName("tab_community_enable")
    private boolean tabCommunityEnable;

    /**
     * Defaults to 1 when the key is absent.
     */
    @SerializedName("nav_bar_visibility_mode")
    private int navBarVisibilityMode = 1;

    @SerializedName("update_apk_enable")
    private boolean apkUpdateEnable;

    @SerializedName("update_apk_info")
    private UpdateModel updateModel;

    @SerializedName("extractor_message_empty")
    private String extractorEmptyMessage = "Nenhuma opção disponível. Tente novamente mais tarde.";

    @SerializedName("show_toast_new")
    private boolean showToastNew = true;

    @SerializedName("splash_animation_type")
    private String animationType = "SLIDE_FADE_PULSE";

    @SerializedName("web_mode_enable")
    private boolean webModeEnable;

    /**
     * Starts non-null, so callers can read it without a null check unless the payload sends null.
     */
    @SerializedName("web_mode_params")
    private WebAppModel webApp = new WebAppModel();

    /**
     * No default, so this stays null when the key is missing.
     */
    @SerializedName("google_login_message")
    private String googleLoginMessage;
}
