/*
 * Banner data from JSON, with rating and genre names kept as strings; toNovel narrows it to a list
 * novel.
 */
package com.jalraren.brnovelas.data.model.entity;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data()
public class BannerModel {
    private String id;
    private String name;
    private String poster;
    private String backdrop;
    @SerializedName("vote_average")
    private String rating;
    @SerializedName("genres_names")
    private String genreNames;
    private String type;
    private String action;
    /**
     * Read from key is_play_enable; a missing key leaves it false.
     */
    @SerializedName("is_play_enable")
    private boolean showPlay;

    /**
     * Passes only id and name, so the remaining banner fields are not carried over.
     */
    public ListNovelModel toNovel() {
        return new ListNovelModel(id, name);
    }
}
