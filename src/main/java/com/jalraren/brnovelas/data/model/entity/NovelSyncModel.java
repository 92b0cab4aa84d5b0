/*
 * Carries one novel's favorited and visited flags, with Gson mapping the id to and from the key
 * novel_id.
 */
package com.jalraren.brnovelas.data.model.entity;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class NovelSyncModel {
  @SerializedName("novel_id")
  private String id;
  private boolean favorited;
  private boolean visited;
}
