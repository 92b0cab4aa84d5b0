/*
 * Gson maps the server's JSON reply carrying one user profile onto these fields, and Lombok adds
 * accessors, equality and toString.
 */
package com.jalraren.brnovelas.data.response;

import com.jalraren.brnovelas.data.model.entity.UserProfileModel;
import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class UserProfileResponse {
    @SerializedName("success") private boolean success;
    @SerializedName("message") private String message;
    @SerializedName("content") private UserProfileModel profile;
    @SerializedName("popup_enable") private boolean popupEnable;
    @SerializedName("popup_url") private String popupUrl;
    @SerializedName("popup_cancelable") private boolean popupCancelable = true;

    /**
     * Builds a failed reply from a message alone: success is false, profile is null and
     * popupCancelable is still true from its initializer.
     */
    public UserProfileResponse(String message) {
        this.message = message;
    }
}
