/*
 * Shows a paged list of novels for one category, passed in the launching intent as a MoreTypeModel
 * under "MORE_TYPE". initializeUi reads that category, wires the adapter and the scroll listener,
 * builds one shared response observer and then requests page 1. Later pages come from the endless
 * scroll listener, and page 1 comes again from pull-to-refresh. Every request reports to the same
 * observer, which uses the swiped flag to choose between the adapter's updateList and submitList.
 */
package com.jalraren.brnovelas.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.jalraren.brnovelas.data.model.entity.MoreTypeModel;
import com.jalraren.brnovelas.data.response.ListNovelsResponse;
import com.jalraren.brnovelas.ui.adapter.NovelsAdapter;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.jalraren.brnovelas.ui.utilities.EndlessRecyclerViewListener;
import com.jalraren.brnovelas.ui.viewmodel.NovelsViewModel;
import com.zenverix.doramas.databinding.ActivityNovelsBinding;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class NovelListActivity extends Hilt_NovelListActivity<ActivityNovelsBinding> {

    @Inject
    NovelsAdapter novelsAdapter;

    @Inject
    NovelsViewModel novelsViewModel;
    /**
     * Built once in setupObservers and attached to every LiveData that moreItems returns, so each
     * page's response is handled the same way.
     */
    private Observer<ListNovelsResponse> novelsResponseObserver;
    private MoreTypeModel type;
    /**
     * True from the start of a pull-to-refresh until the next response is handled.
     */
    private boolean swiped;

    @Override
    public ActivityNovelsBinding getViewBinding() {
        return ActivityNovelsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initializeUi(Bundle savedInstanceState) {
        setupToolbar(binding.toolbar);
        setupLoadingView(binding.viewLoading.getRoot());
        setupNotFoundView(binding.notFoundView.getRoot());
        setupBottomInsets(binding.getRoot(), Direction.BOTTOM);
        initializeComponents();
        setupRecyclerView();
        // Must come before moreItems(1), which hands novelsResponseObserver to observe; until this
        // call the field is null.
        setupObservers();
        moreItems(1);
    }

    private void initializeComponents() {
        // Must run before any moreItems call, because moreItems reads type.getType().
        this.type = (MoreTypeModel) getIntent().getSerializableExtra("MORE_TYPE");
        setTitle(type.getTitle());
        // TextUtils.isEmpty covers both null and "", so the subtitle is set only when a message
        // exists.
        if (!TextUtils.isEmpty(type.getMsg())) {
            setSubtitle(type.getMsg());
        }
    }

    private void setupObservers() {
        novelsResponseObserver = novels -> {
            if (novels.isSuccess()) {
                if (this.swiped) novelsAdapter.updateList(novels.getListNovels());
                else novelsAdapter.submitList(novels.getListNovels());

                checkPopupAppGlobalMessages(novels.isPopupEnable(), novels.getPopupUrl(), novels.isPopupCancelable());
                hideNotFoundView();

            } else if (novelsAdapter.getItemCount() == 0) {
                setErrorMessage(novels.getMessage());
                showNotFoundView();
            }
            hideLoadingView();
            // Reset after every response, success or failure, so pages loaded by scrolling go back
            // to submitList.
            setSwiped(false);
        };

        binding.swRefresh.setOnRefreshListener(() -> {
            moreItems(1);
            setSwiped(true);
        });
    }

    /**
     * Keeps the refresh spinner and the flag in step: set to true when a refresh starts, and to
     * false once the observer has handled a response.
     */
    public void setSwiped(boolean swiped) {
        binding.swRefresh.setRefreshing(swiped);
        this.swiped = swiped;
    }

    private void setupRecyclerView() {
        novelsAdapter.setItemClickListener(model -> AppUtils.emulateDelayClick(this, view -> startDetailsActivity(model, false)));
        binding.rvNovels.addOnScrollListener(new EndlessRecyclerViewListener(this::moreItems, 1));
        binding.rvNovels.setAdapter(novelsAdapter);
    }

    private void moreItems(int page) {
        novelsViewModel.moreItems(type.getType(), page).observe(this, novelsResponseObserver);
    }
}
