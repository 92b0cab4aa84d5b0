/*
 * Holds a message with text and background colours, an optional action button with link and
 * styling, and a close-icon colour. Gson fills it from JSON, and Lombok generates the accessors,
 * equals, hashCode and toString.
 */
package com.jalraren.brnovelas.data.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class HomeMessageModel implements Serializable {
    private String key;
    @SerializedName("message")
    private String message;
    @SerializedName("text_color")
    private String textColor;
    @SerializedName("background_color")
    private String backgroundColor;
    /**
     * This is a primitive, so an absent key leaves it false, just as buttonBorderRadius stays 0.
     */
    @SerializedName("action_button_enabled")
    private boolean actionButtonEnabled;
    @SerializedName("button_text")
    private String buttonText;
    @SerializedName("action_link")
    private String actionLink;
    @SerializedName("button_background_color")
    private String buttonBackgroundColor;
    @SerializedName("button_text_color")
    private String buttonTextColor;
    @SerializedName("button_border_radius")
    private int buttonBorderRadius;
    @SerializedName("close_icon_color")
    private String closeIconColor;
}
