package com.jalraren.brnovelas.data.db;

import androidx.room.Dao;

import com.jalraren.brnovelas.data.model.entity.SeasonModel;

import java.util.List;

/**
 * Table tbl_seasons: the local checked state per season, keyed by season id plus novel id. No
 * annotation processor runs, so the SQL lives in SeasonsDao_Impl.
 */
@Dao
public interface SeasonsDao {

    List<SeasonModel> getAll();

    /**
     * Every stored season of the novel, checked or not, so callers can copy dbId and checked.
     */
    List<SeasonModel> getCurrentSeasonsChecked(String novelId);

    boolean isExists(String id, String novelId);

    /**
     * Matches the row by season id plus novel id, not by dbId, so a model that was just inserted
     * (dbId still 0) updates its row too.
     */
    void updateSeason(SeasonModel season);

    void insertSeason(SeasonModel season);

    void insertSeasons(List<SeasonModel> seasons);

    void deleteAll();

    int getCount();
}
