/*
 * Shows a paged list of recent novels that grows as the user scrolls. One observer, created in
 * setupObservers, handles the responses for every page. The swiped flag decides whether a response
 * goes through updateList (after a refresh) or submitList (otherwise). initializeUi sets up the
 * scroll listener before the observer and the first load of page 1.
 */
package com.zenverix.doramas.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.zenverix.doramas.data.response.ListNovelsResponse;
import com.zenverix.doramas.databinding.FragmentNovelsBinding;
import com.zenverix.doramas.ui.adapter.NovelsAdapter;
import com.zenverix.doramas.ui.utilities.EndlessRecyclerViewListener;
import com.zenverix.doramas.ui.viewmodel.NovelsViewModel;

import javax.inject.Inject;

public class NovelsFragment extends Hilt_NovelsFragment<FragmentNovelsBinding> {

    @Inject
    NovelsViewModel novelsViewModel;

    @Inject
    NovelsAdapter novelsAdapter;
    /**
     * Set by setSwiped, read by the observer, and reset to false after each response.
     */
    private boolean swiped;
    /**
     * Shared by every page request, so it must be assigned in setupObservers before loadRecents
     * first runs.
     */
    private Observer<ListNovelsResponse> novelsResponseObserver;

    public static NovelsFragment newInstance() {
        return new NovelsFragment();
    }

    @Override
    public FragmentNovelsBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentNovelsBinding.inflate(inflater, container, false);
    }

    @Override
    public void initializeUi(Bundle savedInstanceState) {
        setupLoadingView(binding.viewLoading.getRoot());
        setupNotFoundView(binding.notFoundView.getRoot());
        setupRecyclerView();
        setupObservers();
        loadRecents(1);
    }

    private void setupObservers() {
        novelsResponseObserver = recentResponse -> {
            if (recentResponse.isSuccess()) {
                if (swiped) {
                    novelsAdapter.updateList(recentResponse.getListNovels());
                } else {
                    novelsAdapter.submitList(recentResponse.getListNovels());
                }
            } else if (novelsAdapter.getItemCount() == 0) {
                setErrorMessage(recentResponse.getMessage());
                showNotFoundView();
            }
            hideLoadingView();
            setSwiped(false);
        };
        binding.swRefresh.setOnRefreshListener(() -> {
            // A refresh reloads from page 1 and sets the flag that routes the response through
            // updateList.
            loadRecents(1);
            setSwiped(true);
        });
    }

    public void setSwiped(boolean swiped) {
        binding.swRefresh.setRefreshing(swiped);
        this.swiped = swiped;
    }

    private void setupRecyclerView() {
        novelsAdapter.setItemClickListener(this::startDetailsActivity);
        // The listener calls loadRecents with the page numbers it tracks, starting from 1.
        binding.rvNovels.addOnScrollListener(new EndlessRecyclerViewListener(this::loadRecents, 1));
        binding.rvNovels.setAdapter(novelsAdapter);
    }

    private void loadRecents(int page) {
        // Each call observes a new LiveData for the requested page, with the same shared observer.
        novelsViewModel.getRecentNovels(page).observe(getViewLifecycleOwner(), novelsResponseObserver);
    }
}
