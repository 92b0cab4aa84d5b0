/*
 * Holds a reply that lists avatars, read from the JSON content key into items, along with the
 * success flag, message and popup settings.
 */
package com.jalraren.brnovelas.data.response;

import com.jalraren.brnovelas.data.model.entity.AvatarModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class ListAvatarResponse {
    private boolean success;
    private String message;
    @SerializedName("content")
    private List<AvatarModel> items = new ArrayList<>();
    @SerializedName("popup_enable")
    private boolean popupEnable;
    @SerializedName("popup_url")
    private String popupUrl;
    @SerializedName("popup_cancelable")
    private boolean popupCancelable = true;

    public ListAvatarResponse() {
    }

    /**
     * Leaves success false and items as an empty list, since only the message is set.
     */
    public ListAvatarResponse(String message) {
        this.message = message;
    }
}
