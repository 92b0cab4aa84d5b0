/*
 * Shows watched entries as rows with a title, the subtitle or the post's year, a backdrop, a
 * remove button and a playback progress bar. Taps go to the listener given at construction, as
 * onItemClick for the row and onDeleteClick for the remove button, each with the bind position.
 * Progress comes from KlPreferences, looked up by a key built from the season id and episode name.
 * When no preferences are set, the bar is left as it is.
 */
package com.jalraren.brnovelas.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalraren.brnovelas.data.ItemClickListener;
import com.jalraren.brnovelas.data.model.entity.WatchingListModel;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.jalraren.playerview.utils.KlPreferences;
import com.zenverix.doramas.databinding.RowWatchingBinding;

import java.util.List;

public class WatchingAdapter extends BaseAdapter<RowWatchingBinding, WatchingListModel> {
    private final ItemClickListener<WatchingListModel> clickListener;
    private RecyclerViewMode mode = RecyclerViewMode.GRID;
    /**
     * Null until setKlPreferences is called; while it is null, no progress is read.
     */
    private KlPreferences klPreferences;

    public WatchingAdapter(Activity activity, ItemClickListener<WatchingListModel> clickListener) {
        this.clickListener = clickListener;
    }

    public WatchingAdapter(List<WatchingListModel> dataSet, ItemClickListener<WatchingListModel> clickListener) {
        super(dataSet);
        this.clickListener = clickListener;
    }

    @Override
    protected RowWatchingBinding makeViewBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        return RowWatchingBinding.inflate(layoutInflater, parent, false);
    }

    public void setRecyclerViewMode(RecyclerViewMode recyclerViewMode) {
        this.mode = recyclerViewMode;
    }

    @Override
    protected void bindView(RowWatchingBinding binding, WatchingListModel item, int pos) {
        binding.textTitle.setText(item.getTitle());
        binding.textSubtitle.setText(item.getSubtitle());
        if (TextUtils.isEmpty(item.getSubtitle()))
            binding.textSubtitle.setText(item.getPost().getYear());

        AppUtils.loadImageUrl(binding.imgBackdrop, item.getBackdrop());
        binding.getRoot().setOnClickListener((View v) -> {
            clickListener.onItemClick(item, pos);
        });

        binding.btnRemove.setOnClickListener((View v) -> {
            clickListener.onDeleteClick(item, pos);
        });

        if (mode.equals(RecyclerViewMode.GRID)) {
            binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            binding.adaptiveLayout.setMatchParent(true);
        } else {
            binding.adaptiveLayout.setMatchParent(false);
        }

        binding.adaptiveLayout.start();
        setEpisodeProgress(binding, item);
    }

    /**
     * Does not rebind anything by itself; bound rows show progress only after they are bound
     * again, for example through notifyItems.
     */
    public void setKlPreferences(KlPreferences klPreferences) {
        this.klPreferences = klPreferences;
    }

    /**
     * Turns the saved position into a whole percentage of the saved duration. For example, a
     * duration of 200000 and a position of 50000 give per 2000 and progress 25. A progress of zero
     * or less hides the bar with INVISIBLE, which keeps its space in the layout.
     */
    private void setEpisodeProgress(RowWatchingBinding binding, WatchingListModel episodeModel) {
        if (klPreferences == null)
            return;
        // The key is the season id, an underscore, then the episode name, so "12" and "E3" give
        // "12_E3". A null season, id or name throws here, before the try block.
        String currentEpId = episodeModel.getSeason().getId().concat("_").concat(episodeModel.getEpName());
        KlPreferences.State state = klPreferences.getPreferencesState(currentEpId);
        try {
            if (state != null) {
                // This is integer division, so per is one percent of the duration rounded down,
                // and a duration under 100 gives 0.
                long per = (state.getDuration() / 100);
                int progress = (int) (state.getPosition() / per);

                binding.progress.setMax(100);
                if (progress > 0) {
                    binding.progress.setProgress(progress);
                    binding.progress.setVisibility(View.VISIBLE);
                } else
                    binding.progress.setVisibility(View.INVISIBLE);

            } else
                binding.progress.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            // Any exception while reading the state or doing the arithmetic leaves the bar hidden.
            binding.progress.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Rebinds every row, so each one rereads its texts, images and saved progress.
     */
    public void notifyItems() {
        notifyDataSetChanged();
    }
}
