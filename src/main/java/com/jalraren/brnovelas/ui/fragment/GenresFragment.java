/*
 * Shows a grid of genres that loads page by page and opens a novel list for a tapped genre.
 * initializeUi wires the loading and not-found views, configures the recycler view, creates the
 * shared response observer and then requests page 1. Every page request goes through loadGenres
 * and reports to that one observer, whether it comes from the first load, the scroll listener or
 * pull-to-refresh. The observer uses the swiped flag to pick updateList or submitList, and it
 * resets the flag after each response.
 */
package com.jalraren.brnovelas.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jalraren.brnovelas.data.response.GenresResponse;
import com.jalraren.brnovelas.ui.adapter.GenresListAdapter;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.jalraren.brnovelas.ui.utilities.Constants;
import com.jalraren.brnovelas.ui.utilities.EndlessRecyclerViewListener;
import com.jalraren.brnovelas.ui.viewmodel.GenresViewModel;
import com.zenverix.doramas.databinding.FragmentGenresBinding;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class GenresFragment extends Hilt_GenresFragment<FragmentGenresBinding> {

    @Inject
    GenresViewModel genresViewModel;

    @Inject
    GenresListAdapter genresListAdapter;
    private Observer<GenresResponse> genresResponseObserver;
    /**
     * True from a pull-to-refresh until the next response; the observer reads it, and only
     * setSwiped writes it.
     */
    private boolean swiped;


    public static GenresFragment newInstance() {
        GenresFragment fragment = new GenresFragment();
        return fragment;
    }

    @Override
    public FragmentGenresBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentGenresBinding.inflate(inflater, container, false);
    }

    @Override
    public void initializeUi(Bundle savedInstanceState) {
        setupLoadingView(binding.viewLoading.getRoot());
        setupNotFoundView(binding.notFoundView.getRoot());
        setupRecyclerView();
        setupObservers();
        // Must follow setupObservers, because loadGenres passes genresResponseObserver, which
        // stays null until then.
        loadGenres(1);
    }

    private void setupObservers() {
        genresResponseObserver = response -> {
            if (response.isSuccess()) {
                if (swiped) {
                    genresListAdapter.updateList(response.getGenres());
                } else genresListAdapter.submitList(response.getGenres());

                checkPopupAppGlobalMessages(
                        response.isPopupEnable(),
                        response.getPopupUrl(),
                        response.isPopupCancelable()
                );
                hideNotFoundView();
            } else {
                // A failure shows the not-found view only when the list is empty, so items already
                // on screen stay visible after a failed later page or refresh.
                if (genresListAdapter.getItemCount() == 0) {
                    setErrorMessage(response.getMessage());
                    showNotFoundView();
                }
            }
            // Runs on both success and failure, so the loading view and the refresh spinner are
            // cleared after every response.
            hideLoadingView();
            setSwiped(false);
        };
        binding.swRefresh.setOnRefreshListener(() -> {
            loadGenres(1);
            setSwiped(true);
        });

    }

    public void setSwiped(boolean swiped) {
        // The binding check still lets the flag be stored when no view binding exists.
        if (binding != null)
            binding.swRefresh.setRefreshing(swiped);
        this.swiped = swiped;
    }

    private void setupRecyclerView() {
        genresListAdapter.setItemClickListener(model -> {
            AppUtils.emulateDelayClick(getActivity(), view -> {
                startNovelActivity(Constants.KEY.NovelFindMode.GENRE, model.getId(), model.getName());
            });
        });

        // Takes the manager already set on rvGenres, which must be a GridLayoutManager or this
        // cast throws.
        GridLayoutManager layoutManager = (GridLayoutManager) binding.rvGenres.getLayoutManager();
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemCount = genresListAdapter.getItemCount();
                int spanCount = layoutManager.getSpanCount();
                int animeReview = 2;
                // With 5 items and 2 spans, i is 1, so position 4 gets 2 spans and positions 0 to
                // 3 get 1 each; with 4 items, i is 0, no valid position reaches 4, and every item
                // gets 1.
                int i = itemCount % animeReview;

                // An odd last item fills the whole row
                if (position >= itemCount - i) {
                    return i == 1 ? spanCount : spanCount / animeReview;
                } else return spanCount / animeReview;
            }
        });
        binding.rvGenres.setLayoutManager(layoutManager);
        binding.rvGenres.addOnScrollListener(new EndlessRecyclerViewListener(this::loadGenres, 1));
        binding.rvGenres.setAdapter(genresListAdapter);
    }

    private void loadGenres(int page) {
        // Observes with the view lifecycle owner, so responses stop arriving once the fragment's
        // view is destroyed.
        genresViewModel.getGenres(page).observe(getViewLifecycleOwner(), genresResponseObserver);
    }
}
