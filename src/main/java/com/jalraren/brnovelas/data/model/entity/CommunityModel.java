/*
 * Holds page-loading settings read from JSON: URL, user agent, headers, blocked parameters and
 * allowed paths.
 */
package com.jalraren.brnovelas.data.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class CommunityModel {

    @SerializedName("page_url")
    private String pageUrl = "";

    @SerializedName("user_agent")
    private String userAgent;

    @SerializedName("headers")
    private Map<String, String> headers = new HashMap<>();

    @SerializedName("blocked_params")
    private Map<String, List<String>> blocked = new HashMap<>();

    @SerializedName("allow_paths_enable")
    private boolean allowPathsEnable;


    @SerializedName("allow_paths_items")
    private List<String> allowPaths = new ArrayList<>();

    @SerializedName("blocked_page_url")
    private String blockedUrlPage = "";

    @SerializedName("blocked_page_enable")
    private boolean blockedPageEnable;

    @SerializedName("swipe_refresh_enable")
    private boolean swipeRefreshEnable;
}
