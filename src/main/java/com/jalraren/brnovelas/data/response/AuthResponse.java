/*
 * Maps an authentication JSON reply whose content key fills the AuthModel details.
 */
package com.jalraren.brnovelas.data.response;

import com.jalraren.brnovelas.data.model.entity.AuthModel;
import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class AuthResponse {

    private boolean success;

    private String message;

    @SerializedName("content")
    private AuthModel details;

    /**
     * Sets only the message, so success stays false and details stays null.
     */
    public AuthResponse(String message) {
        this.message = message;
    }
}
