/*
 * Passes calls through to WatchingDao for the locally stored watching list. Reads come back from
 * the DAO, and writes and deletes go straight to it on the calling thread.
 */
package com.zenverix.doramas.data.repository;

import androidx.lifecycle.LiveData;

import com.zenverix.doramas.data.db.WatchingDao;
import com.zenverix.doramas.data.model.entity.WatchingListModel;

import java.util.List;

import javax.inject.Inject;

public class WatchingRepository extends BaseRepository {

    private final WatchingDao watchingDao;

    @Inject
    public WatchingRepository(WatchingDao watchingDao) {
        this.watchingDao = watchingDao;
    }

    public LiveData<List<WatchingListModel>> getWatching(int size) {

        return watchingDao.getWatching(size);
    }

    public void sendToWatching(WatchingListModel watchingListModel) {

        watchingDao.insert(watchingListModel);
    }

    public void deleteWatching(long id) {

        watchingDao.deleteWatching(id);
    }

    public WatchingListModel findById(String id) {

        // id must be a decimal long, for example "42" gives 42L. Anything else, including null,
        // throws NumberFormatException before the DAO is reached.
        long watchingId = Long.parseLong(id);

        return watchingDao.findById(watchingId);
    }

    public void cleanAll(){
        watchingDao.deleteAll();
    }

}
