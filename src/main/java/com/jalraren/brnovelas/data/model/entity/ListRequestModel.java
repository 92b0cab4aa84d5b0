/*
 * Carries a novel's id, name, images, year and rating, which Gson maps to the JSON key
 * vote_average.
 */
package com.jalraren.brnovelas.data.model.entity;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class ListRequestModel {

    private String id;
    private String name;
    private String poster;
    private String backdrop;
    @SerializedName("vote_average")
    private String rating;
    private String year;

}
