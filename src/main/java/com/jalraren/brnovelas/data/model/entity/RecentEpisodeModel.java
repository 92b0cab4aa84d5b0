/*
 * Serializable recent-episode entry holding display text, images and the novel and season it
 * belongs to.
 */
package com.jalraren.brnovelas.data.model.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class RecentEpisodeModel implements Serializable {

    private long id;
    private String title;
    /**
     * Starts as an empty string rather than null, so it is set even when never assigned.
     */
    private String subtitle = "";
    private String poster;
    private String backdrop;
    private ListNovelModel post;
    private SeasonModel season;

    /**
     * Builds a new ListNovelModel from only the id and name of post; if post is null this throws
     * NullPointerException.
     */
    public ListNovelModel toNovel() {
        return new ListNovelModel(post.getId(), post.getName());
    }
}
