/*
 * Holds a parsed login reply with a success flag, a message, the UserModel under "content" and a
 * "logout" flag, with Lombok @Data accessors.
 */
package com.jalraren.brnovelas.data.response;

import com.jalraren.brnovelas.data.model.entity.UserModel;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class LoginResponse {
    private boolean success;
    private String message;

    @SerializedName("content")
    private UserModel user;

    @SerializedName("logout")
    private boolean logout;

    public LoginResponse(String message) {
        this.message = message;
    }

    public LoginResponse() {

    }
}
