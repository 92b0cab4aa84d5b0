/*
 * Maps an episode JSON reply whose content key fills an EpisodeModel, plus success, message and
 * popup settings.
 */
package com.jalraren.brnovelas.data.response;

import com.jalraren.brnovelas.data.model.entity.EpisodeModel;
import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class EpisodePrepareResponse {

    private boolean success;

    private String message;

    @SerializedName(value = "content")
    private EpisodeModel item;

    @SerializedName(value = "popup_enable")
    private boolean popupEnable;

    @SerializedName(value = "popup_url")
    private String popupUrl;

    @SerializedName(value = "popup_cancelable")
    private boolean popupCancelable = true;

    /**
     * Builds a reply with only the message set; success stays false, item null and popupCancelable
     * true.
     */
    public EpisodePrepareResponse(String message) {
        this.message = message;
    }
}
