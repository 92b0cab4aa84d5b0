/*
 * Maps a novel-details JSON reply: content fills the DetailsNovelModel, alongside success, message
 * and popup settings.
 */
package com.jalraren.brnovelas.data.response;

import com.jalraren.brnovelas.data.model.entity.DetailsNovelModel;
import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class DetailsNovelResponse {

    private boolean success;

    private String message;

    @SerializedName(value = "content")
    private DetailsNovelModel novel;

    @SerializedName(value = "popup_enable")
    private boolean popupEnable;

    @SerializedName(value = "popup_url")
    private String popupUrl;

    /**
     * Defaults to true, which Gson keeps when the key is absent because it builds the object
     * through the no-argument constructor.
     */
    @SerializedName(value = "popup_cancelable")
    private boolean popupCancelable = true;

    public DetailsNovelResponse(String message) {
        this.message = message;
    }
}
