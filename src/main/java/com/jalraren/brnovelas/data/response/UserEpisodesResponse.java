/*
 * Gson maps the server's JSON reply for a user's episodes onto these fields by their serialized
 * names, and Lombok adds accessors, equality and toString.
 */
package com.jalraren.brnovelas.data.response;

import com.jalraren.brnovelas.data.model.entity.RecentEpisodeModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class UserEpisodesResponse {
    @SerializedName("success") private boolean success;
    @SerializedName("message") private String message;
    @SerializedName("content") private List<RecentEpisodeModel> episodes = new ArrayList<>();
    @SerializedName("popup_enable") private boolean popupEnable;
    @SerializedName("popup_url") private String popupUrl;
    @SerializedName("popup_cancelable") private boolean popupCancelable = true;

    /**
     * Builds a failed reply from a message alone: success stays false, episodes stays an empty
     * list and popupCancelable stays true, because field initializers run in every constructor.
     */
    public UserEpisodesResponse(String message) {
        this.message = message;
    }
}
