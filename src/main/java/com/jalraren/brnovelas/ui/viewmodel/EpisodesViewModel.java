/*
 * Gives episode screens access to EpisodesRepository. Each method forwards its arguments to the
 * repository method of the same name and returns that result as is, whether LiveData, a plain list
 * or a boolean. The view model keeps no state of its own, so what is stored, checked or fetched is
 * decided entirely by the repository.
 */
package com.jalraren.brnovelas.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.jalraren.brnovelas.data.model.entity.EpisodeModel;
import com.jalraren.brnovelas.data.model.entity.OptionActionModel;
import com.jalraren.brnovelas.data.repository.EpisodesRepository;
import com.jalraren.brnovelas.data.response.EpisodePrepareResponse;
import com.jalraren.brnovelas.data.response.EpisodeRatingResponse;
import com.jalraren.brnovelas.data.response.EpisodesResponse;
import com.jalraren.brnovelas.data.response.RecentEpisodesResponse;

import java.util.List;

import javax.inject.Inject;

public class EpisodesViewModel extends ViewModel {

    private final EpisodesRepository repository;

    @Inject
    public EpisodesViewModel(EpisodesRepository episodesRepository) {
        this.repository = episodesRepository;
    }

    /**
     * Unlike most methods here, this returns the list directly instead of wrapping it in LiveData,
     * so the caller gets it from the call itself.
     */
    public List<EpisodeModel> getAll() {
        return repository.getAll();
    }

    public LiveData<EpisodesResponse> getEpisodes() {
        return repository.getEpisodes();
    }

    public LiveData<RecentEpisodesResponse> getRecentEpisodes(int page) {
        return repository.getRecentEpisodes(page);
    }

    public LiveData<List<EpisodeModel>> getCurrentEpisodesChecked() {
        return repository.getCurrentEpisodesChecked();
    }

    /**
     * The type string is passed on unchecked; which values are accepted is up to the repository.
     */
    public LiveData<EpisodeRatingResponse> episodeLikeOrDeslike(final EpisodeModel episodeModel, String type) {
        return repository.episodeLikeOrDeslike(episodeModel, type);
    }

    /**
     * Returns nothing to observe, so the new checked state is seen only by reading it back, such
     * as through getCurrentEpisodesChecked.
     */
    public void onToggleChecked(final EpisodeModel episodeModel) {
        repository.onToggleChecked(episodeModel);
    }

    public LiveData<EpisodePrepareResponse> prepare(final EpisodeModel episodeModel) {
        return repository.prepare(episodeModel);
    }

    public LiveData<EpisodePrepareResponse> prepareOption(final EpisodeModel episodeModel, final OptionActionModel optionActionModel) {
        return repository.prepareOption(episodeModel, optionActionModel);
    }

    /**
     * The list is handed over as given, with no copy or filtering here.
     */
    public void updateRoomEpisodes(List<EpisodeModel> episodes) {
        repository.updateRoomEpisodes(episodes);
    }

    public void cleanAll() {
        repository.cleanAll();
    }

    /**
     * Answers with a plain boolean rather than LiveData.
     */
    public boolean containsData() {
        return repository.containsData();
    }

}
