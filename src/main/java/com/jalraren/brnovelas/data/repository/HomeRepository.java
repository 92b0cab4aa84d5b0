/*
 * Loads the home page data from the plain Retrofit service and returns it as LiveData via the
 * inherited makeCall.
 */
package com.jalraren.brnovelas.data.repository;

import androidx.lifecycle.LiveData;

import com.jalraren.brnovelas.data.network.RetrofitApiService;
import com.jalraren.brnovelas.data.response.HomePageResponse;

import javax.inject.Inject;

public class HomeRepository extends BaseRepository {

    private final RetrofitApiService service;

    @Inject
    public HomeRepository(RetrofitApiService service) {
        this.service = service;
    }

    /**
     * Each call builds a fresh service.getHome() call object, since there are no arguments to
     * vary.
     */
    public LiveData<HomePageResponse> getHome() {
        return makeCall(service.getHome(), HomePageResponse.class);
    }

}
