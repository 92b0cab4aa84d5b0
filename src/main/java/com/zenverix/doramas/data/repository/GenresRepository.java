/*
 * Fetches one page of genres from the remote API and exposes the outcome as LiveData. getGenres
 * starts an asynchronous Retrofit call and returns an empty holder at once. The callback later
 * stores one of two things: the parsed body, or a GenresResponse built from the HTTP error body or
 * the failure's message.
 */
package com.zenverix.doramas.data.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenverix.doramas.data.network.RetrofitApiService;
import com.zenverix.doramas.data.response.GenresResponse;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GenresRepository extends BaseRepository{

    private final RetrofitApiService service;

    @Inject
    public GenresRepository(RetrofitApiService service) {
        this.service = service;
    }

    /**
     * Each call sends a new request and returns a new LiveData that receives exactly one value.
     * Observers see nothing until the callback runs.
     */
    public LiveData<GenresResponse> getGenres(int page) {
        MutableLiveData<GenresResponse> data = new MutableLiveData<>();

        service.getGenres(page).enqueue(new Callback<GenresResponse>() {
            @Override
            public void onResponse(Call<GenresResponse> call, Response<GenresResponse> response) {
                GenresResponse genresResponse;

                if (response.isSuccessful() && response.body() != null) {
                    genresResponse = response.body();
                } else {
                    genresResponse = new GenresResponse(getError(response.errorBody()));
                }

                data.setValue(genresResponse);
            }

            @Override
            public void onFailure(Call<GenresResponse> call, Throwable t) {
                data.setValue(new GenresResponse(t.getMessage()));
            }
        });

        return data;
    }
}
