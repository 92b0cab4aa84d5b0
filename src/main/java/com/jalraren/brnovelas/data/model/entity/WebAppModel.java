/*
 * Carries web page settings read from JSON by Gson under snake_case keys: the page URL, user
 * agent, headers, blocked parameters, allowed paths, a blocked page, and switches for swipe
 * refresh, navigation and back locking.
 */
package com.jalraren.brnovelas.data.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * Data model for WebApp requirements
 */

@Data
public class WebAppModel {

    @SerializedName("page_url")
    private String pageUrl = "";
    @SerializedName("user_agent")
    private String userAgent;
    @SerializedName("headers")
    private Map<String, String> headers = new HashMap<>();
    /**
     * The Java name differs from the key blocked_params, so Gson matches this field only through
     * the annotation.
     */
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
    /**
     * Starts true, so navigation stays on when the JSON omits the key, while the other switches
     * default to false.
     */
    @SerializedName("navigation_enable")
    private boolean navigationEnable = true;
    /**
     * The Java name lockPressEnable is filled from the key lock_back_enable.
     */
    @SerializedName("lock_back_enable")
    private boolean lockPressEnable;
    @SerializedName("swipe_position_start")
    private int swipePositionStart;
    @SerializedName("swipe_position_end")
    private int swipePositionEnd;


}
