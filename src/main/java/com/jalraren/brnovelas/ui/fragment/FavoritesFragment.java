/*
 * Lists the user's favorite novels and keeps the list in step with FavoritesViewModel. Each
 * emission from getFavorites either rebinds the adapter with the new list or, when empty, shows
 * the not-found view holding the favorites message. Tapping a row opens the details screen, and
 * the delete action clears the novel's favorite flag through NovelsViewModel.
 */
package com.jalraren.brnovelas.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalraren.brnovelas.data.DataItemClickListener;
import com.jalraren.brnovelas.data.model.entity.ListNovelModel;
import com.jalraren.brnovelas.ui.adapter.BaseListAdapter;
import com.jalraren.brnovelas.ui.adapter.NovelsAdapter;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.jalraren.brnovelas.ui.viewmodel.FavoritesViewModel;
import com.jalraren.brnovelas.ui.viewmodel.NovelsViewModel;
import com.zenverix.doramas.R;
import com.zenverix.doramas.databinding.FragmentFavoritesBinding;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class FavoritesFragment extends Hilt_FavoritesFragment<FragmentFavoritesBinding> {
    @Inject
    FavoritesViewModel favoritesViewModel;

    @Inject
    NovelsViewModel novelsViewModel;

    @Inject
    NovelsAdapter novelsAdapter;

    public static FavoritesFragment newInstance() {
        return new FavoritesFragment();
    }

    @Override
    public FragmentFavoritesBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentFavoritesBinding.inflate(inflater, container, false);
    }

    @Override
    public void initializeUi(Bundle savedInstanceState) {
        setupLoadingView(binding.viewLoading.getRoot());
        setupNotFoundView(binding.notFoundView.getRoot());
        loadFavorites();
    }

    private void loadFavorites() {
        // Set before observing so the not-found view already holds the favorites text whenever an
        // empty list arrives.
        setErrorMessage(getString(R.string.not_found_favorites));
        // Observed with the view's lifecycle, so updates stop once the view is destroyed and
        // binding goes null.
        favoritesViewModel.getFavorites().observe(getViewLifecycleOwner(), list -> {
            if (list.size() > 0) {
                setupNovels(list);
                hideNotFoundView();
            } else {
                showNotFoundView();
            }
            // An empty list hides the list view and a non-empty one shows it; the loading view is
            // hidden after every emission.
            binding.rvNovels.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
            hideLoadingView();
        });
    }

    private void setupNovels(List<ListNovelModel> list) {
        // Each non-empty emission reconfigures the injected adapter, replacing its mode, listener
        // and list before reattaching it.
        novelsAdapter.setRecyclerViewToggle(BaseListAdapter.RecyclerToggle.FAVORITED);
        novelsAdapter.setItemClickListener(new DataItemClickListener<>() {
            @Override
            public void onItemClick(ListNovelModel model) {
                AppUtils.emulateDelayClick(getActivity(), view -> startDetailsActivity(model));
            }

            @Override
            public void onDeleteClick(ListNovelModel model) {
                // Passes false to clear the favorite flag for this novel's id.
                novelsViewModel.toggleFavorited(model.getId(), false);
            }
        });

        novelsAdapter.updateList(list);
        binding.rvNovels.setAdapter(novelsAdapter);
    }
}
