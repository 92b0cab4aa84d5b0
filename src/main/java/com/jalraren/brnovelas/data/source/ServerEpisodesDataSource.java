/*
 * Fetches the current season's episodes from the server through Retrofit, sending the user's
 * bearer token, and exposes the outcome as LiveData. Each getEpisodes call starts a new
 * asynchronous request and returns a fresh LiveData. That LiveData stays empty until the callback
 * fills it with the server's body or with an EpisodesResponse built from an error message.
 */
package com.jalraren.brnovelas.data.source;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalraren.brnovelas.data.network.RetrofitApiService;
import com.jalraren.brnovelas.data.response.EpisodesResponse;
import com.jalraren.brnovelas.data.utils.NetworkUtils;
import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.utilities.DataUtils;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServerEpisodesDataSource implements EpisodesDataSource {
    private final RetrofitApiService service;
    private final UserUtils userUtils;
    private final DataUtils dataUtils;

    @Inject
    public ServerEpisodesDataSource(RetrofitApiService service,
                                    UserUtils userUtils,
                                    DataUtils dataUtils) {
        this.service = service;
        this.userUtils = userUtils;
        this.dataUtils = dataUtils;
    }

    @Override
    public LiveData<EpisodesResponse> getEpisodes() {
        final MutableLiveData<EpisodesResponse> data = new MutableLiveData<>();

        // The season id is read when the call is made, so a later change of current season affects
        // only later calls.
        service.getEpisodes(
                userUtils.getBearerToken(),
                dataUtils.getCurrentSeason().getId()
        ).enqueue(new Callback<EpisodesResponse>() {
            @Override
            public void onResponse(@NonNull Call<EpisodesResponse> call,
                                   @NonNull Response<EpisodesResponse> response) {
                // A successful status with no body is handled the same way as an HTTP error.
                if (response.isSuccessful() && response.body() != null) {
                    // setValue must run on the main thread, so this relies on Retrofit delivering
                    // its callbacks there.
                    data.setValue(response.body());
                } else {
                    String error = NetworkUtils.getError(response.errorBody());
                    data.setValue(new EpisodesResponse(error));
                }
            }

            @Override
            public void onFailure(@NonNull Call<EpisodesResponse> call, @NonNull Throwable t) {
                // Transport or conversion failures also end as an error reply rather than leaving
                // the LiveData without a value.
                data.setValue(new EpisodesResponse(NetworkUtils.getError(t)));
            }
        });

        return data;
    }
}
