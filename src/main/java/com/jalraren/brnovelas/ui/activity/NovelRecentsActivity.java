/*
 * Lists recently visited novels in a grid, with a delete action on each item. setupRecents
 * subscribes to the view model's recents LiveData, and each emission replaces the adapter contents
 * and switches between the list and the not-found view. Item clicks open the details screen, and
 * deletes go back through the view model.
 */
package com.jalraren.brnovelas.ui.activity;

import android.os.Bundle;

import com.jalraren.brnovelas.data.DataItemClickListener;
import com.jalraren.brnovelas.data.model.entity.ListNovelModel;
import com.jalraren.brnovelas.ui.adapter.BaseListAdapter;
import com.jalraren.brnovelas.ui.adapter.NovelsAdapter;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.jalraren.brnovelas.ui.viewmodel.NovelsViewModel;
import com.zenverix.doramas.databinding.ActivityListBinding;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class NovelRecentsActivity extends Hilt_NovelRecentsActivity<ActivityListBinding> {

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
        setupBottomInsets(binding.getRoot(), Direction.BOTTOM);
        setupRecents();
    }

    private void setupRecents() {
        // On each emission the whole list is handed to updateList; the loading view is hidden
        // whether the list is empty or not.
        novelsViewModel.getRecents(1000).observe(this, novelModelList -> {
            recentsAdapter.updateList(novelModelList);

            if (novelModelList.isEmpty()) {
                showNotFoundView();
            } else {
                hideNotFoundView();
            }

            hideLoadingView();
        });

        // The visited toggle and grid mode are set on the adapter before it is attached to the
        // RecyclerView at the end of this method.
        recentsAdapter.setRecyclerViewToggle(BaseListAdapter.RecyclerToggle.VISITED);
        recentsAdapter.setRecyclerViewMode(BaseListAdapter.RecyclerViewMode.GRID);
        recentsAdapter.setItemClickListener(new DataItemClickListener<ListNovelModel>() {
            @Override
            public void onItemClick(ListNovelModel model) {
                AppUtils.emulateDelayClick(NovelRecentsActivity.this, view -> startDetailsActivity(model, false));
            }

            @Override
            public void onDeleteClick(ListNovelModel model) {
                // Clears the visited flag for this id through the view model; this screen does not
                // remove the item from the adapter itself.
                novelsViewModel.toggleVisited(model.getId(), false);
            }
        });

        binding.rvNovels.setAdapter(recentsAdapter);
        // Pull-to-refresh is turned off, so in this class the list changes only through the
        // recents observer.
        binding.swRefresh.setEnabled(false);
    }
}
