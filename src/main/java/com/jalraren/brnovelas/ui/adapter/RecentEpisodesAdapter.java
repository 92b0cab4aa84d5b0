/*
 * Binds recent-episode models into RecyclerView rows through BaseAdapter's makeViewBinding and
 * bindView hooks. Each row shows the title, the subtitle (or the post's year when there is none)
 * and the backdrop image. A tap reports the item and its bind position to the listener given at
 * construction. A mutable layout mode decides whether rows stretch to the parent width, and it is
 * read only while a row is being bound.
 */
package com.jalraren.brnovelas.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalraren.brnovelas.data.ItemClickListener;
import com.jalraren.brnovelas.data.model.entity.RecentEpisodeModel;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.zenverix.doramas.databinding.RowRecentEpisodesBinding;

import java.util.List;

public class RecentEpisodesAdapter extends BaseAdapter<RowRecentEpisodesBinding, RecentEpisodeModel> {
    private final ItemClickListener<RecentEpisodeModel> clickListener;
    private BaseAdapter.RecyclerViewMode mode = BaseAdapter.RecyclerViewMode.GRID;

    public RecentEpisodesAdapter(ItemClickListener<RecentEpisodeModel> clickListener) {
        this.clickListener = clickListener;
    }

    public RecentEpisodesAdapter(List<RecentEpisodeModel> dataSet, ItemClickListener<RecentEpisodeModel> clickListener) {
        super(dataSet);
        this.clickListener = clickListener;
    }

    @Override
    protected RowRecentEpisodesBinding makeViewBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        return RowRecentEpisodesBinding.inflate(layoutInflater, parent, false);
    }

    /**
     * Only stores the mode, so rows already on screen keep their old layout until they are bound
     * again.
     */
    public void setRecyclerViewMode(BaseAdapter.RecyclerViewMode recyclerViewMode) {
        this.mode = recyclerViewMode;
    }

    @Override
    protected void bindView(RowRecentEpisodesBinding binding, RecentEpisodeModel item, int pos) {
        binding.textTitle.setText(item.getTitle());
        binding.textSubtitle.setText(item.getSubtitle());
        // An empty or null subtitle falls back to the post's year, so a model with subtitle "" and
        // year 2019 shows 2019.
        if (TextUtils.isEmpty(item.getSubtitle()))
            binding.textSubtitle.setText(item.getPost().getYear());

        AppUtils.loadImageUrl(binding.imgBackdrop, item.getBackdrop());
        binding.getRoot().setOnClickListener((View v) -> {
            clickListener.onItemClick(item, pos);
        });

        // GRID gives the row the parent's full width with wrap-content height, and the else branch
        // clears the flag; either way the match-parent flag is set before start is called.
        if (mode.equals(BaseAdapter.RecyclerViewMode.GRID)) {
            binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            binding.adaptiveLayout.setMatchParent(true);
        } else {
            binding.adaptiveLayout.setMatchParent(false);
        }
        binding.adaptiveLayout.start();
    }
}
