/*
 * Models the JSON reply that lists episodes. Gson puts the "content" array in episodes, next to
 * the success, message and popup fields, and Lombok supplies the accessors and the no-arg
 * constructor.
 */
package com.jalraren.brnovelas.data.response;

import com.jalraren.brnovelas.data.model.entity.EpisodeModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class EpisodesResponse {

    private boolean success;
    private String message;
    @SerializedName("content")
    private List<EpisodeModel> episodes = new ArrayList<>();

    @SerializedName("popup_enable")
    private boolean popupEnable;
    @SerializedName("popup_url")
    private String popupUrl;
    @SerializedName("popup_cancelable")
    private boolean popupCancelable = true;

    /**
     * Builds a reply that holds only a message; success is false, the list is empty and
     * popupCancelable is true, all from the initializers.
     */
    public EpisodesResponse(String message) {
        this.message = message;
    }
}
