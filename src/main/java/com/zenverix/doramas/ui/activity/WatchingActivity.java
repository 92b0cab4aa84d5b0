/*
 * Shows the user's watching entries in a grid. loadItems observes the view model's list, and each
 * emission builds a fresh WatchingAdapter. That adapter opens details on a click and asks the view
 * model to delete on the delete action. The loading view is hidden after every emission, and the
 * not-found view is shown when the list is empty. onResume asks an existing adapter to refresh its
 * items.
 */
package com.zenverix.doramas.ui.activity;

import android.os.Bundle;

import com.zenverix.doramas.data.ItemClickListener;
import com.zenverix.doramas.data.model.entity.WatchingListModel;
import com.zenverix.doramas.databinding.ActivityWatchingBinding;
import com.zenverix.doramas.ui.adapter.BaseAdapter;
import com.zenverix.doramas.ui.adapter.WatchingAdapter;
import com.zenverix.doramas.ui.viewmodel.WatchingViewModel;
import com.zenverix.playerview.utils.KlPreferences;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.WithFragmentBindings;

@WithFragmentBindings
@AndroidEntryPoint
public class WatchingActivity extends BaseActivity<ActivityWatchingBinding> {

    @Inject
    WatchingViewModel watchingViewModel;

    private WatchingAdapter watchingAdapter;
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
        loadItems();
    }

    /**
     * The assignment sits inside the parentheses, so watchingAdapter holds the adapter itself
     * whatever setRecyclerViewMode returns.
     */
    private void setWatching(List<WatchingListModel> watchingListModels) {
        (watchingAdapter = new WatchingAdapter(this, watchingListModels,
                new ItemClickListener<WatchingListModel>() {
                    @Override
                    public void onItemClick(WatchingListModel model, int position) {
                        startDetailsActivity(model.toNovel(), false);
                    }

                    @Override
                    public void onDeleteClick(WatchingListModel watchingListModel, int position) {
                        // Only the delete request is sent by ID; this listener does not remove the
                        // row from the adapter itself.
                        watchingViewModel.deleteWatching(watchingListModel.getId());
                    }
                }))
                .setRecyclerViewMode(BaseAdapter.RecyclerViewMode.GRID);
        watchingAdapter.setKlPreferences(KlPreferences.getInstance(this));
        binding.rvWatching.setAdapter(watchingAdapter);

        // An empty list still gets an adapter; the not-found view is added on top, and loading is
        // hidden in both cases.
        if (watchingListModels.isEmpty()) {
            showNotFoundView();
        }

        hideLoadingView();
    }

    private void loadItems() {
        watchingViewModel.getWatching(1000)
                .observe(this, this::setWatching);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter is null until the first list arrives, so a resume before then skips the
        // refresh.
        if (watchingAdapter != null) {
            watchingAdapter.notifyItems();
        }
    }
}
