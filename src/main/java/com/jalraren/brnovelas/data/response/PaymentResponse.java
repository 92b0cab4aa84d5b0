/*
 * Holds a parsed payment reply: a success flag, a message, the UserModel under "content", a
 * MessageModel under "welcome" and popup settings, with Lombok @Data accessors.
 */
package com.jalraren.brnovelas.data.response;

import com.jalraren.brnovelas.data.model.entity.MessageModel;
import com.jalraren.brnovelas.data.model.entity.UserModel;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class PaymentResponse {
    private boolean success;
    private String message;

    @SerializedName("content")
    private UserModel user;

    @SerializedName("welcome")
    private MessageModel msg;


    @SerializedName("popup_enable")
    private boolean popupEnable;

    @SerializedName("popup_url")
    private String popupUrl;

    @SerializedName("popup_cancelable")
    private boolean popupCancelable = true;


    /**
     * Sets only the message, so success stays false and the other fields keep their defaults.
     */
    public PaymentResponse(String message) {
        this.message = message;
    }

    public PaymentResponse() {

    }
}
