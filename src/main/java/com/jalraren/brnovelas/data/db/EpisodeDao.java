package com.jalraren.brnovelas.data.db;

import androidx.room.Dao;

import com.jalraren.brnovelas.data.model.entity.EpisodeModel;

import java.util.List;

/**
 * Table tbl_episodes: the local checked state per episode, keyed by season id plus episode name.
 * Only scalar fields are stored; options, actions, rating and extractors are not. No annotation
 * processor runs, so the SQL lives in EpisodeDao_Impl.
 */
@Dao
public interface EpisodeDao {

    List<EpisodeModel> getAll();

    /**
     * Every stored episode of the season, checked or not, so callers can copy dbId and checked.
     */
    List<EpisodeModel> getCurrentEpisodesChecked(String seasonId);

    boolean isExists(String seasonId, String name);

    /**
     * Matches the row by season id plus name, not by dbId, so a model that was just inserted
     * (dbId still 0) updates its row too.
     */
    void updateEpisode(EpisodeModel episode);

    void insertEpisode(EpisodeModel episode);

    void insertEpisodes(List<EpisodeModel> episodes);

    void deleteAll();

    int getCount();
}
