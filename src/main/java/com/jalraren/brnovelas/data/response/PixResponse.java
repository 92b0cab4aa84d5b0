/*
 * Holds a parsed reply with a success flag, a message and the PixModel read from the "content"
 * key, with Lombok @Data accessors.
 */
package com.jalraren.brnovelas.data.response;

import com.jalraren.brnovelas.data.model.entity.PixModel;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class PixResponse {
    private boolean success;
    private String message;

    @SerializedName("content")
    private PixModel pixModel;



    public PixResponse(String message) {
        this.message = message;
    }

    public PixResponse() {

    }
}
