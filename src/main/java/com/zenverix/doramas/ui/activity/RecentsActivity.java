/*
 * Lists recently visited novels in a grid, with swipe-to-refresh turned off. setupRecents observes
 * the view model's recents LiveData and replaces the adapter contents on every emission. When an
 * emission is empty, it shows the not-found view. The click listener opens a novel's details on a
 * tap. On delete, it clears that novel's visited flag through toggleVisited.
 */
package com.zenverix.doramas.ui.activity;

import android.os.Bundle;

import com.zenverix.doramas.data.model.entity.ListNovelModel;
import com.zenverix.doramas.databinding.ActivityListBinding;
import com.zenverix.doramas.ui.adapter.BaseListAdapter;
import com.zenverix.doramas.ui.adapter.NovelsAdapter;
import com.zenverix.doramas.ui.monetization.ItemClickListener;
import com.zenverix.doramas.ui.viewmodel.NovelsViewModel;

import javax.inject.Inject;

public class RecentsActivity extends Hilt_RecentsActivity<ActivityListBinding> {
    @Inject
    NovelsAdapter recentsAdapter;
    @Inject
    NovelsViewModel novelsViewModel;

    @Override
    public ActivityListBinding getViewBinding() {
        return ActivityListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initializeUi(Bundle savedInstanceState) {
        setupToolbar(binding.toolbar);
        setupLoadingView(binding.viewLoading.getRoot());
        setupNotFoundView(binding.notFoundView.getRoot());
        setupRecents();
    }

    private void setupRecents() {
        novelsViewModel.getRecents(1000).observe(this, items -> {
            // Each emission is passed whole to updateList. Nothing is paged or appended here.
            recentsAdapter.updateList(items);

            if (items.isEmpty()) {
                showNotFoundView();
            }

            // Every emission hides the loading view, whether or not it carried items.
            hideLoadingView();
        });

        recentsAdapter.setRecyclerViewToggle(BaseListAdapter.RecyclerToggle.VISITED);
        recentsAdapter.setRecyclerViewMode(BaseListAdapter.RecyclerViewMode.GRID);
        recentsAdapter.setItemClickListener(new ItemClickListener<ListNovelModel>() {
            @Override
            public void onItemClick(ListNovelModel model) {
                startDetailsActivity(model, false);
            }

            @Override
            public void onDeleteClick(ListNovelModel model) {
                // Passes false for that novel id. The adapter list itself is not edited here.
                novelsViewModel.toggleVisited(model.getId(), false);
            }
        });

        binding.rvNovels.setAdapter(recentsAdapter);
        // Disabled, so the swipe gesture does nothing on this screen.
        binding.swRefresh.setEnabled(false);
    }
}
