/*
 * Lists novels for one find mode, loads pages as the list scrolls, and reloads page 1 on
 * swipe-to-refresh. initializeUi sets up the toolbar, loading and not-found views, reads the mode,
 * query and title from the intent, wires the adapter, builds the observer and loads page 1. Every
 * page request uses the same observer. It passes the list to updateList after a swipe and to
 * submitList otherwise, and it hides the loading view and clears the swipe flag on every response.
 */
package com.zenverix.doramas.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.zenverix.doramas.data.response.ListNovelsResponse;
import com.zenverix.doramas.databinding.ActivityNovelsBinding;
import com.zenverix.doramas.ui.adapter.NovelsAdapter;
import com.zenverix.doramas.ui.utilities.Constants;
import com.zenverix.doramas.ui.utilities.EndlessRecyclerViewListener;
import com.zenverix.doramas.ui.viewmodel.NovelsViewModel;

import javax.inject.Inject;

public class NovelsActivity extends Hilt_NovelsActivity<ActivityNovelsBinding> {

    @Inject
    NovelsAdapter novelsAdapter;

    @Inject
    NovelsViewModel novelsViewModel;

    /**
     * Built once in setupObservers and reused by every loadNovels call, so setupObservers has to
     * run before the first load, which is the order initializeUi uses.
     */
    private Observer<ListNovelsResponse> novelsResponseObserver;

    /**
     * Read from KEY_FIND_MODE. It must be present, because loadNovels calls equals on it.
     */
    private Constants.KEY.NovelFindMode mode;

    private String searchQuery;

    /**
     * Set by a pull-to-refresh and cleared when the next response arrives. It picks updateList
     * over submitList.
     */
    private boolean swiped;

    @Override
    public ActivityNovelsBinding getViewBinding() {
        return ActivityNovelsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initializeUi(Bundle savedInstanceState) {
        this.setupToolbar(binding.toolbar);
        this.setupLoadingView(binding.viewLoading.getRoot());
        this.setupNotFoundView(binding.notFoundView.getRoot());
        this.initializeComponents();
        this.setupRecyclerView();
        this.setupObservers();
        this.loadNovels(1);
    }

    private void initializeComponents() {
        // searchQuery is sent as the query text, the genre id or the year, depending on the mode.
        this.mode = (Constants.KEY.NovelFindMode) getIntent().getSerializableExtra("KEY_FIND_MODE");
        this.searchQuery = getIntent().getStringExtra("KEY_SEARCH_QUERY");

        this.setTitle(getIntent().getStringExtra("KEY_SEARCH_TITLE"));
    }

    private void setupObservers() {
        this.novelsResponseObserver = response -> {
            if (response.isSuccess()) {
                // Example: after a swipe, the page-1 result goes to updateList; a scroll-triggered
                // page goes to submitList.
                if (swiped) novelsAdapter.updateList(response.getListNovels());
                else novelsAdapter.submitList(response.getListNovels());
            } else {
                // Errors are shown only when the list is empty; if items are already listed, a
                // failed page shows nothing.
                if (novelsAdapter.getItemCount() == 0) {
                    setErrorMessage(response.getMessage());
                    showNotFoundView();
                }
            }
           hideLoadingView();
           // Also stops the refresh spinner, through setSwiped.
           setSwiped(false);
        };

        binding.swRefresh.setOnRefreshListener(() -> {
            loadNovels(1);
            // The flag is set after the request is issued; the observer reads it when the response
            // is delivered.
            setSwiped(true);
        });
    }

    /**
     * Keeps the refresh spinner and the flag in step, so one call both shows or hides the spinner
     * and records the state.
     */
    public void setSwiped(boolean swiped) {
        binding.swRefresh.setRefreshing(swiped);
        this.swiped = swiped;
    }

    private void setupRecyclerView() {
        novelsAdapter.setItemClickListener(model -> startDetailsActivity(model, false));
        // The scroll listener is given loadNovels as its page-loading callback.
        binding.rvNovels.addOnScrollListener(new EndlessRecyclerViewListener(this::loadNovels, 1));
        binding.rvNovels.setAdapter(novelsAdapter);
    }

    private void loadNovels(int page) {
        // Each mode is checked on its own line, so a mode that matches none of the three loads
        // nothing and the observer never runs.
        if (mode.equals(Constants.KEY.NovelFindMode.SEARCH)) novelsViewModel.searchNovels(searchQuery, page).observe(this, novelsResponseObserver);

        if (mode.equals(Constants.KEY.NovelFindMode.GENRE)) novelsViewModel.getNovelsByGenreId(searchQuery, page).observe(this, novelsResponseObserver);

        if (mode.equals(Constants.KEY.NovelFindMode.YEAR)) novelsViewModel.getNovelsByYear(searchQuery, page).observe(this, novelsResponseObserver);
    }
}
