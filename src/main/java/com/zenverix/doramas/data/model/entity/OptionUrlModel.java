/*
 * Describes one option: its URL with referer, headers and user agent, flags for casting,
 * downloading and exposing the original URL, a player mode, and WebView capture, ad-block and
 * script-injection settings. Gson maps the snake_case keys; of the three constructors, the
 * eight-argument one leaves headers, lists and the remaining strings at their empty defaults.
 */
package com.zenverix.doramas.data.model.entity;

import com.zenverix.doramas.data.model.PlayerMode;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class OptionUrlModel {

    /**
     * Gson instantiates through this constructor, so keys absent from the JSON keep the field
     * defaults below.
     */
    public OptionUrlModel() {
    }

    /**
     * Field initializers run first, so the argument replaces the EMBED default of playerMode.
     */
    public OptionUrlModel(String name, String url, String referer, String originalUrl, boolean castEnable,
            boolean downloadEnable, boolean originalEnable, PlayerMode playerMode) {
        this.name = name;
        this.url = url;
        this.referer = referer;
        this.originalUrl = originalUrl;
        this.castEnable = castEnable;
        this.downloadEnable = downloadEnable;
        this.originalEnable = originalEnable;
        this.playerMode = playerMode;
    }

    private String name;
    private String url;
    private String referer;
    @SerializedName("original_url")
    private String originalUrl;
    @SerializedName("cast_enable")
    private boolean castEnable;
    @SerializedName("download_enable")
    private boolean downloadEnable;
    @SerializedName("original_url_enable")
    private boolean originalEnable;
    @SerializedName("player_mode")
    private PlayerMode playerMode = PlayerMode.EMBED;
    private Map<String, String> headers = new HashMap<>();
    private String msg = "";

    @SerializedName("user_agent")
    private String userAgent = "";

    // Estado de UI
    private boolean clicked;

    // --- Campos para a engine de WebView ---

    @SerializedName("webview_captured_urls")
    private List<String> capturedUrls = new ArrayList<>();

    @SerializedName("webview_allow_paths")
    private List<String> allowPaths = new ArrayList<>();

    @SerializedName("webview_adblock_enable")
    private boolean adblockEnable;

    @SerializedName("js_inject_url")
    private String jsInjectUrl = "";

    @SerializedName("clear_exo_headers")
    private boolean clearExoHeaders;
}
