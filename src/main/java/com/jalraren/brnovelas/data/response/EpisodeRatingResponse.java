/*
 * Models the JSON reply to an episode rating request. Gson reads it through the Lombok no-arg
 * constructor and puts the "content" object in model, alongside the success, message and popup
 * fields.
 */
package com.jalraren.brnovelas.data.response;

import com.jalraren.brnovelas.data.model.entity.EpisodeModel;
import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class EpisodeRatingResponse {

    private boolean success;
    private String message;
    @SerializedName("content")
    private EpisodeModel model;

    @SerializedName("popup_enable")
    private boolean popupEnable;
    @SerializedName("popup_url")
    private String popupUrl;
    @SerializedName("popup_cancelable")
    private boolean popupCancelable = true;

    /**
     * Builds a reply that carries only a message, so success and popupEnable stay false.
     */
    public EpisodeRatingResponse(String message) {
        this.message = message;
    }

}
