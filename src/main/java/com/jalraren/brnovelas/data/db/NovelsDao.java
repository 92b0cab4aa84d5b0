package com.jalraren.brnovelas.data.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;

import com.jalraren.brnovelas.data.model.entity.ListNovelModel;

import java.util.List;

/**
 * Table tbl_novels: the local favourite and visited state per novel id. No annotation processor
 * runs, so the SQL lives in NovelsDao_Impl.
 */
@Dao
public interface NovelsDao {

    List<ListNovelModel> getAll();

    /**
     * Visited novels, last visited first, at most limit rows.
     */
    LiveData<List<ListNovelModel>> getRecents(int limit);

    /**
     * Favourited novels, last favourited first.
     */
    LiveData<List<ListNovelModel>> getFavorites();

    boolean isExists(String id);

    /**
     * Null when no row has this id.
     */
    ListNovelModel getNovelById(String id);

    /**
     * Matches the row by its dbId, so the model must have been read from this table.
     */
    void updateNovel(ListNovelModel novel);

    void insertNovel(ListNovelModel novel);

    void insertNovels(List<ListNovelModel> novels);

    void toggleFavorited(String id, boolean favorited);

    void toggleVisited(String id, boolean visited);

    /**
     * False when no row has this id.
     */
    boolean isFavorited(String id);

    void deleteAll();

    int getCount();
}
