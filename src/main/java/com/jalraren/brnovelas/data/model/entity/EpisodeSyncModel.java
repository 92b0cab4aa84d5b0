/*
 * Pairs a season id, an episode name and a checked flag, which the constructor takes in that order
 * and JSON stores as season_id and episode_name.
 */
package com.jalraren.brnovelas.data.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class EpisodeSyncModel implements Serializable {

    @SerializedName("season_id")
    private String id;
    @SerializedName("episode_name")
    private String name;
    private boolean checked;
}
