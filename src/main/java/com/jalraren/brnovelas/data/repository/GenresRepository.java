/*
 * Fetches a page of genres from the unauthenticated Retrofit service and exposes it as LiveData
 * through the inherited makeCall.
 */
package com.jalraren.brnovelas.data.repository;

import androidx.lifecycle.LiveData;

import com.jalraren.brnovelas.data.network.RetrofitApiService;
import com.jalraren.brnovelas.data.response.GenresResponse;

import javax.inject.Inject;

public class GenresRepository extends BaseRepository {

    private final RetrofitApiService service;

    @Inject
    public GenresRepository(RetrofitApiService service) {
        this.service = service;
    }

    /**
     * The page number goes to the service unchanged; GenresResponse.class types the result.
     */
    public LiveData<GenresResponse> getGenres(int page) {
        return makeCall(service.getGenres(page), GenresResponse.class);
    }
}
