/*
 * Exposes genre pages to the UI by forwarding the page number to GenresRepository and returning
 * its LiveData of GenresResponse unchanged.
 */
package com.zenverix.doramas.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.zenverix.doramas.data.repository.GenresRepository;
import com.zenverix.doramas.data.response.GenresResponse;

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
