/*
 * Groups a user's novels, seasons, episodes and player sync entries, with accessors generated by
 * Lombok.
 */
package com.jalraren.brnovelas.data.model.entity;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * Model for get user details data
 */
@Data
public class UserDetailsModel {

    /**
     * Each list starts empty rather than null, unless a setter or a deserialized null replaces it.
     */
    private List<ListNovelModel> novels = new ArrayList<>();
    private List<SeasonModel> seasons = new ArrayList<>();
    private List<EpisodeModel> episodes = new ArrayList<>();
    private List<PlayerSyncModel> players = new ArrayList<>();
}
