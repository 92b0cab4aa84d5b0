/*
 * Models the JSON reply that lists genres. Gson fills genres from "content", together with the
 * success, message and popup fields, and Lombok adds the accessors plus both a no-arg constructor
 * and an all-fields constructor.
 */
package com.jalraren.brnovelas.data.response;

import com.jalraren.brnovelas.data.model.entity.GenreModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes the six fields in the order they are declared, from success
 * through popupCancelable.
 */
@NoArgsConstructor
@AllArgsConstructor
@Data
public class GenresResponse {

    private boolean success;
    private String message;

    @SerializedName("content")
    private List<GenreModel> genres = new ArrayList<>();

    @SerializedName("popup_enable")
    private boolean popupEnable;
    @SerializedName("popup_url")
    private String popupUrl;
    @SerializedName("popup_cancelable")
    private boolean popupCancelable = true;

    /**
     * Builds a reply that holds only a message; the genres list starts empty and popupCancelable
     * starts true.
     */
    public GenresResponse(String message) {
        this.message = message;
    }
}
