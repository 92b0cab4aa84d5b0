/*
 * Keeps per-novel season check marks in a local table through SeasonsDao. When a user is logged
 * in, it also sends changes to the authenticated API. Reads come from the DAO, and writes either
 * upsert a single season or replace the whole table.
 */
package com.zenverix.doramas.data.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenverix.doramas.data.db.SeasonsDao;
import com.zenverix.doramas.data.model.entity.SeasonModel;
import com.zenverix.doramas.data.network.AuthRetrofitApiService;
import com.zenverix.doramas.data.utils.DataInstanceUtils;
import com.zenverix.doramas.data.utils.UserUtils;

import java.util.List;

public class SeasonsRepository extends BaseRepository {
    private final AuthRetrofitApiService authService;
    private final SeasonsDao seasonsDao;
    private final UserUtils userUtils;

    public SeasonsRepository(AuthRetrofitApiService authService, SeasonsDao seasonsDao, UserUtils userUtils) {
        this.authService = authService;
        this.seasonsDao = seasonsDao;
        this.userUtils = userUtils;
    }

    public List<SeasonModel> getAll() {
        return seasonsDao.getAll();
    }

    public LiveData<List<SeasonModel>> getCurrentSeasonsChecked() {
        // DataInstanceUtils.CURRENT_NOVEL_MODEL must be set first, otherwise getId() throws. The
        // query runs synchronously and its result is wrapped once, so the returned LiveData does
        // not change with later database writes.
        List<SeasonModel> currentSeasons = seasonsDao.getCurrentSeasonsChecked(DataInstanceUtils.CURRENT_NOVEL_MODEL.getId());
        return new MutableLiveData<>(currentSeasons);
    }

    public void onToggleChecked(SeasonModel seasonModel) {
        // A season row is identified by both its id and its novel id; an existing pair is updated,
        // otherwise the season is inserted.
        if (seasonsDao.isExists(seasonModel.getId(), seasonModel.getNovelId())) {
            seasonsDao.updateSeason(seasonModel);
        } else {
            seasonsDao.insertSeason(seasonModel);
        }
        
        if (userUtils.isLogged()) {
            authService.toggleSeasonChecked(userUtils.getBearerToken(), seasonModel.getId(), seasonModel.isChecked())
                    .enqueue(authDefaultCallback());
        }
    }

    /**
     * Deletes every row before inserting, so an empty list leaves no seasons stored.
     */
    public void updateRoomSeasons(List<SeasonModel> seasons) {
        seasonsDao.deleteAll();

        if (seasons.size() > 0) {
            seasonsDao.insertSeasons(seasons);
        }

    }

    public void cleanAll() {
        seasonsDao.deleteAll();
    }

    public boolean containsData() {
        return seasonsDao.getCount() > 0;
    }
}
