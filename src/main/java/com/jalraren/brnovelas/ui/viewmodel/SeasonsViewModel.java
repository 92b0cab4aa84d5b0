/*
 * Passes season list operations from the UI to one injected SeasonsRepository and holds no state
 * of its own. getAll and containsData return their results directly on the calling thread, while
 * getCurrentSeasonsChecked returns LiveData to observe. onToggleChecked, updateRoomSeasons and
 * cleanAll return nothing, so callers learn of changes only through observed data.
 */
package com.jalraren.brnovelas.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.jalraren.brnovelas.data.model.entity.SeasonModel;
import com.jalraren.brnovelas.data.repository.SeasonsRepository;

import java.util.List;

import javax.inject.Inject;

public class SeasonsViewModel extends ViewModel {
    private final SeasonsRepository repository;

    @Inject
    public SeasonsViewModel(SeasonsRepository repository) {
        this.repository = repository;
    }

    public List<SeasonModel> getAll() {
        return repository.getAll();
    }

    public LiveData<List<SeasonModel>> getCurrentSeasonsChecked() {
        return repository.getCurrentSeasonsChecked();
    }

    /**
     * The whole SeasonModel is passed to the repository, not an id or a flag.
     */
    public void onToggleChecked(SeasonModel item) {
        repository.onToggleChecked(item);
    }

    public void updateRoomSeasons(List<SeasonModel> items) {
        repository.updateRoomSeasons(items);
    }

    public void cleanAll() {
        repository.cleanAll();
    }

    public boolean containsData() {
        return repository.containsData();
    }
}
