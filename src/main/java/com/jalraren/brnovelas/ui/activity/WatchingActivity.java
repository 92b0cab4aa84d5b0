/*
 * Shows the user's watching list in a grid and lets each entry be opened or deleted. initializeUi
 * prepares the toolbar, the loading, not-found and inset views, then loadItems subscribes to the
 * view model's LiveData. Each emission rebuilds the adapter through setWatching and switches the
 * not-found view on or off. onResume calls notifyItems on the adapter once one exists.
 */
package com.jalraren.brnovelas.ui.activity;

import android.os.Bundle;

import com.jalraren.brnovelas.data.ItemClickListener;
import com.jalraren.brnovelas.data.model.entity.WatchingListModel;
import com.jalraren.brnovelas.ui.adapter.BaseAdapter;
import com.jalraren.brnovelas.ui.adapter.WatchingAdapter;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.jalraren.brnovelas.ui.viewmodel.WatchingViewModel;
import com.jalraren.playerview.utils.KlPreferences;
import com.zenverix.doramas.databinding.ActivityWatchingBinding;

import java.util.List;

import javax.inject.Inject;

public class WatchingActivity extends Hilt_WatchingActivity<ActivityWatchingBinding> {

    private WatchingAdapter watchingAdapter;
    @Inject
    WatchingViewModel watchingViewModel;
    private boolean swiped;

    @Override
    public ActivityWatchingBinding getViewBinding() {
        return ActivityWatchingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initializeUi(Bundle savedInstanceState) {
        setupToolbar(binding.toolbar);
        setupLoadingView(binding.viewLoading.getRoot());
        setupNotFoundView(binding.notFoundView.getRoot());
        setupBottomInsets(binding.getRoot(), Direction.BOTTOM);
        loadItems();
    }

    /**
     * Runs on every LiveData emission and replaces the adapter instead of updating it; an empty
     * list shows the not-found view, and the loading view is hidden in both cases.
     */
    private void setWatching(List<WatchingListModel> watchingList) {
        (watchingAdapter = new WatchingAdapter(watchingList, new ItemClickListener<WatchingListModel>() {
            @Override
            public void onItemClick(WatchingListModel model, int position) {
                // Both clicks pass through AppUtils.emulateDelayClick before acting; delete hands
                // only the entry id to the view model.
                AppUtils.emulateDelayClick(WatchingActivity.this, view -> startDetailsActivity(model.toNovel(), false));
            }
            @Override
            public void onDeleteClick(WatchingListModel watchingListModel, int position) {
                AppUtils.emulateDelayClick(WatchingActivity.this, view -> watchingViewModel.deleteWatching(watchingListModel.getId()));
            }
        }))
                .setRecyclerViewMode(BaseAdapter.RecyclerViewMode.GRID);
        watchingAdapter.setKlPreferences(KlPreferences.getInstance(this));
        binding.rvWatching.setAdapter(watchingAdapter);
        if (watchingList.isEmpty()) {
            showNotFoundView();
        } else {
            hideNotFoundView();
        }
        hideLoadingView();
    }

    private void loadItems() {
        // Observing with this activity as owner ties the subscription to its lifecycle; 1000 is
        // passed to getWatching as given.
        watchingViewModel.getWatching(1000).observe(this, this::setWatching);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter stays null until the first emission reaches setWatching, so this check
        // covers a resume that comes before any data.
        if (watchingAdapter != null)
            watchingAdapter.notifyItems();
    }
}
