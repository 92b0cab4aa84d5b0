/*
 * Gson-mapped, Serializable description of one extraction job: a page url with its referer, user
 * agent and extra headers, plus flags and values for player mode, video mode, quality, casting,
 * download, ordering and skipping. ExtractorResponse is built from it.
 */
package com.google.android.app.library.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ExtractorRequest implements Serializable {

    @SerializedName("extractor_name")
    public String extractorName;

    @SerializedName("name")
    public String name;

    @SerializedName("referer")
    public String referer;

    @SerializedName("url")
    public String url;

    @SerializedName("cast_enable")
    public boolean castEnable;

    @SerializedName("download_enable")
    public boolean downloadEnable;

    @SerializedName("original_url_enable")
    public boolean originalEnable;

    /**
     * Defaults apply when the JSON omits the key, because Gson runs the field initializers through
     * the implicit no-argument constructor.
     */
    @SerializedName("player_mode")
    public String playerMode = "EMBED";

    @SerializedName("video_mode")
    public String videoMode = "NONE";

    @SerializedName("quality")
    public String quality = "";

    @SerializedName("msg")
    public String msg;

    @SerializedName("order")
    public int order;

    @SerializedName("user_agent")
    public String userAgent = "";

    @SerializedName("clear_exo_headers")
    public boolean clearExoHeaders;

    @SerializedName("force_ok_http")
    public boolean forceOkHttp;

    @SerializedName("use_all_options")
    public boolean useAllOptions;


    @SerializedName("is_skip_enable")
    public boolean skipEnable;

    @SerializedName("skip_to")
    public int skipTo;

    @SerializedName("subtitle_url")
    public String subtitleUrl = "";

    @SerializedName("original_url")
    public String originalUrl;

    public Map<String, String> headers = new HashMap<>();

}
