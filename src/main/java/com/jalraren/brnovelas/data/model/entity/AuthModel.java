/*
 * Groups a message, a user and a token with Lombok-generated accessors.
 */
package com.jalraren.brnovelas.data.model.entity;

import lombok.Data;

@Data
public class AuthModel {
    private String message;
    private UserModel user;
    private String token;
}
