/*
 * Shows requestable titles as poster cards in a DiffUtil-backed list built on BaseListAdapter,
 * with the item callback and DataUtils injected by Dagger. Each card shows the name parsed as
 * HTML, an optional year, a converted rating and a poster. Tapping the card or its add button
 * notifies the inherited click listener, if there is one, and then asks the base class to reload
 * its items.
 */
package com.jalraren.brnovelas.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalraren.brnovelas.data.model.entity.ListRequestModel;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.zenverix.doramas.databinding.RowRequestsItemBinding;

import javax.inject.Inject;

public class RequestAdapter extends BaseListAdapter<RowRequestsItemBinding, ListRequestModel> {
    /**
     * Final and set to GRID, so the GRID branch in bindView runs for every card and each card
     * spans the parent's width.
     */
    private final RecyclerViewMode mode = RecyclerViewMode.GRID;

    @Inject
    public RequestAdapter(DiffUtil.ItemCallback<ListRequestModel> callback, DataUtils dataUtils) {
        super(callback, dataUtils);
    }

    @Override
    protected RowRequestsItemBinding makeViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return RowRequestsItemBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bindView(RowRequestsItemBinding binding, ListRequestModel novel, int position) {
        // The year view is set to GONE rather than just hidden when the year is empty or null, so
        // it takes up no space.
        binding.textYear.setVisibility(TextUtils.isEmpty(novel.getYear()) ? View.GONE : View.VISIBLE);
        binding.textName.setText(Html.fromHtml(novel.getName()));
        binding.textYear.setText(novel.getYear());
        binding.ratingBar.setRating(AppUtils.convertRating(novel.getRating()));
        AppUtils.loadImageUrl(binding.imgPoster, novel.getPoster());

        if (mode.equals(RecyclerViewMode.GRID)) {
            binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            binding.adaptiveLayout.setMatchParent(true);
        } else {
            binding.adaptiveLayout.setMatchParent(false);
        }
        binding.adaptiveLayout.start();

        // The listener is optional, but reloadItems runs after every tap, whether or not a
        // listener is set.
        binding.adaptiveLayout.setOnClickListener((View v) -> {
            if (clickListener != null)
                clickListener.onItemClick(novel);
            reloadItems();
        });

        binding.btnAdd.setOnClickListener(view -> {
            if (clickListener != null)
                clickListener.onItemClick(novel);
            reloadItems();
        });
    }
}
