/*
 * Forwards favorites reads and toggles from the UI to an injected FavoritesRepository and returns
 * its results unchanged, keeping no state of its own.
 */
package com.jalraren.brnovelas.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.jalraren.brnovelas.data.model.entity.ListNovelModel;
import com.jalraren.brnovelas.data.repository.FavoritesRepository;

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
     * Returns a boxed Boolean straight from the repository rather than LiveData, so any null the
     * repository gives reaches the caller.
     */
    public Boolean isFavorites(String filmId) {
        return repository.isFavorites(filmId);
    }

    /**
     * The toggle outcome arrives as LiveData that the caller must observe.
     */
    public LiveData<Boolean> onToggleFavorites(final ListNovelModel novelModel) {
        return repository.onToggleFavorites(novelModel);
    }

}
