/*
 * Describes one playable video source: its URL, referer and headers, player and video modes,
 * WebView capture and filtering lists, skip settings, order and quality. Gson fills the fields
 * from snake_case keys. Lombok supplies the getters, setters, equals, hashCode and two of the
 * three constructors. When the no-argument constructor is used, as Gson does when it is present,
 * the field initializers act as defaults for any key missing from the JSON.
 */
package com.jalraren.brnovelas.data.model.entity;

import com.jalraren.brnovelas.data.model.PlayerMode;
import com.jalraren.playerview.enums.VideoMode;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class OptionUrlModel implements Serializable {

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

  /**
   * Defaults to EMBED and NONE when a payload omits player_mode or video_mode, because Gson only
   * overwrites fields whose keys appear.
   */
  @SerializedName("player_mode")
  private PlayerMode playerMode = PlayerMode.EMBED;

  @SerializedName("video_mode")
  private VideoMode videoMode = VideoMode.NONE;

  /**
   * The empty map, lists and strings below keep callers away from nulls until deserialization or a
   * setter replaces them.
   */
  private Map<String, String> headers = new HashMap<>();

  private String msg = "";

  @SerializedName("user_agent")
  private String userAgent = "";

  private boolean clicked;

  @SerializedName("webview_captured_urls")
  private List<String> capturedUrls = new ArrayList<>();

  @SerializedName("webview_allow_paths")
  private List<String> allowPaths = new ArrayList<>();

  @SerializedName("webview_block_paths")
  private List<String> blockPaths = new ArrayList<>();

  @SerializedName("webview_block_schemes")
  private List<String> blockSchemes = new ArrayList<>();

  @SerializedName("webview_adblock_enable")
  private boolean adblockEnable;

  @SerializedName("js_inject_url")
  private String jsInjectUrl = "";

  @SerializedName("clear_exo_headers")
  private boolean clearExoHeaders;

  @SerializedName("use_all_options")
  private boolean useAllOptions;

  @SerializedName("force_ok_http")
  private boolean forceOkHttp;

  @SerializedName("is_skip_enable")
  private boolean skipEnable;

  @SerializedName("skip_to")
  private int skipTo;

  @SerializedName("order")
  private int order;

  @SerializedName("quality")
  private String quality = "";

  @SerializedName("subtitle_url")
  private String subtitleUrl;

  /**
   * Sets only these eight fields, and every other field keeps its initializer default. The
   * playerMode argument replaces the EMBED default even when it is null.
   */
  public OptionUrlModel(String name, String url, String referer,
         String originalUrl, boolean castEnable, boolean downloadEnable, boolean originalEnable,
         PlayerMode playerMode) {
    this.name = name;
    this.url = url;
    this.referer = referer;
    this.originalUrl = originalUrl;
    this.castEnable = castEnable;
    this.downloadEnable = downloadEnable;
    this.originalEnable = originalEnable;
    this.playerMode = playerMode;
  }
}
