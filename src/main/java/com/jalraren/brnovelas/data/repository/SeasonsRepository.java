/*
 * Keeps per-novel season "checked" flags in the local SeasonsDao store and, for a logged-in user,
 * mirrors each toggle to the server. Reads go straight to the DAO. onToggleChecked writes the
 * local row first and only then enqueues the network request, so the local state changes whether
 * or not the user is logged in.
 */
package com.jalraren.brnovelas.data.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalraren.brnovelas.data.db.SeasonsDao;
import com.jalraren.brnovelas.data.model.entity.ListNovelModel;
import com.jalraren.brnovelas.data.model.entity.SeasonModel;
import com.jalraren.brnovelas.data.network.AuthRetrofitApiService;
import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.utilities.DataUtils;

import java.util.List;

public class SeasonsRepository extends BaseRepository {
    private final AuthRetrofitApiService authService;
    private final SeasonsDao seasonsDao;
    private final UserUtils userUtils;
    private final DataUtils dataUtils;

    public SeasonsRepository(AuthRetrofitApiService authService,
                             SeasonsDao seasonsDao,
                             UserUtils userUtils,
                             DataUtils dataUtils) {
        this.authService = authService;
        this.seasonsDao = seasonsDao;
        this.userUtils = userUtils;
        this.dataUtils = dataUtils;
    }

    public List<SeasonModel> getAll() {
        return seasonsDao.getAll();
    }

    /**
     * Looks up the current novel in DataUtils, so one must be set or getId() throws. The returned
     * LiveData holds only the list read at call time and is not refreshed by later DAO writes.
     */
    public LiveData<List<SeasonModel>> getCurrentSeasonsChecked() {
        ListNovelModel listNovelModel = dataUtils.getCurrentNovel();
        List<SeasonModel> checkedItems = seasonsDao.getCurrentSeasonsChecked(listNovelModel.getId());
        return new MutableLiveData<>(checkedItems);
    }

    public void onToggleChecked(SeasonModel season) {
        // Upsert keyed on both season id and novel id: a matching row is updated, otherwise a new
        // one is inserted.
        if (seasonsDao.isExists(season.getId(), season.getNovelId())) {
            seasonsDao.updateSeason(season);
        } else {
            seasonsDao.insertSeason(season);
        }

        // Runs after the local write; the season's own isChecked value is sent, so the caller must
        // set the new state on the model before calling.
        if (userUtils.isLogged()) {
            authService.toggleSeasonChecked(userUtils.getBearerToken(), season.getId(), season.isChecked())
                    .enqueue(authDefaultCallback());
        }
    }

    /**
     * Replaces every stored season with the given list. An empty list just leaves the table
     * cleared, and the list itself must not be null because size() is called on it.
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
