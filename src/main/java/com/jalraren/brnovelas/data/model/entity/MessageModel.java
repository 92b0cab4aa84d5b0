/*
 * Holds a message with a title, text, image, action, button and flags for the button, cancelling,
 * finishing the app and notification. Gson maps it from JSON and Lombok supplies accessors.
 */
package com.jalraren.brnovelas.data.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class MessageModel implements Serializable {
    private String message;
    private String image;
    private String action;
    private String button;
    private String title;
    @SerializedName("button_enable")
    private boolean buttonEnable;
    private boolean cancelable;
    @SerializedName("finish_app")
    private boolean finishApp;

    @SerializedName("notification")
    private boolean notification;

    /**
     * Leaves image and action null and finishApp false.
     */
    public MessageModel(String title, String message, String button, boolean buttonEnable, boolean cancelable, boolean notification) {
        this.title = title;
        this.message = message;
        this.button = button;
        this.buttonEnable = buttonEnable;
        this.cancelable = cancelable;
        this.notification = notification;
    }

    /**
     * Declaring the six-argument constructor removes the implicit no-arg one, so this one restores
     * it for Gson and plain callers.
     */
    public MessageModel() {
    }
}
