/*
 * Exposes home page data to the UI through an injected HomeRepository.
 */
package com.jalraren.brnovelas.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.jalraren.brnovelas.data.repository.HomeRepository;
import com.jalraren.brnovelas.data.response.HomePageResponse;

import javax.inject.Inject;

public class HomeViewModel extends ViewModel {

    private final HomeRepository repository;

    @Inject
    public HomeViewModel(HomeRepository repository) {
        this.repository = repository;
    }

    /**
     * Each call returns whatever LiveData the repository's getHome hands back; nothing is cached
     * in this view model.
     */
    public LiveData<HomePageResponse> geHome() {
        return repository.getHome();
    }

}
