/*
 * Screen where the user searches for titles to request and then sends a request for one of them.
 * Submitting a search stores the query, clears the list and loads page 1. The scroll listener is
 * handed loadNovels as its page loader, and every page result goes through one shared observer
 * that either fills the adapter or shows the not-found view with the server's message. Tapping a
 * row sends the request through the view model and, on success, opens the details of the returned
 * item.
 */
package com.jalraren.brnovelas.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.lifecycle.Observer;

import com.jalraren.brnovelas.data.model.entity.ListNovelModel;
import com.jalraren.brnovelas.data.model.entity.ListRequestModel;
import com.jalraren.brnovelas.data.model.entity.SettingsModel;
import com.jalraren.brnovelas.data.response.ListRequestsResponse;
import com.jalraren.brnovelas.ui.adapter.RequestAdapter;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.utilities.EndlessRecyclerViewListener;
import com.jalraren.brnovelas.ui.utilities.ListenerSearchView;
import com.jalraren.brnovelas.ui.viewmodel.RequestViewModel;
import com.zenverix.doramas.R;
import com.zenverix.doramas.databinding.ActivityRequestBinding;

import java.util.ArrayList;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class RequestActivity extends Hilt_RequestActivity<ActivityRequestBinding> {

    /**
     * Last submitted search text. It is null until the first submit and is reused for every page
     * requested through loadNovels.
     */
    private String searchQuery;
    /**
     * Read from dataUtils in initComponents. initializeUi needs it for the initial not-found
     * message.
     */
    private SettingsModel settings;

    @Inject RequestViewModel requestViewModel;
    @Inject RequestAdapter requestAdapter;

    @Inject DataUtils dataUtils;

    @Override
    public ActivityRequestBinding getViewBinding() {
        return ActivityRequestBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initializeUi(Bundle savedInstanceState) {
        setupToolbar(binding.toolbar);
        setupLoadingView(binding.viewLoading.getRoot());
        setupNotFoundView(binding.notFoundView.getRoot());
        setupBottomInsets(binding.getRoot(), Direction.BOTTOM);

        // Must run before the next line, which reads settings; without it settings would still be
        // null there.
        initComponents();

        // Before any search, the screen shows the not-found view carrying the request message from
        // settings.
        setErrorMessage(settings.getRequestMessage());

        setupRecyclerView();
        showNotFoundView();
        setupObservers();
    }

    private void initComponents() {
        this.settings = dataUtils.getSettings();
    }

    private void setupRecyclerView() {
        requestAdapter.setItemClickListener(this::senRequest);
        // Scrolling calls loadNovels with a page number, and each of those loads uses the current
        // searchQuery.
        binding.rvNovels.addOnScrollListener(new EndlessRecyclerViewListener(this::loadNovels, 1));
        binding.rvNovels.setAdapter(requestAdapter);
    }

    /**
     * A single observer shared by every page request. It is created in setupObservers, so
     * loadNovels relies on initializeUi having run first.
     */
    private Observer<ListRequestsResponse> novelsResponseObserver;

    private void setupObservers() {
        novelsResponseObserver = response -> {

            // Success replaces the adapter contents with the response list through submitList and
            // hides the not-found view.
            if (response.isSuccess()) {
                requestAdapter.submitList(response.getListNovels());
                checkPopupAppGlobalMessages(response.isPopupEnable(),
                        response.getPopupUrl(), response.isPopupCancelable());
                hideNotFoundView();
            } else if (requestAdapter.getItemCount() == 0) {
                setErrorMessage(response.getMessage());
                showNotFoundView();
            } else {
                hideNotFoundView();
            }
            // The loading view is hidden on every outcome.
            hideLoadingView();
        };
    }

    /**
     * Sends a request for the tapped item. On success, an optional server message is shown and the
     * returned item's details are opened; otherwise the error is shown as a long message.
     */
    private void senRequest(ListRequestModel model) {
        AppUtils.emulateNormalClick(this, view -> {
            requestViewModel.sendRequest(model).observe(this, response -> {
                if (response.isSuccess()) {
                    ListNovelModel item = response.getRequest().getItem();

                    if (!TextUtils.isEmpty(response.getRequest().getMessage())) {
                        showMessage(response.getRequest().getMessage());
                    }

                    startDetailsActivity(item, true);
                } else {
                    showLongMessage(response.getMessage());
                }
            });
        });
    }

    /**
     * Observes the LiveData returned for this query and page with the shared observer, tied to
     * this activity's lifecycle.
     */
    private void loadNovels(int page) {
        requestViewModel.searchNovelsToRequest(searchQuery, page).observe(this,
                novelsResponseObserver);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        ListenerSearchView searchListener = new ListenerSearchView(new ListenerSearchView.Callback() {
            @Override
            public void onQueryTextSubmit(String query) {
                // A new query first empties the list so results from the previous query are not
                // mixed in. It then shows loading and requests page 1.
                requestAdapter.updateList(new ArrayList<>());
                searchQuery = query;
                showLoadingView();
                hideNotFoundView();
                loadNovels(1);
            }
        });
        MenuItem item = menu.findItem(R.id.item_search_view);
        searchListener.attach(getApplicationContext(), item);
        return super.onCreateOptionsMenu(menu);
    }
}
