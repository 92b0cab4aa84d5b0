/*
 * Binds RecentEpisodeModel entries to backdrop rows. It takes its click listener through the
 * constructor and keeps it in a final field, optionally starting with a list passed to the base
 * class. Each tap goes through DelayInterstitialClickListener and reports both the model and its
 * bound position. setRecyclerViewMode chooses the row width.
 */
package com.zenverix.doramas.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zenverix.doramas.data.ItemClickListener;
import com.zenverix.doramas.data.model.entity.RecentEpisodeModel;
import com.zenverix.doramas.databinding.RowRecentEpisodesBinding;
import com.zenverix.doramas.ui.monetization.DelayInterstitialClickListener;
import com.zenverix.doramas.ui.utilities.AppUtils;

import java.util.List;

public class RecentEpisodesAdapter extends BaseAdapter<RowRecentEpisodesBinding, RecentEpisodeModel> {
    /**
     * Never reassigned and not null-checked before use, so callers must pass a non-null listener
     * or a tap throws a NullPointerException.
     */
    private final ItemClickListener<RecentEpisodeModel> clickListener;
    private final Activity activity;
    private RecyclerViewMode mode = RecyclerViewMode.GRID;

    public RecentEpisodesAdapter(Activity activity, ItemClickListener<RecentEpisodeModel> clickListener) {
        this.activity = activity;
        this.clickListener = clickListener;
    }

    public RecentEpisodesAdapter(Activity activity, List<RecentEpisodeModel> list, ItemClickListener<RecentEpisodeModel> clickListener) {
        super(list);
        this.activity = activity;
        this.clickListener = clickListener;
    }

    @Override
    protected RowRecentEpisodesBinding makeViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return RowRecentEpisodesBinding.inflate(inflater, parent, false);
    }

    public void setRecyclerViewMode(RecyclerViewMode mode) {
        this.mode = mode;
    }

    @Override
    protected void bindView(RowRecentEpisodesBinding binding, RecentEpisodeModel model, int position) {
        binding.textTitle.setText(model.getTitle());
        binding.textSubtitle.setText(model.getSubtitle());

        // Falls back to the linked post's year when the subtitle is empty; the post must then be
        // non-null.
        if (TextUtils.isEmpty(model.getSubtitle())) {
            binding.textSubtitle.setText(model.getPost().getYear());
        }

        AppUtils.loadImageUrl(binding.imgBackdrop, model.getBackdrop());

        // The position is the one captured at bind time; if items move without a rebind, the
        // reported index can be stale.
        binding.getRoot().setOnClickListener(new DelayInterstitialClickListener(activity, v -> clickListener.onItemClick(model, position)));

        if (mode.equals(RecyclerViewMode.GRID)) {
            binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            binding.adaptiveLayout.setMatchParent(true);
        } else {
            binding.adaptiveLayout.setMatchParent(false);
        }

        binding.adaptiveLayout.start();
    }
}
