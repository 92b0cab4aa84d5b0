/*
 * Lets the user search for novels that can be requested and submit a request. Both calls go
 * through the authenticated service with the bearer token from UserUtils and return LiveData via
 * makeCall.
 */
package com.jalraren.brnovelas.data.repository;

import androidx.lifecycle.LiveData;

import com.jalraren.brnovelas.data.model.entity.ListRequestModel;
import com.jalraren.brnovelas.data.network.AuthRetrofitApiService;
import com.jalraren.brnovelas.data.response.ListRequestsResponse;
import com.jalraren.brnovelas.data.response.SendRequestResponse;
import com.jalraren.brnovelas.data.utils.UserUtils;

import javax.inject.Inject;

public class RequestRepository extends BaseRepository {

    private final AuthRetrofitApiService service;
    private final UserUtils userUtils;

    @Inject
    public RequestRepository(AuthRetrofitApiService service, UserUtils userUtils) {
        this.service = service;
        this.userUtils = userUtils;
    }

    public LiveData<ListRequestsResponse> searchNovelsToRequest(String terms, int page) {
        return makeCall(service.searchNovelsToRequest(userUtils.getBearerToken(), terms, page), ListRequestsResponse.class);
    }

    public LiveData<SendRequestResponse> sendRequest(ListRequestModel item) {
        // Sends the item's id, name and poster from the ListRequestModel plus a fixed true flag,
        // and types the response as SendRequestResponse.
        return makeCall(service.sendRequest(userUtils.getBearerToken(), item.getId(), item.getName(), item.getPoster(), true), SendRequestResponse.class);
    }
}
