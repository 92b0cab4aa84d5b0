/*
 * Represents a novel entry with display fields, favourite and visited state, and a tmdb id, with
 * Lombok accessors and Gson mapping. toggleFavorite and toVisited change this instance, stamp the
 * current epoch milliseconds, and return it so calls can be chained.
 */
package com.jalraren.brnovelas.data.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class ListNovelModel implements Serializable {
    private long dbId;
    private String id;
    private String name;

    /**
     * These defaults apply when the two-argument constructor is used. Gson finds no no-arg
     * constructor, so it may build the object without running initialisers and leave absent keys
     * null.
     */
    private String poster = "";
    private String backdrop = "";
    @SerializedName("vote_average")
    private String rating = "0";
    private String year = "";


    @SerializedName("favorited_at")
    private long favoritedAt;
    @SerializedName("is_favorited")
    private boolean favorited;

    @SerializedName("visited_at")
    private long visitedAt;
    @SerializedName("is_visited")
    private boolean visited;

    @SerializedName("tmdb_id")
    private String tmdbId;

    public ListNovelModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * The timestamp is updated on both favouriting and unfavouriting, so favoritedAt records the
     * last change.
     */
    public ListNovelModel toggleFavorite() {
        setFavorited(!isFavorited());
        setFavoritedAt(new Date().getTime());

        return this;
    }

    public ListNovelModel toVisited() {
        setVisitedAt(new Date().getTime());
        setVisited(true);

        return this;
    }
}
