/*
 * Holds a parsed reply listing RecentEpisodeModel items under "content", plus a success flag, a
 * message and popup settings, with Lombok @Data accessors.
 */
package com.jalraren.brnovelas.data.response;

import com.jalraren.brnovelas.data.model.entity.RecentEpisodeModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class RecentEpisodesResponse {
    private boolean success;
    private String message;
    /**
     * Starts as an empty list, so a reply without "content" still leaves a list that can be
     * iterated.
     */
    @SerializedName("content")
    private List<RecentEpisodeModel> episodes = new ArrayList<>();

    @SerializedName("popup_enable")
    private boolean popupEnable;

    @SerializedName("popup_url")
    private String popupUrl;

    @SerializedName("popup_cancelable")
    private boolean popupCancelable = true;


    public RecentEpisodesResponse(String message) {
        this.message = message;
    }

    public RecentEpisodesResponse() {

    }
}
