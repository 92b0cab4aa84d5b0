/*
 * Gives the UI two request operations: a paged search for novels to request, and submission of a
 * ListRequestModel. Each is forwarded to the injected RequestRepository with its arguments
 * unchanged, and the repository's LiveData is returned as is.
 */
package com.jalraren.brnovelas.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.jalraren.brnovelas.data.model.entity.ListRequestModel;
import com.jalraren.brnovelas.data.repository.RequestRepository;
import com.jalraren.brnovelas.data.response.ListRequestsResponse;
import com.jalraren.brnovelas.data.response.SendRequestResponse;

import javax.inject.Inject;

public class RequestViewModel extends ViewModel {

    private final RequestRepository repository;

    @Inject
    public RequestViewModel(RequestRepository repository) {
        this.repository = repository;
    }

    /**
     * query and currentPage pass straight through; no paging state is kept here, so the caller
     * tracks the current page.
     */
    public LiveData<ListRequestsResponse> searchNovelsToRequest(String query, int currentPage) {
        return repository.searchNovelsToRequest(query, currentPage);
    }

    public LiveData<SendRequestResponse> sendRequest(ListRequestModel requestModel) {
        return repository.sendRequest(requestModel);
    }
}
