/*
 * Passes the watching-list operations straight to WatchingRepository: reading up to a limit of
 * entries as LiveData, adding one, deleting by a numeric id, looking one up by a string id and
 * clearing all. Delete and lookup take their ids as different types.
 */
package com.jalraren.brnovelas.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.jalraren.brnovelas.data.model.entity.WatchingListModel;
import com.jalraren.brnovelas.data.repository.WatchingRepository;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.List;

import javax.inject.Inject;

@HiltViewModel
public class WatchingViewModel extends ViewModel {

    private final WatchingRepository repository;

    @Inject
    public WatchingViewModel(WatchingRepository repository) {
        this.repository = repository;
    }

    public LiveData<List<WatchingListModel>> getWatching(int limit) {
        return repository.getWatching(limit);
    }

    public void sendToWatching(WatchingListModel model) {
        repository.sendToWatching(model);
    }

    public void deleteWatching(long id) {
        repository.deleteWatching(id);
    }

    /**
     * Unlike getWatching, this returns the model directly instead of LiveData, so the caller waits
     * for the repository on its own thread.
     */
    public WatchingListModel findById(String id) {
        return repository.findById(id);
    }

    public void cleanAll() {
        repository.cleanAll();
    }
}
