/*
 * Shows a paged list of the user's checked episodes. initializeUi wires the views, builds the
 * adapter, creates one shared response observer and then requests page 1. Every page request,
 * whether from start-up, scrolling or pull-to-refresh, goes through moreItems and lands in that
 * same observer. The swiped flag tells the observer whether a response came from a refresh, which
 * picks updateList over submitList, and the flag is cleared after every response.
 */
package com.jalraren.brnovelas.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.jalraren.brnovelas.data.response.UserEpisodesResponse;
import com.jalraren.brnovelas.ui.adapter.RecentEpisodesAdapter;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.jalraren.brnovelas.ui.utilities.EndlessRecyclerViewListener;
import com.jalraren.brnovelas.ui.viewmodel.UserViewModel;
import com.zenverix.doramas.R;
import com.zenverix.doramas.databinding.ActivityRecentEpisodesBinding;

import javax.inject.Inject;

public class ProfileEpisodesActivity extends Hilt_ProfileEpisodesActivity<ActivityRecentEpisodesBinding> {

    @Inject
    UserViewModel userViewModel;

    private Observer<UserEpisodesResponse> userEpisodesResponseObserver;

    private RecentEpisodesAdapter episodesAdapter;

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

        // setupRecyclerView and setupObservers must run before moreItems(1), because moreItems
        // passes userEpisodesResponseObserver to observe and the observer calls into
        // episodesAdapter.
        initializeComponents();

        setupRecyclerView();

        setupObservers();

        moreItems(1);
    }

    private void initializeComponents() {
        setTitle(getString(R.string.recent_viewds));
    }

    private void setupObservers() {
        userEpisodesResponseObserver = response->{
            if (response.isSuccess()) {
                if (swiped) {
                    episodesAdapter.updateList(response.getEpisodes());
                } else {
                    episodesAdapter.submitList(response.getEpisodes());
                }

                checkPopupAppGlobalMessages(response.isPopupEnable(), response.getPopupUrl(), response.isPopupCancelable());

                hideNotFoundView();
            } else {
               // On failure the error view appears only when nothing is listed yet, so a failed
               // later page keeps the episodes already shown.
               if (episodesAdapter.getItemCount() == 0) {
                   setErrorMessage(response.getMessage());
                   showNotFoundView();
               }
           }

            // The loading view and the refresh spinner are reset on success and on failure alike.
            hideLoadingView();

            setSwiped(false);
        };

        // Pull-to-refresh restarts at page 1 and marks the request as swiped so its result goes
        // through updateList.
        binding.swRefresh.setOnRefreshListener(() -> {
            moreItems(1);

            setSwiped(true);
        });
    }

    /**
     * Keeps the spinner and the flag in step; false both stops the spinner and sends the next
     * response to submitList.
     */
    public void setSwiped(boolean swiped) {
        binding.swRefresh.setRefreshing(swiped);

        this.swiped = swiped;
    }

    private void setupRecyclerView() {
        // Each click goes through AppUtils.emulateDelayClick and then opens details for the
        // episode converted with toNovel.
        episodesAdapter = new RecentEpisodesAdapter((model, i) -> AppUtils.emulateDelayClick(this, v -> {
            startDetailsActivity(model.toNovel(), false);
        }));

        binding.rvEpisodes.addOnScrollListener(new EndlessRecyclerViewListener(this::moreItems, 1));
        binding.rvEpisodes.setAdapter(episodesAdapter);
    }

    /**
     * Each call observes a new LiveData with the same observer, tied to this activity's lifecycle.
     */
    private void moreItems(int page) {
        userViewModel.getCheckedEpisodes(page).observe(this, userEpisodesResponseObserver);
    }
}
