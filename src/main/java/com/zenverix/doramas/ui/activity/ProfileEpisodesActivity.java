/*
 * Lists the user's recently checked episodes page by page, with pull-to-refresh. initializeUi
 * builds the adapter and the endless-scroll listener, creates the shared response observer, and
 * then requests page 1. Every page request, whether from scrolling, refresh or startup, observes
 * the LiveData returned by getCheckedEpisodes with that one observer. The swiped flag routes a
 * refresh result to updateList and every other result to submitList.
 */
package com.zenverix.doramas.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.zenverix.doramas.R;
import com.zenverix.doramas.data.response.UserEpisodesResponse;
import com.zenverix.doramas.databinding.ActivityRecentEpisodesBinding;
import com.zenverix.doramas.ui.adapter.RecentEpisodesAdapter;
import com.zenverix.doramas.ui.utilities.EndlessRecyclerViewListener;
import com.zenverix.doramas.ui.viewmodel.UserViewModel;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ProfileEpisodesActivity extends Hilt_ProfileEpisodesActivity<ActivityRecentEpisodesBinding> {

    @Inject
    UserViewModel userViewModel;

    /**
     * Built in setupRecyclerView and used by the observer, so setupRecyclerView has to run before
     * the first response arrives.
     */
    private RecentEpisodesAdapter episodesAdapter;

    private Observer<UserEpisodesResponse> userEpisodesResponseObserver;

    /**
     * True from a pull-to-refresh until the next response is handled; it picks updateList over
     * submitList.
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

        initializeComponents();

        setupRecyclerView();

        setupObservers();

        // setupObservers must run before this call, or moreItems would observe with a null
        // observer.
        moreItems(1);
    }

    private void initializeComponents() {
        setTitle(getString(R.string.recent_viewds));
    }

    private void setupObservers() {
        userEpisodesResponseObserver = response -> {
            if (response.isSuccess()) {
                if (swiped) {
                    episodesAdapter.updateList(response.getEpisodes());
                } else {
                    episodesAdapter.submitList(response.getEpisodes());
                }
            }else {

                // A failed page shows the not-found view only while the list is empty, so a
                // failing later page leaves the loaded episodes visible.
                if (episodesAdapter.getItemCount() == 0){
                    setErrorMessage(response.getMessage());
                    showNotFoundView();
                }
            }

            hideLoadingView();

            // Clears the flag and stops the refresh spinner after every response, successful or
            // not.
            setSwiped(false);
        };

        // The flag is set after page 1 is requested; the observer reads it when the response is
        // delivered.
        binding.swRefresh.setOnRefreshListener(() -> {
            moreItems(1);
            setSwiped(true);
        });
    }

    /**
     * Keeps the spinner state and the flag in step, so one call updates both.
     */
    public void setSwiped(boolean swiped) {
        binding.swRefresh.setRefreshing(swiped);
        this.swiped = swiped;
    }

    private void setupRecyclerView() {
        episodesAdapter = new RecentEpisodesAdapter(this, (item, position) -> startDetailsActivity(item.toNovel(), false));
        // The scroll listener calls moreItems with the page to load next.
        binding.rvEpisodes.addOnScrollListener(new EndlessRecyclerViewListener(this::moreItems, 1));
        binding.rvEpisodes.setAdapter(episodesAdapter);
    }

    private void moreItems(int page) {
        userViewModel.getCheckedEpisodes(page).observe(this, userEpisodesResponseObserver);
    }
}
