/*
 * Shows recent episodes in a grid that loads more pages on scroll and reloads on swipe-to-refresh.
 * initializeUi builds the adapter and scroll listener, then the shared response observer, and then
 * requests page 1. Every page request, whether from start-up, scroll or refresh, feeds that one
 * observer. A refresh sets the swiped flag, which makes the observer call updateList instead of
 * submitList. After each response the observer clears the flag and stops the spinner. Failures
 * show the not-found view only while nothing is listed.
 */
package com.zenverix.doramas.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.zenverix.doramas.data.response.RecentEpisodesResponse;
import com.zenverix.doramas.databinding.ActivityRecentEpisodesBinding;
import com.zenverix.doramas.ui.adapter.BaseAdapter;
import com.zenverix.doramas.ui.adapter.RecentEpisodesAdapter;
import com.zenverix.doramas.ui.utilities.EndlessRecyclerViewListener;
import com.zenverix.doramas.ui.viewmodel.EpisodesViewModel;

import javax.inject.Inject;

public class RecentEpisodesActivity extends Hilt_RecentEpisodesActivity<ActivityRecentEpisodesBinding> {
    @Inject
    EpisodesViewModel episodesViewModel;
    private RecentEpisodesAdapter episodesAdapter;
    private Observer<RecentEpisodesResponse> responseObserver;
    /**
     * True between a swipe refresh and the next response. The observer reads it to pick updateList
     * over submitList.
     */
    private boolean swiped;

    @Override
    public ActivityRecentEpisodesBinding getViewBinding() {
        return ActivityRecentEpisodesBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initializeUi(Bundle savedInstanceState) {
        setupToolbar(binding.toolbar);
        setupLoadingView(binding.viewLoading.getRoot());
        setupNotFoundView(binding.notFoundView.getRoot());
        setupRecyclerView();
        // Must run before loadItems, because loadItems hands responseObserver to each LiveData it
        // observes.
        setupObservers();
        loadItems(1);
    }

    private void setupObservers() {
        responseObserver = response -> {
            if (response.isSuccess()) {
                if (swiped) {
                    episodesAdapter.updateList(response.getEpisodes());
                } else {
                    episodesAdapter.submitList(response.getEpisodes());
                }
            } else {
                // An error that arrives after items are already listed is ignored, so the pages
                // already loaded stay on screen.
                if (episodesAdapter.getItemCount() == 0) {
                    setErrorMessage(response.getMessage());
                    showNotFoundView();
                }
            }

            hideLoadingView();
            // Runs on both success and failure, so any response stops the refresh spinner.
            setSwiped(false);
        };

        binding.swRefresh.setOnRefreshListener(() -> {
            loadItems(1);
            setSwiped(true);
        });
    }

    /**
     * Keeps the spinner state and the flag in step. It is called with true on refresh and with
     * false after each response.
     */
    public void setSwiped(boolean swiped) {
        binding.swRefresh.setRefreshing(swiped);
        this.swiped = swiped;
    }

    private void setupRecyclerView() {
        episodesAdapter = new RecentEpisodesAdapter(this, (model, position) -> {
            startDetailsActivity(model.toNovel(), false);
        });

        episodesAdapter.setRecyclerViewMode(BaseAdapter.RecyclerViewMode.GRID);
        // The listener is given loadItems as its callback, so any page it asks for goes through
        // the same observer.
        binding.rvEpisodes.addOnScrollListener(new EndlessRecyclerViewListener(this::loadItems, 1));
        binding.rvEpisodes.setAdapter(episodesAdapter);
    }

    private void loadItems(int page) {
        // Each call observes a new LiveData with the shared observer, so every page gets the same
        // success and error handling.
        episodesViewModel.getRecentEpisodes(page).observe(this, responseObserver);
    }
}
