package com.zenverix.doramas.data.model.entity;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Defaults to an empty string, never null, so isAvatarAvailable can call isEmpty on it.
 */
@Data
public class UserModel {
    private String id;
    private String name;
    private String email;
    private String avatar = "";
    @SerializedName("premium_date")
    private String premiumDate = "";
    @SerializedName("premium_alert")
    private String premiumAlert = "";
    private boolean premium;

    public boolean isAvatarAvailable(){
        // True only for a non-empty avatar value.
        return !avatar.isEmpty();
    }
}
