/*
 * Talks to the authenticated API about novel requests: searching for candidates and submitting
 * one. Both methods attach the bearer token from UserUtils, start an asynchronous Retrofit call
 * and return a LiveData that later receives one value. That value is the parsed body on success,
 * or an error response built from the error body or the failure message.
 */
package com.zenverix.doramas.data.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenverix.doramas.data.model.entity.ListRequestModel;
import com.zenverix.doramas.data.network.AuthRetrofitApiService;
import com.zenverix.doramas.data.response.ListRequestsResponse;
import com.zenverix.doramas.data.response.SendRequestResponse;
import com.zenverix.doramas.data.utils.UserUtils;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestRepository extends BaseRepository{
    private final AuthRetrofitApiService service;
    private final UserUtils userUtils;

    @Inject
    public RequestRepository(AuthRetrofitApiService service, UserUtils userUtils) {
        this.service = service;
        this.userUtils = userUtils;
    }

    /**
     * Each page is a separate request; query and page go to the service unchanged, with no local
     * caching.
     */
    public LiveData<ListRequestsResponse> searchNovelsToRequest(String query, int page) {
        MutableLiveData<ListRequestsResponse> data = new MutableLiveData<>();

        service.searchNovelsToRequest(userUtils.getBearerToken(), query, page).enqueue(new Callback<ListRequestsResponse>() {
            @Override
            public void onResponse(Call<ListRequestsResponse> call, Response<ListRequestsResponse> response) {
                ListRequestsResponse requestsResponse;

                if (response.isSuccessful() && response.body() != null) {
                    requestsResponse = response.body();
                } else {
                    requestsResponse = new ListRequestsResponse(getError(response.errorBody()));
                }

                data.setValue(requestsResponse);

            }

            @Override
            public void onFailure(Call<ListRequestsResponse> call, Throwable t) {
                data.setValue(new ListRequestsResponse(t.getMessage()));
            }
        });

        return data;
    }

    public LiveData<SendRequestResponse> sendRequest(ListRequestModel model) {
        MutableLiveData<SendRequestResponse> data = new MutableLiveData<>();

        // Only the id, name and poster are read from the model, followed by a fixed true as the
        // last argument.
        service.sendRequest(userUtils.getBearerToken(), model.getId(), model.getName(), model.getPoster(), true).enqueue(new Callback<SendRequestResponse>() {
            @Override
            public void onResponse(Call<SendRequestResponse> call, Response<SendRequestResponse> response) {
                SendRequestResponse sendRequestResponse;

                // A null body on a success status is treated like an error, so the LiveData never
                // receives null.
                if (response.isSuccessful() && response.body() != null) {
                    sendRequestResponse = response.body();
                    
                } else {
                    sendRequestResponse = new SendRequestResponse(getError(response.errorBody()));
                }

                data.setValue(sendRequestResponse);
            }

            @Override
            public void onFailure(Call<SendRequestResponse> call, Throwable t) {
                // Transport failures land here, and the exception's message is passed to the
                // response constructor.
                data.setValue(new SendRequestResponse(t.getMessage()));
            }
        });

        return data;

    }
}
