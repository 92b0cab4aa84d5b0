/*
 * Holds a novel's full detail record as Gson parses it from JSON, with Lombok generating
 * accessors, equals and hashCode. toList turns it into a list entry built from the id and name.
 */
package com.jalraren.brnovelas.data.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode
public class DetailsNovelModel implements Serializable {

  private String id;
  private String name;
  private String poster;
  private String backdrop;
  /**
   * The JSON key vote_average fills rating, while vote_rating fills voteRating, so the two similar
   * names map to different fields.
   */
  @SerializedName("vote_average")
  private String rating;
  @SerializedName("vote_rating")
  private String voteRating;
  private String year;
  private String overview;
  @SerializedName("total_views")
  private String totalViews;

  // WebView
  @SerializedName("app_webview_mode")
  private boolean webviewMode;
  @SerializedName("app_webview_url")
  private String webviewUrl;

  // Info
  @SerializedName("tmdb_id")
  private String tmdbId;
  @SerializedName("app_info_url")
  private String infoDetailsUrl;
  @SerializedName("info_button_enable")
  private boolean infoButtonEnable;


  // Comments
  private CommentDetailModel comments = new CommentDetailModel();

  // Details
  private List<GenreModel> genres = new ArrayList<>();
  /**
   * When Gson builds this through the default constructor, lists missing from the JSON stay empty
   * rather than null.
   */
  private List<SeasonModel> seasons = new ArrayList<>();
  private List<ListNovelModel> recommendations = new ArrayList<>();

  /**
   * Only id and name are passed, so the list entry gets none of the other fields.
   */
  public ListNovelModel toList() {
    return new ListNovelModel(getId(), getName());
  }
}
