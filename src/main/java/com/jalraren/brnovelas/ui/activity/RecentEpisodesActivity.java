/*
 * Shows recent episodes in a grid. It loads page 1 at start and hands loadItems to the endless
 * scroll listener for further pages. Every request, including pull-to-refresh reloads, is observed
 * with the one shared responseObserver, and the swiped flag tells it whether the episodes go to
 * updateList (after a refresh) or to submitList. The adapter and the observer must both exist
 * before loadItems first runs, which is why initializeUi sets them up before loading page 1.
 */
package com.jalraren.brnovelas.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.jalraren.brnovelas.data.response.RecentEpisodesResponse;
import com.jalraren.brnovelas.ui.adapter.BaseAdapter;
import com.jalraren.brnovelas.ui.adapter.RecentEpisodesAdapter;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.jalraren.brnovelas.ui.utilities.EndlessRecyclerViewListener;
import com.jalraren.brnovelas.ui.viewmodel.EpisodesViewModel;
import com.zenverix.doramas.databinding.ActivityRecentEpisodesBinding;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class RecentEpisodesActivity extends Hilt_RecentEpisodesActivity<ActivityRecentEpisodesBinding> {

    @Inject
    EpisodesViewModel episodesViewModel;

    private RecentEpisodesAdapter episodesAdapter;
    private Observer<RecentEpisodesResponse> responseObserver;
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
        setupBottomInsets(binding.getRoot(), Direction.BOTTOM);
        setupRecyclerView();
        setupObservers();
        loadItems(1);
    }

    private void setupObservers() {
        responseObserver = response -> {
            if (response.isSuccess()) {
                if(swiped){
                    episodesAdapter.updateList(response.getEpisodes());
                } else {
                    episodesAdapter.submitList(response.getEpisodes());
                }
                checkPopupAppGlobalMessages(response.isPopupEnable(), response.getPopupUrl(), response.isPopupCancelable());
                hideNotFoundView();
            } else {
                // An error is shown only when nothing is listed yet, so a failed later page or
                // refresh keeps the items already on screen.
                if (episodesAdapter.getItemCount() == 0) {
                    setErrorMessage(response.getMessage());
                    showNotFoundView();
                }
            }
            // Runs on both outcomes, so the loading view and the refresh spinner always stop. The
            // next response is then treated as a normal page unless a new swipe raises the flag
            // again.
            hideLoadingView();
            setSwiped(false);
        };

        // Pull-to-refresh requests page 1 again and raises swiped, so that response goes to
        // updateList instead of submitList.
        binding.swRefresh.setOnRefreshListener(() -> {
            loadItems(1);
            setSwiped(true);
        });
    }

    /**
     * Sets the spinner and the flag together so they never disagree.
     */
    public void setSwiped(boolean swiped){
        binding.swRefresh.setRefreshing(swiped);
        this.swiped = swiped;
    }

    private void setupRecyclerView() {
        episodesAdapter = new RecentEpisodesAdapter((model, i) -> {
            // The episode is turned into a novel model before the details screen opens.
            AppUtils.emulateDelayClick(this, view -> startDetailsActivity(model.toNovel(), false));
        });
        episodesAdapter.setRecyclerViewMode(BaseAdapter.RecyclerViewMode.GRID);

        // The listener calls back into loadItems, so paged results reach the same observer as the
        // first page.
        binding.rvEpisodes.addOnScrollListener(new EndlessRecyclerViewListener(this::loadItems, 1));
        binding.rvEpisodes.setAdapter(episodesAdapter);
    }

    private void loadItems(int page) {
        // Each call observes a new LiveData from the view model with the same observer, bound to
        // this activity's lifecycle.
        episodesViewModel.getRecentEpisodes(page).observe(this, responseObserver);
    }
}
