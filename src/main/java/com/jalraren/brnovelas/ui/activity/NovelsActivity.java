/*
 * Shows paged novel results for a search text, a genre or a year, chosen by the NovelFindMode sent
 * in the intent. initializeComponents reads the mode, the query string and the title. loadNovels
 * then routes each page request to the matching view model call, and all requests report to one
 * shared observer. Page 1 loads on start and on pull-to-refresh; further pages come from the
 * endless scroll listener.
 */
package com.jalraren.brnovelas.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.jalraren.brnovelas.data.response.ListNovelsResponse;
import com.jalraren.brnovelas.ui.adapter.NovelsAdapter;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.jalraren.brnovelas.ui.utilities.Constants;
import com.jalraren.brnovelas.ui.utilities.EndlessRecyclerViewListener;
import com.jalraren.brnovelas.ui.viewmodel.NovelsViewModel;
import com.zenverix.doramas.databinding.ActivityNovelsBinding;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class NovelsActivity extends Hilt_NovelsActivity<ActivityNovelsBinding> {

    @Inject NovelsAdapter novelsAdapter;

    @Inject NovelsViewModel novelsViewModel;

    /**
     * One string for all modes: it is passed unchanged as the search text, the genre id or the
     * year.
     */
    private String searchQuery;
    private Observer<ListNovelsResponse> novelsResponseObserver;
    private Constants.KEY.NovelFindMode mode;
    /**
     * True between a pull-to-refresh and the next handled response; it makes the observer use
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
        setupBottomInsets(binding.getRoot(), Direction.BOTTOM);
        initializeComponents();
        setupRecyclerView();
        setupObservers();
        // Comes after initializeComponents, so mode and searchQuery are set, and after
        // setupObservers, so the observer exists.
        loadNovels(1);
    }

    private void initializeComponents() {
        this.mode = (Constants.KEY.NovelFindMode) getIntent().getSerializableExtra("KEY_FIND_MODE");
        this.searchQuery = getIntent().getStringExtra("KEY_SEARCH_QUERY");
        setTitle(getIntent().getStringExtra("KEY_SEARCH_TITLE"));
    }

    private void setupObservers() {
        novelsResponseObserver = novels -> {
            if (novels.isSuccess()) {
                if (swiped) novelsAdapter.updateList(novels.getListNovels());
                else novelsAdapter.submitList(novels.getListNovels());

                checkPopupAppGlobalMessages(novels.isPopupEnable(), novels.getPopupUrl(), novels.isPopupCancelable());
                hideNotFoundView();

            } else if (novelsAdapter.getItemCount() == 0) {
                setErrorMessage(novels.getMessage());
                showNotFoundView();
            }
            hideLoadingView();
            // Cleared after every response so that scroll-loaded pages return to submitList.
            setSwiped(false);
        };

        binding.swRefresh.setOnRefreshListener(() -> {
            loadNovels(1);
            setSwiped(true);
        });
    }


    /**
     * Sets the refresh spinner and the flag together; the refresh listener sets them to true, and
     * the observer sets them to false.
     */
    public void setSwiped(boolean swiped) {
        binding.swRefresh.setRefreshing(swiped);
        this.swiped = swiped;
    }

    private void setupRecyclerView() {
        novelsAdapter.setItemClickListener(model -> AppUtils.emulateDelayClick(this, view -> startDetailsActivity(model, false)));
        binding.rvNovels.addOnScrollListener(new EndlessRecyclerViewListener(this::loadNovels, 1));
        binding.rvNovels.setAdapter(novelsAdapter);
    }

    /**
     * The three checks are separate ifs. For example, in YEAR mode a scroll request for page 3
     * becomes getNovelsByYear(searchQuery, 3). A mode other than SEARCH, GENRE or YEAR sends no
     * request at all.
     */
    private void loadNovels(int page) {
        if (mode.equals(Constants.KEY.NovelFindMode.SEARCH))
            novelsViewModel.searchNovels(searchQuery, page).observe(this, novelsResponseObserver);

        if (mode.equals(Constants.KEY.NovelFindMode.GENRE))
            novelsViewModel.getNovelsByGenreId(searchQuery, page).observe(this, novelsResponseObserver);

        if (mode.equals(Constants.KEY.NovelFindMode.YEAR))
            novelsViewModel.getNovelsByYear(searchQuery, page).observe(this, novelsResponseObserver);
    }
}
