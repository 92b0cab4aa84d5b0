/*
 * Holds a share message, a plain message and popup settings parsed from JSON; unlike the other
 * models here, it is not Serializable.
 */
package com.jalraren.brnovelas.data.model.entity;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class GenerateLinkModel {
    @SerializedName("share_message")
    private String shareMessage;
    private String message;
    // Popup
    @SerializedName("popup_enable")
    private boolean popupEnable;

    @SerializedName("popup_url")
    private String popupUrl;
}
