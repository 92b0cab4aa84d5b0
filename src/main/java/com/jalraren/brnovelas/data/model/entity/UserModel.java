/*
 * Holds user account data mapped from JSON keys, with Lombok accessors and an avatar presence
 * check.
 */
package com.jalraren.brnovelas.data.model.entity;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Model for user data
 */
@Data
public class UserModel {

    private String id;
    private String name;
    private String email;
    /**
     * Starts as an empty string so that isAvatarAvailable can call isEmpty; a null set later would
     * make that call throw.
     */
    private String avatar = "";
    @SerializedName("premium_date")
    private String premiumDate = "";
    @SerializedName("premium_alert")
    private String premiumAlert = "";
    private boolean premium;
    @SerializedName("from_google")
    private boolean fromGoogle;

    public boolean isAvatarAvailable() {
        return !avatar.isEmpty() ;
    }
}
