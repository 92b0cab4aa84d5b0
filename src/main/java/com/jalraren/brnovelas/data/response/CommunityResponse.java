/*
 * Maps a community JSON reply: the content key fills item, and popup_enable, popup_url and
 * popup_cancelable carry the popup settings.
 */
package com.jalraren.brnovelas.data.response;

import com.jalraren.brnovelas.data.model.entity.CommunityModel;
import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes the fields in declaration order: success, message, item,
 * popupEnable, popupUrl, popupCancelable.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CommunityResponse {

    private boolean success;

    private String message;

    @SerializedName(value = "content")
    private CommunityModel item;

    @SerializedName(value = "popup_enable")
    private boolean popupEnable;

    @SerializedName(value = "popup_url")
    private String popupUrl;

    @SerializedName(value = "popup_cancelable")
    private boolean popupCancelable = true;

    public CommunityResponse(String message) {
        this.message = message;
    }
}
