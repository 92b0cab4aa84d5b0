/*
 * Maps the ad player's JSON reply: a success flag, a message, the countdown seconds taken from the
 * content key, and popup settings.
 */
package com.jalraren.brnovelas.data.response;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class AdPlayerResponse {

    private boolean success;

    private String message;

    @SerializedName(value = "content")
    private int adCountdownSeconds;

    @SerializedName(value = "popup_enable")
    private boolean popupEnable;

    @SerializedName(value = "popup_url")
    private String popupUrl;

    /**
     * Gson keeps this true when popup_cancelable is absent, because it builds objects through the
     * no-argument constructor.
     */
    @SerializedName(value = "popup_cancelable")
    private boolean popupCancelable = true;

    public AdPlayerResponse(String message) {
        this.message = message;
    }

}
