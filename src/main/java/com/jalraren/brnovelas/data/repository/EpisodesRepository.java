/*
 * Coordinates episode data between the local EpisodeDao store and the two Retrofit services. Reads
 * such as getAll and getCurrentEpisodesChecked query the DAO directly, while network requests go
 * through makeCall and return LiveData that is filled later. Toggling an episode writes locally
 * first and then, for a logged-in user, sends the change to the server without waiting for the
 * reply. The current season held by DataUtils decides which season's checked episodes are read and
 * whether episodes load from the server at all.
 */
package com.jalraren.brnovelas.data.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalraren.brnovelas.data.db.EpisodeDao;
import com.jalraren.brnovelas.data.model.dto.EpisodeRating;
import com.jalraren.brnovelas.data.model.dto.PrepareOptionItem;
import com.jalraren.brnovelas.data.model.entity.EpisodeModel;
import com.jalraren.brnovelas.data.model.entity.OptionActionModel;
import com.jalraren.brnovelas.data.model.entity.SeasonModel;
import com.jalraren.brnovelas.data.network.AuthRetrofitApiService;
import com.jalraren.brnovelas.data.network.RetrofitApiService;
import com.jalraren.brnovelas.data.response.EpisodePrepareResponse;
import com.jalraren.brnovelas.data.response.EpisodeRatingResponse;
import com.jalraren.brnovelas.data.response.EpisodesResponse;
import com.jalraren.brnovelas.data.response.RecentEpisodesResponse;
import com.jalraren.brnovelas.data.source.EpisodesDataSource;
import com.jalraren.brnovelas.data.source.ErrorEpisodesDataSource;
import com.jalraren.brnovelas.data.source.ServerEpisodesDataSource;
import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.utilities.DataUtils;

import java.util.List;

import javax.inject.Inject;

public class EpisodesRepository extends BaseRepository {

    private final RetrofitApiService service;
    private final AuthRetrofitApiService authService;
    private final EpisodeDao episodeDao;
    private final UserUtils userUtils;
    private final DataUtils dataUtils;

    @Inject
    public EpisodesRepository(RetrofitApiService service, AuthRetrofitApiService authService, EpisodeDao episodeDao, UserUtils userUtils, DataUtils dataUtils) {
        this.service = service;
        this.authService = authService;
        this.episodeDao = episodeDao;
        this.userUtils = userUtils;
        this.dataUtils = dataUtils;
    }

    /**
     * Queries the DAO on the calling thread and returns the list directly.
     */
    public List<EpisodeModel> getAll() {
        return episodeDao.getAll();
    }

    /**
     * A data source is chosen anew on each call, so a season set after an earlier call is picked
     * up the next time.
     */
    public LiveData<EpisodesResponse> getEpisodes() {
        EpisodesDataSource episodesDataSource = provideEpisodesDataSource(service, userUtils, dataUtils);
        return episodesDataSource.getEpisodes();
    }

    public LiveData<RecentEpisodesResponse> getRecentEpisodes(int page) {
        return makeCall(service.getRecentEpisodes(page), RecentEpisodesResponse.class);
    }

    /**
     * A current season must be set, since its id is read without a null check; the list is wrapped
     * once, so later DAO writes do not update this LiveData.
     */
    public LiveData<List<EpisodeModel>> getCurrentEpisodesChecked() {
        SeasonModel seasonModel = dataUtils.getCurrentSeason();
        List<EpisodeModel> checkedEpisodes = episodeDao.getCurrentEpisodesChecked(seasonModel.getId());
        return new MutableLiveData<>(checkedEpisodes);
    }

    /**
     * The rating text is passed as given inside EpisodeRating, together with the whole episode.
     */
    public LiveData<EpisodeRatingResponse> episodeLikeOrDeslike(EpisodeModel episodeModel, String rating) {
        return makeCall(authService.episodeLikeOrDeslike(userUtils.getBearerToken(), new EpisodeRating(rating, episodeModel)), EpisodeRatingResponse.class);
    }

    /**
     * Upserts on season id and episode name, updating an existing row or inserting a new one. The
     * local write happens even when logged out; only the server call depends on isLogged, and
     * authDefaultCallback discards its reply.
     */
    public void onToggleChecked(EpisodeModel episodeModel) {
        boolean isExists = episodeDao.isExists(episodeModel.getSeasonId(), episodeModel.getName());
        if (isExists) {
            episodeDao.updateEpisode(episodeModel);
        } else {
            episodeDao.insertEpisode(episodeModel);
        }
        if (userUtils.isLogged()) {
            authService.toggleEpisodeChecked(userUtils.getBearerToken(), episodeModel.getSeasonId(), episodeModel.getName(), episodeModel.isChecked()).enqueue(authDefaultCallback());
        }
    }

    public LiveData<EpisodePrepareResponse> prepare(EpisodeModel episodeModel) {
        return makeCall(authService.prepare(userUtils.getBearerToken(), episodeModel), EpisodePrepareResponse.class);
    }

    /**
     * The episode and the chosen option travel together as one PrepareOptionItem body.
     */
    public LiveData<EpisodePrepareResponse> prepareOption(EpisodeModel episodeModel, OptionActionModel option) {
        PrepareOptionItem prepareOptionItem = new PrepareOptionItem(episodeModel, option);
        return makeCall(authService.prepareOptions(userUtils.getBearerToken(), prepareOptionItem), EpisodePrepareResponse.class);
    }

    /**
     * With a current season, episodes come from ServerEpisodesDataSource; with none,
     * ErrorEpisodesDataSource is returned, so getEpisodes still yields a LiveData.
     */
    static EpisodesDataSource provideEpisodesDataSource(RetrofitApiService service, UserUtils userUtils, DataUtils dataUtils) {
        SeasonModel seasonModel = dataUtils.getCurrentSeason();
        if (seasonModel != null) {
            return new ServerEpisodesDataSource(service, userUtils, dataUtils);
        } else {
            return new ErrorEpisodesDataSource();
        }
    }

    /**
     * Replaces the whole table: everything is deleted first, so an empty list leaves no episodes
     * stored, and the size check skips an insert with nothing to write.
     */
    public void updateRoomEpisodes(List<EpisodeModel> episodeModels) {
        episodeDao.deleteAll();

        if (episodeModels.size() > 0) {
            episodeDao.insertEpisodes(episodeModels);
        }
    }

    public void cleanAll() {
        episodeDao.deleteAll();
    }

    /**
     * True once at least one row is stored, so a count of 0 gives false and a count of 1 or more
     * gives true.
     */
    public boolean containsData() {
        return episodeDao.getCount() > 0;
    }
}
