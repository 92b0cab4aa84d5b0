/*
 * Serializable checked flag for one season, created through the all-args constructor.
 */
package com.jalraren.brnovelas.data.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class SeasonSyncModel implements Serializable {

    /**
     * Gson writes this id under the key season_id.
     */
    @SerializedName("season_id")
    private String id;
    private boolean checked;
}
