package com.jalraren.brnovelas.data.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;

import com.jalraren.brnovelas.data.model.entity.WatchingListModel;

import java.util.List;

/**
 * Table tbl_watching, one row per novel (id = novel id). No annotation processor runs, so the SQL
 * lives in WatchingDao_Impl.
 */
@Dao
public interface WatchingDao {

    /**
     * Most recently watched first, at most limit rows.
     */
    LiveData<List<WatchingListModel>> getWatching(int limit);

    /**
     * Replaces the row of the same novel id, so reopening a novel moves it to the top.
     */
    void insert(WatchingListModel model);

    void deleteWatching(long novelId);

    /**
     * Null when the novel has no row.
     */
    WatchingListModel findById(long id);

    void deleteAll();
}
