/*
 * Loads the home page data from the remote API as LiveData. getHome returns an empty holder
 * immediately, and the Retrofit callback fills it once with either the successful body or a
 * HomePageResponse made from the error body or the exception's message.
 */
package com.zenverix.doramas.data.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenverix.doramas.data.network.RetrofitApiService;
import com.zenverix.doramas.data.response.HomePageResponse;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeRepository extends BaseRepository{
    private final RetrofitApiService service;

    @Inject
    public HomeRepository(RetrofitApiService service) {
        this.service = service;
    }

    public LiveData<HomePageResponse> getHome() {
        MutableLiveData<HomePageResponse> data = new MutableLiveData<>();

        service.getHome().enqueue(new Callback<HomePageResponse>() {
            @Override
            public void onResponse(Call<HomePageResponse> call, Response<HomePageResponse> response) {
                HomePageResponse pageResponse;
                // A successful status with no body also takes the error branch. Retrofit gives a
                // null errorBody for successful responses, so in that case getError receives null.
                if (response.isSuccessful() && response.body() != null) {
                    pageResponse = response.body();
                } else {
                    pageResponse = new HomePageResponse(getError(response.errorBody()));
                }

                data.setValue(pageResponse);
            }

            @Override
            public void onFailure(Call<HomePageResponse> call, Throwable t) {
                data.setValue(new HomePageResponse(t.getMessage()));
            }
        });

        return data;
    }
}
