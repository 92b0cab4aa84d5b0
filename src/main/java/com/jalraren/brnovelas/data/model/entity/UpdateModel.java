/*
 * Holds app update details that Gson reads from JSON, with snake_case keys mapped through
 * SerializedName; Lombok generates the accessors and both constructors.
 */
package com.jalraren.brnovelas.data.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Data model for app updater
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class UpdateModel implements Serializable {

    @SerializedName("download_url")
    private String downloadUrl;
    @SerializedName("web_url")
    private String webUrl;
    private String title;
    private String message;
    @SerializedName("version_name")
    private String versionName;
    /**
     * A missing is_cancelable key leaves this primitive false.
     */
    @SerializedName("is_cancelable")
    private boolean cancelable;
    @SerializedName("is_center_text")
    private boolean centerText;
}
