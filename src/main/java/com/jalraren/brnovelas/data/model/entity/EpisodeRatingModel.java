/*
 * Carries an episode's like and dislike counts and the current user's vote string, filled from
 * JSON by Gson.
 */
package com.jalraren.brnovelas.data.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class EpisodeRatingModel implements Serializable {

    @SerializedName("like_count")
    private int likeCount;

    @SerializedName("deslike_count")
    private int deslikeCount;

    @SerializedName("user_vote")
    private String userVote;
}
