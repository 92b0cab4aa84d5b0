/*
 * Serializable season record, Gson-mapped, tying a season id and name to a novel, a media type and
 * capture settings, plus a checked flag.
 */
package com.jalraren.brnovelas.data.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class SeasonModel implements Serializable {

    private long dbId;
    private String id;
    private String name;

    /**
     * This annotation and the three below map snake_case JSON keys onto these camelCase fields.
     */
    @SerializedName("novel_id")
    private String novelId;

    @SerializedName("media_type")
    private String mediaType;

    @SerializedName("capture_mode")
    private String captureMode;

    @SerializedName("capture_action")
    private String captureAction;

    /**
     * Defaults to false until it is set.
     */
    private boolean checked;
}
