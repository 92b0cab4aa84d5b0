package com.jalraren.brnovelas.data.response;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Body of the player state upload and of the points check; the message (e.g. the points earned)
 * is shown on success.
 */
@Data
public class PlayerPointResponse {
    private boolean success;
    private String message;

    @SerializedName("popup_enable")
    private boolean popupEnable;

    @SerializedName("popup_url")
    private String popupUrl;

    /**
     * Stays true when the key is absent, because Gson fills fields after the no-arg constructor
     * runs.
     */
    @SerializedName("popup_cancelable")
    private boolean popupCancelable = true;

    /**
     * Local failure result from a message alone; success stays false.
     */
    public PlayerPointResponse(String message) {
        this.message = message;
    }

    public PlayerPointResponse() {

    }
}
