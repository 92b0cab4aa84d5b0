/*
 * Passes a page number to GenresRepository and returns its LiveData of genres unchanged. The page
 * is not checked here, so its valid range is whatever the repository accepts.
 */
package com.jalraren.brnovelas.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.jalraren.brnovelas.data.repository.GenresRepository;
import com.jalraren.brnovelas.data.response.GenresResponse;

import javax.inject.Inject;

public class GenresViewModel extends ViewModel {

    private final GenresRepository repository;

    @Inject
    public GenresViewModel(GenresRepository repository) {
        this.repository = repository;
    }

    public LiveData<GenresResponse> getGenres(int page) {
        return repository.getGenres(page);
    }

}
