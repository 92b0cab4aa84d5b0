/*
 * Lets favorites screens read and change favorite novels through FavoritesRepository. The list and
 * the toggle result come back as LiveData, while isFavorites answers directly.
 */
package com.zenverix.doramas.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.zenverix.doramas.data.model.entity.ListNovelModel;
import com.zenverix.doramas.data.repository.FavoritesRepository;

import java.util.List;

import javax.inject.Inject;

public class FavoritesViewModel extends ViewModel {

    private final FavoritesRepository repository;

    @Inject
    public FavoritesViewModel(FavoritesRepository repository) {
        this.repository = repository;
    }

    public LiveData<List<ListNovelModel>> getFavorites() {
        return repository.getFavorites();
    }

    /**
     * The return type is a boxed Boolean, so a caller unboxing it into boolean should allow for
     * null.
     */
    public Boolean isFavorites(String id) {
        return repository.isFavorites(id);
    }

    public LiveData<Boolean> onToggleFavorites(ListNovelModel novel) {
        return repository.onToggleFavorites(novel);
    }
}
