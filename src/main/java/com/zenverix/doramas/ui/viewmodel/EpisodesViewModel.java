/*
 * Gives episode screens one entry point to EpisodesRepository. Queries that change over time
 * return LiveData to observe. getAll, containsData and the write methods (toggling a checked
 * episode, replacing or clearing stored episodes) are direct calls. Every method delegates
 * unchanged, so any threading or caching comes from the repository.
 */
package com.zenverix.doramas.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.zenverix.doramas.data.model.entity.EpisodeModel;
import com.zenverix.doramas.data.repository.EpisodesRepository;
import com.zenverix.doramas.data.response.EpisodePrepareResponse;
import com.zenverix.doramas.data.response.EpisodesResponse;
import com.zenverix.doramas.data.response.RecentEpisodesResponse;

import java.util.List;

import javax.inject.Inject;

public class EpisodesViewModel extends ViewModel {

    private final EpisodesRepository repository;

    @Inject
    public EpisodesViewModel(EpisodesRepository repository) {
        this.repository = repository;
    }

    /**
     * Returns a plain List, not LiveData, so the answer is produced synchronously on the calling
     * thread.
     */
    public List<EpisodeModel> getAll() {
        return repository.getAll();
    }

    public LiveData<EpisodesResponse> getEpisodes() {
        return repository.getEpisodes();
    }

    /**
     * page is forwarded as given; rules such as which page number comes first belong to the
     * repository.
     */
    public LiveData<RecentEpisodesResponse> getRecentEpisodes(int page) {
        return repository.getRecentEpisodes(page);
    }

    public LiveData<List<EpisodeModel>> getCurrentEpisodesChecked() {
        return repository.getCurrentEpisodesChecked();
    }

    /**
     * Returns nothing, so a caller wanting the new checked set reads it through
     * getCurrentEpisodesChecked.
     */
    public void onToggleChecked(EpisodeModel episode) {
        repository.onToggleChecked(episode);
    }

    public LiveData<EpisodePrepareResponse> prepare(EpisodeModel episode) {
        return repository.prepare(episode);
    }

    public void updateRoomEpisodes(List<EpisodeModel> episodesModel) {
        repository.updateRoomEpisodes(episodesModel);
    }

    public void cleanAll() {
        repository.cleanAll();
    }

    public boolean containsData() {
        return repository.containsData();
    }
}
