/*
 * Lists the novels of one category chosen by the caller. The MoreTypeModel read from the intent
 * supplies the title, an optional subtitle and the type key passed with every page request. Pages
 * come from userViewModel.moreItems and all land in one shared observer that fills the injected
 * NovelsAdapter. The swiped flag marks refresh results so they go to updateList instead of
 * submitList, and it is cleared after each response.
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
import com.jalraren.brnovelas.ui.viewmodel.UserViewModel;
import com.zenverix.doramas.databinding.ActivityNovelsBinding;

import javax.inject.Inject;

public class ProfileNovelsActivity extends Hilt_ProfileNovelsActivity<ActivityNovelsBinding> {

    @Inject
    UserViewModel userViewModel;

    @Inject
    NovelsAdapter novelsAdapter;

    private Observer<ListNovelsResponse> novelsResponseObserver;

    private MoreTypeModel type;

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

        // Must run before moreItems(1), which reads type; setupObservers must also come before it
        // so that the observer passed to observe already exists.
        initializeComponents();

        setupRecyclerView();

        setupObservers();

        moreItems(1);
    }

    private void initializeComponents() {
        // Precondition: the starting intent carries a MoreTypeModel under the key MORE_TYPE. type
        // is read here once and reused by every later page request.
        type = (MoreTypeModel) getIntent().getSerializableExtra("MORE_TYPE");

        setTitle(type.getTitle());

        // The subtitle is set only for a non-empty message; TextUtils.isEmpty also treats null as
        // empty.
        if (!TextUtils.isEmpty(type.getMsg())) {
            setSubtitle(type.getMsg());
        }
    }

    private void setupObservers() {
        novelsResponseObserver = response->{
            if (response.isSuccess()) {
                if (swiped) {
                    novelsAdapter.updateList(response.getListNovels());
                } else {
                   novelsAdapter.submitList(response.getListNovels());
                }

                checkPopupAppGlobalMessages(response.isPopupEnable(), response.getPopupUrl(), response.isPopupCancelable());

                hideNotFoundView();
            } else {
                // A failed response shows the error view only when no novels are listed, which
                // leaves earlier pages visible.
                if (novelsAdapter.getItemCount() == 0) {
                    setErrorMessage(response.getMessage());
                    showNotFoundView();
                }
            }

            hideLoadingView();

            setSwiped(false);
        };

        // Refresh requests page 1 again and sets swiped so the result goes through updateList.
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
        // The adapter is injected, so only its click listener is set here; each click opens
        // details after AppUtils.emulateDelayClick.
        novelsAdapter.setItemClickListener(model -> AppUtils.emulateDelayClick(this, v -> {
            startDetailsActivity(model, true);
        }));

        binding.rvNovels.addOnScrollListener(new EndlessRecyclerViewListener(this::moreItems, 1));
        binding.rvNovels.setAdapter(novelsAdapter);
    }

    /**
     * Every page request uses the same type key and the same observer, tied to this activity's
     * lifecycle.
     */
    private void moreItems(int page) {
        userViewModel.moreItems(type.getType(), page).observe(this, novelsResponseObserver);
    }
}
