/*
 * Thin layer over WatchingDao for the locally stored watching list. Each method delegates to a
 * single DAO call, and getWatching returns the DAO's LiveData directly.
 */
package com.jalraren.brnovelas.data.repository;

import androidx.lifecycle.LiveData;

import com.jalraren.brnovelas.data.db.WatchingDao;
import com.jalraren.brnovelas.data.model.entity.WatchingListModel;

import java.util.List;

import javax.inject.Inject;

public class WatchingRepository extends BaseRepository {
    private final WatchingDao watchingDao;

    @Inject
    public WatchingRepository(WatchingDao watchingDao) {
        this.watchingDao = watchingDao;
    }

    public LiveData<List<WatchingListModel>> getWatching(int limit) {
        return watchingDao.getWatching(limit);
    }

    public void sendToWatching(WatchingListModel model) {
        watchingDao.insert(model);
    }

    public void deleteWatching(long novelId) {
        watchingDao.deleteWatching(novelId);
    }

    /**
     * The string id is parsed with Long.parseLong, so a null or non-numeric value throws
     * NumberFormatException before the DAO is queried.
     */
    public WatchingListModel findById(String novelId) {
        return watchingDao.findById(Long.parseLong(novelId));
    }

    public void cleanAll() {
        watchingDao.deleteAll();
    }
}
