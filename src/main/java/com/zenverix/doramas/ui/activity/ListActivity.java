/*
 * Shows a paged list of novels for the category passed in the "MORE_TYPE" intent extra. It loads
 * page 1 on start and further pages as the list scrolls. Every page's LiveData goes to one shared
 * observer, which replaces the list after a pull-to-refresh and submits it otherwise. The
 * not-found view is shown only when a failure leaves the adapter empty.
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
import com.zenverix.doramas.ui.viewmodel.NovelsViewModel;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ListActivity extends BaseActivity<ActivityNovelsBinding> {
    @Inject
    NovelsViewModel novelsViewModel;
    @Inject
    NovelsAdapter novelsAdapter;

    /**
     * Built once in setupObservers and reused for every page request, including refreshes.
     */
    private Observer<ListNovelsResponse> novelsResponseObserver;
    private MoreTypeModel type;
    /**
     * True only between a pull-to-refresh and the next response; it makes that response go through
     * updateList instead of submitList.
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
        initializeComponents();
        setupRecyclerView();
        // Has to run before moreItems(1), because moreItems observes with novelsResponseObserver,
        // which is null until this runs.
        setupObservers();
        moreItems(1);
    }

    private void initializeComponents() {
        // Expects a serializable MoreTypeModel under "MORE_TYPE"; moreItems later reads its type
        // for every request.
        type = (MoreTypeModel) getIntent().getSerializableExtra("MORE_TYPE");
        setTitle(type.getTitle());
        if (!TextUtils.isEmpty(type.getMsg())) {
            setSubtitle(type.getMsg());
        }
    }

    private void setupObservers() {
        novelsResponseObserver = response -> {
            if (response.isSuccess()) {
                if (swiped) {
                    novelsAdapter.updateList(response.getListNovels());
                } else {
                    novelsAdapter.submitList(response.getListNovels());
                }

            } else if (novelsAdapter.getItemCount() == 0) {
                // A failed page while items are already shown leaves the list as it is; the error
                // view appears only when nothing has loaded.
                setErrorMessage(response.getMessage());
                showNotFoundView();
            }
            hideLoadingView();
            // Every response, success or failure, hides the loading view, stops the refresh
            // spinner and clears the swiped flag.
            setSwiped(false);
        };
        binding.swRefresh.setOnRefreshListener(() -> {
            // A refresh always asks for page 1 again and sets swiped so that its response goes
            // through updateList.
            moreItems(1);
            setSwiped(true);
        });
    }

    public void setSwiped(boolean swiped) {
        binding.swRefresh.setRefreshing(swiped);
        this.swiped = swiped;
    }

    private void setupRecyclerView() {
        novelsAdapter.setItemClickListener(model -> startDetailsActivity(model, false));
        binding.rvNovels.addOnScrollListener(new EndlessRecyclerViewListener(this::moreItems, 1));
        binding.rvNovels.setAdapter(novelsAdapter);
    }

    private void moreItems(int page) {
        // Each call starts a new LiveData observation tied to this activity's lifecycle.
        novelsViewModel.moreItems(type.getType(), page).observe(this, novelsResponseObserver);
    }
}
