/*
 * Holds the result of one extraction, using the same JSON keys as the request. The constructor
 * copies the request's settings field by field and adds the resolved url. The request's url is
 * moved into originalUrl, and the request's own originalUrl is not carried over.
 */
package com.google.android.app.library.models;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class ExtractorResponse {

    /**
     * extractor must not be null, because its fields are read without a check.
     */
    public ExtractorResponse(String url, ExtractorRequest extractor) {
        extractorName = extractor.extractorName;
        name = extractor.name;
        referer = extractor.referer;
        // The request url becomes originalUrl here, and url itself is taken from the argument at
        // the end.
        originalUrl = extractor.url;
        castEnable = extractor.castEnable;
        downloadEnable = extractor.downloadEnable;
        originalEnable = extractor.originalEnable;
        playerMode = extractor.playerMode;
        videoMode = extractor.videoMode;
        msg = extractor.msg;
        order = extractor.order;
        quality = extractor.quality;
        userAgent = extractor.userAgent;
        this.clearExoHeaders = extractor.clearExoHeaders;
        this.useAllOptions = extractor.useAllOptions;
        this.forceOkHttp = extractor.forceOkHttp;
        this.skipEnable = extractor.skipEnable;
        this.skipTo = extractor.skipTo;
        this.subtitleUrl = extractor.subtitleUrl;
        // Assigns the same map object rather than a copy, so a header change made through either
        // the request or the response is seen by both.
        headers = extractor.headers;
        // Set last and taken from the argument, so it is the only field not derived from the
        // request.
        this.url = url;
    }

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

    @SerializedName("player_mode")
    public String playerMode = "EMBED";

    @SerializedName("video_mode")
    public String videoMode = "NONE";


    /**
     * Unlike the request, the key is named explicitly here, but both map to "headers", so a
     * request's JSON headers and a response's line up.
     */
    @SerializedName("headers")
    public Map<String, String> headers = new HashMap<>();

    @SerializedName("user_agent")
    public String userAgent = "";

    @SerializedName("quality")
    public String quality = "";

    @SerializedName("msg")
    public String msg;

    @SerializedName("order")
    public int order;

    @SerializedName("is_skip_enable")
    public boolean skipEnable;

    @SerializedName("skip_to")
    public int skipTo;

    @SerializedName("subtitle_url")
    public String subtitleUrl = "";

    @SerializedName("original_url")
    public String originalUrl;


    @SerializedName("clear_exo_headers")
    public boolean clearExoHeaders;

    @SerializedName("use_all_options")
    public boolean useAllOptions;


    @SerializedName("force_ok_http")
    public boolean forceOkHttp;


}
