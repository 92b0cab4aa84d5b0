/*
 * Lists the novels of one MoreTypeModel category page by page, with pull-to-refresh. The category
 * arrives in the launching intent and also sets the title and subtitle. Each page request passes
 * the category's type and the page number to UserViewModel.moreItems, and every result goes to one
 * shared observer. As in the episodes list, a pull-to-refresh result goes to updateList and any
 * other result to submitList.
 */
package com.zenverix.doramas.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.zenverix.doramas.data.model.entity.MoreTypeModel;
import com.zenverix.doramas.data.response.ListNovelsResponse;
import com.zenverix.doramas.databinding.ActivityNovelsBinding;
import com.zenverix.doramas.ui.adapter.NovelsAdapter;
import com.zenverix.doramas.ui.utilities.EndlessRecyclerViewListener;
import com.zenverix.doramas.ui.viewmodel.UserViewModel;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ProfileNovelsActivity extends Hilt_ProfileNovelsActivity<ActivityNovelsBinding> {

    @Inject
    UserViewModel userViewModel;

    @Inject
    NovelsAdapter novelsAdapter;

    private Observer<ListNovelsResponse> novelsResponseObserver;

    private boolean swiped;

    /**
     * Read from the intent once; every page request uses it, so it must be set before moreItems
     * runs.
     */
    private MoreTypeModel type;

    @Override
    public ActivityNovelsBinding getViewBinding() {
        return ActivityNovelsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initializeUi(Bundle savedInstanceState) {
        setupToolbar(binding.toolbar);
        setupLoadingView(binding.viewLoading.getRoot());
        setupNotFoundView(binding.notFoundView.getRoot());

        initializeComponents();

        setupRecyclerView();

        setupObservers();

        moreItems(1);
    }

    private void initializeComponents() {
        // The intent must carry a MoreTypeModel under "MORE_TYPE"; its title and type are read
        // right away and on every page.
        type = (MoreTypeModel) getIntent().getSerializableExtra("MORE_TYPE");
        setTitle(type.getTitle());

        // The subtitle is set only when the category has a non-empty message.
        if (!TextUtils.isEmpty(type.getMsg())){
            setSubtitle(type.getMsg());
        }
    }

    private void setupObservers() {
        novelsResponseObserver = response -> {
            // The swiped flag, set by the refresh listener, routes a refresh result to updateList;
            // startup and scroll pages go to submitList.
            if (response.isSuccess()) {
                if (swiped) {
                    novelsAdapter.updateList(response.getListNovels());
                } else {
                    novelsAdapter.submitList(response.getListNovels());
                }
            }else {

                // The error view appears only while nothing is loaded, so a failed later page
                // keeps the novels already shown.
                if (novelsAdapter.getItemCount() == 0){
                    setErrorMessage(response.getMessage());
                    showNotFoundView();
                }
            }

            hideLoadingView();

            setSwiped(false);
        };

        binding.swRefresh.setOnRefreshListener(() -> {
            moreItems(1);
            setSwiped(true);
        });
    }

    public void setSwiped(boolean swiped) {
        binding.swRefresh.setRefreshing(swiped);
        this.swiped = swiped;
    }

    private void setupRecyclerView() {
        // Clicks open details with true as the second argument, where the profile screen passes
        // false.
        novelsAdapter.setItemClickListener(item -> startDetailsActivity(item, true));
        binding.rvNovels.addOnScrollListener(new EndlessRecyclerViewListener(this::moreItems, 1));
        binding.rvNovels.setAdapter(novelsAdapter);
    }

    private void moreItems(int page) {
        // Each call observes a new LiveData for the given page with the shared observer; the page
        // numbers come from initializeUi, refresh and the scroll listener.
        userViewModel.moreItems(type.getType(), page).observe(this, novelsResponseObserver);
    }
}
