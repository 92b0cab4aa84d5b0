/*
 * Holds a parsed password-recovery reply: a success flag, a message, a text under "content" and
 * popup settings, with Lombok @Data accessors.
 */
package com.jalraren.brnovelas.data.response;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class RecoveryPasswordResponse {
    private boolean success;
    private String message;

    @SerializedName("content")
    private String successMessage;

    @SerializedName("popup_enable")
    private boolean popupEnable;

    @SerializedName("popup_url")
    private String popupUrl;

    @SerializedName("popup_cancelable")
    private boolean popupCancelable = true;

    /**
     * Sets only the message, so success stays false and the popup stays disabled.
     */
    public RecoveryPasswordResponse(String message) {
        this.message = message;
    }

    public RecoveryPasswordResponse() {

    }
}
