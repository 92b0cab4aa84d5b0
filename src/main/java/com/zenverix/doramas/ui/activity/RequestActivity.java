/*
 * Lets the user search novels and send a request for one of them. The screen opens with the
 * not-found view showing the request message from settings. Nothing is loaded until a search is
 * submitted from the menu. A submit clears the adapter, stores the query and loads page 1; later
 * pages come from the scroll listener with the same stored query. Every page response goes through
 * one shared observer. Tapping a result sends a request and, on success, opens the returned
 * novel's details.
 */
package com.zenverix.doramas.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;

import androidx.lifecycle.Observer;

import com.zenverix.doramas.R;
import com.zenverix.doramas.data.model.entity.ListNovelModel;
import com.zenverix.doramas.data.model.entity.ListRequestModel;
import com.zenverix.doramas.data.response.ListRequestsResponse;
import com.zenverix.doramas.data.utils.DataInstanceUtils;
import com.zenverix.doramas.databinding.ActivityRequestBinding;
import com.zenverix.doramas.ui.adapter.RequestAdapter;
import com.zenverix.doramas.ui.utilities.EndlessRecyclerViewListener;
import com.zenverix.doramas.ui.utilities.ListenerSearchView;
import com.zenverix.doramas.ui.viewmodel.RequestViewModel;

import java.util.ArrayList;

import javax.inject.Inject;

public class RequestActivity extends Hilt_RequestActivity<ActivityRequestBinding> {
    @Inject
    RequestViewModel requestViewModel;
    @Inject
    RequestAdapter requestAdapter;

    /**
     * Holds the latest submitted query. Every page request, including scroll-triggered ones, reads
     * it.
     */
    private String searchQuery;
    private Observer<ListRequestsResponse> novelsResponseObserver;

    @Override
    public ActivityRequestBinding getViewBinding() {
        return ActivityRequestBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initializeUi(Bundle savedInstanceState) {
        setupToolbar(binding.toolbar);
        setupLoadingView(binding.viewLoading.getRoot());
        setupNotFoundView(binding.notFoundView.getRoot());

        // The text comes from the shared settings instance, so it must be available when this
        // screen opens.
        setErrorMessage(DataInstanceUtils.SETTINGS.getRequestMessage());
        setupRecyclerView();
        // Shown before any search, so the user first sees the settings message.
        showNotFoundView();
        // Must run before any page is loaded, because loadNovels passes this observer to each
        // LiveData.
        setupObservers();
    }


    private void setupObservers() {
        novelsResponseObserver = response -> {
            if (response.isSuccess()) {
                requestAdapter.submitList(response.getListNovels());
            } else {
                // If items are already shown, an error only hides the not-found view and leaves
                // the list in place.
                if (requestAdapter.getItemCount() == 0) {
                    setErrorMessage(response.getMessage());
                    showNotFoundView();
                } else {
                    hideNotFoundView();
                }
            }

            hideLoadingView();
        };
    }

    private void setupRecyclerView() {
        // Item clicks go to senRequest with the tapped ListRequestModel.
        requestAdapter.setItemClickListener(this::senRequest);
        binding.rvNovels.addOnScrollListener(new EndlessRecyclerViewListener(this::loadNovels, 1));
        binding.rvNovels.setAdapter(requestAdapter);
    }

    private void senRequest(ListRequestModel model) {
        requestViewModel.sendRequest(model).observe(this, response -> {
            if (response.isSuccess()) {
                ListNovelModel novelModel = response.getRequest().getItem();
                if (!TextUtils.isEmpty(response.getRequest().getMessage())) {
                    showMessage(response.getRequest().getMessage());
                }
                // Details open for the returned item on every success, with or without a message.
                startDetailsActivity(novelModel, true);
            } else {
                // On failure the response message is shown and no screen is opened.
                showMessage(response.getMessage());
            }
        });
    }

    private void loadNovels(int page) {
        requestViewModel.searchNovelsToRequest(searchQuery, page).observe(this, novelsResponseObserver);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);

        ListenerSearchView listenerSearchView = new ListenerSearchView(new ListenerSearchView.Callback() {
            @Override
            public void onQueryTextSubmit(String queryText) {
                // Clearing first gives the observer's error branch an empty adapter, so a failed
                // new search shows the not-found view instead of old results.
                requestAdapter.updateList(new ArrayList<>());
                searchQuery = queryText;
                showLoadingView();
                hideNotFoundView();
                loadNovels(1);
            }
        });

        // The search view is attached using the application context, not the activity.
        listenerSearchView.attach(getApplicationContext(), menu.findItem(R.id.item_search_view));

        return super.onCreateOptionsMenu(menu);
    }
}
