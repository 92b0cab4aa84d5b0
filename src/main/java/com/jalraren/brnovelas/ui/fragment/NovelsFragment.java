/*
 * Shows a list of recent novels that loads more pages as the user scrolls and reloads on
 * swipe-to-refresh. initializeUi sets up the loading and not-found views, the list with its scroll
 * listener, and one shared observer, then requests page 1. Every page request, whether initial,
 * scrolled or refreshed, reports into that same observer. The swiped flag is set by the refresh
 * gesture and cleared after each response, and it decides how results reach the adapter.
 */
package com.jalraren.brnovelas.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.jalraren.brnovelas.data.response.ListNovelsResponse;
import com.jalraren.brnovelas.ui.adapter.NovelsAdapter;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.jalraren.brnovelas.ui.utilities.EndlessRecyclerViewListener;
import com.jalraren.brnovelas.ui.viewmodel.NovelsViewModel;
import com.zenverix.doramas.databinding.FragmentNovelsBinding;

import javax.inject.Inject;

public class NovelsFragment extends Hilt_NovelsFragment<FragmentNovelsBinding> {

    @Inject NovelsViewModel novelsViewModel;
    @Inject NovelsAdapter novelsAdapter;

    /**
     * Built once in setupObservers and reused for every page's LiveData, so setupObservers must
     * run before the first loadRecents call.
     */
    private Observer<ListNovelsResponse> novelsResponseObserver;
    private boolean swiped;

    public static NovelsFragment newInstance() { return new NovelsFragment(); }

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
        novelsResponseObserver = response -> {
            // On success, a pending refresh sends the list through updateList; otherwise it goes
            // through submitList.
            if (response.isSuccess()) {

                if (swiped) novelsAdapter.updateList(response.getListNovels());
                else novelsAdapter.submitList(response.getListNovels());

                checkPopupAppGlobalMessages(response.isPopupEnable(), response.getPopupUrl(), response.isPopupCancelable());
                hideNotFoundView();
            } else {
                // A failure shows the not-found view only while nothing is listed yet, so an error
                // on a later page leaves the loaded novels visible.
                if (novelsAdapter.getItemCount() == 0) {
                    setErrorMessage(response.getMessage());
                    showNotFoundView();
                }
            }
            // Both outcomes end the loading state and clear the refresh state.
            hideLoadingView();
            setSwiped(false);
        };

        binding.swRefresh.setOnRefreshListener(() -> {
            loadRecents(1);
            setSwiped(true);
        });
    }

    /**
     * Updates the refresh indicator only while a binding exists, but always records the flag.
     */
    public void setSwiped(boolean swiped) {
        if (binding != null) binding.swRefresh.setRefreshing(swiped);
        this.swiped = swiped;
    }

    private void setupRecyclerView() {
        novelsAdapter.setItemClickListener(model -> AppUtils.emulateDelayClick(getActivity(), view -> startDetailsActivity(model)));

        // The listener receives loadRecents and the value 1, which matches the first page
        // requested in initializeUi.
        binding.rvNovels.addOnScrollListener(
                new EndlessRecyclerViewListener(this::loadRecents, 1)
        );
        binding.rvNovels.setAdapter(novelsAdapter);
    }

    private void loadRecents(int page) {
        // Observation is tied to the view lifecycle, so responses stop arriving once the view is
        // destroyed.
        novelsViewModel.getRecentNovels(page).observe(getViewLifecycleOwner(), novelsResponseObserver);
    }

}
