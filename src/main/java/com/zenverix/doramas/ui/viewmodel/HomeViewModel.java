/*
 * Gives the home screen a LiveData of the home page by delegating to HomeRepository.getHome.
 */
package com.zenverix.doramas.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.zenverix.doramas.data.repository.HomeRepository;
import com.zenverix.doramas.data.response.HomePageResponse;

import javax.inject.Inject;

public class HomeViewModel extends ViewModel {
    private final HomeRepository repository;

    @Inject
    public HomeViewModel(HomeRepository repository) {
        this.repository = repository;
    }

    /**
     * Each call asks the repository again; this class keeps no reference to the LiveData it
     * returns.
     */
    public LiveData<HomePageResponse> geHome() {
        return repository.getHome();
    }
}
