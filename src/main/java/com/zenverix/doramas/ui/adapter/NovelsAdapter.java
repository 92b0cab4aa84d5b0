/*
 * Binds ListNovelModel entries to novel rows in a diffing list adapter whose DiffUtil callback is
 * injected. The mode and toggle fields are set through their setters before rows bind, and they
 * decide the row width and whether the delete button shows. Row and delete taps both go through
 * DelayInterstitialClickListener to the base class's clickListener.
 */
package com.zenverix.doramas.ui.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DiffUtil;

import com.zenverix.doramas.data.model.entity.ListNovelModel;
import com.zenverix.doramas.databinding.RowNovelsItemBinding;
import com.zenverix.doramas.ui.monetization.DelayInterstitialClickListener;
import com.zenverix.doramas.ui.utilities.AppUtils;

import javax.inject.Inject;

public class NovelsAdapter extends BaseListAdapter<RowNovelsItemBinding, ListNovelModel> {
    private final Activity activity;
    /**
     * GRID by default; in GRID each bound root gets full-width, wrap-content LinearLayout params.
     */
    private RecyclerViewMode mode = RecyclerViewMode.GRID;
    /**
     * NONE, the default, hides btnDelete; any other value shows it.
     */
    private RecyclerToggle toggle = RecyclerToggle.NONE;

    @Inject
    public NovelsAdapter(Activity activity, DiffUtil.ItemCallback<ListNovelModel> callback) {
        super(callback);
        this.activity = activity;
    }

    @Override
    protected RowNovelsItemBinding makeViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return RowNovelsItemBinding.inflate(inflater, parent, false);
    }

    public void setRecyclerViewMode(RecyclerViewMode mode) {
        this.mode = mode;
    }

    public void setRecyclerViewToggle(RecyclerToggle toggle) {
        this.toggle = toggle;
    }

    @Override
    protected void bindView(RowNovelsItemBinding binding, ListNovelModel novel, int position) {
        // Visibility is set on every bind, so a recycled row that showed a year or rating hides it
        // when this novel has none. The text and rating below are only written when non-empty, and
        // those views are gone otherwise.
        binding.textYear.setVisibility(TextUtils.isEmpty(novel.getYear()) ? View.GONE : View.VISIBLE);
        binding.ratingBar.setVisibility(TextUtils.isEmpty(novel.getRating()) ? View.GONE : View.VISIBLE);

        if (!TextUtils.isEmpty(novel.getName())) {
            binding.textName.setText(Html.fromHtml(novel.getName()));
        } else {
            // Clears the name explicitly, because a recycled row would otherwise keep the previous
            // novel's title.
            binding.textName.setText("");
        }

        if (!TextUtils.isEmpty(novel.getYear())) {
            binding.textYear.setText(novel.getYear());
        }

        if (!TextUtils.isEmpty(novel.getRating())) {
            binding.ratingBar.setRating(AppUtils.convertRating(novel.getRating()));
        }

        AppUtils.loadImageUrl(binding.imgPoster, novel.getPoster());

        if (mode.equals(RecyclerViewMode.GRID)) {
            binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            binding.adaptiveLayout.setMatchParent(true);
        } else {
            binding.adaptiveLayout.setMatchParent(false);
        }

        binding.adaptiveLayout.start();

        binding.adaptiveLayout.setOnClickListener(new DelayInterstitialClickListener(activity, v -> {
            // The listener is read at click time, not bind time, so it may be set after rows are
            // bound; a null listener makes the tap do nothing.
            if (clickListener != null) {
                clickListener.onItemClick(novel);
            }
        }));

        binding.btnDelete.setVisibility(toggle.equals(RecyclerToggle.NONE) ? View.GONE : View.VISIBLE);

        binding.btnDelete.setOnClickListener(new DelayInterstitialClickListener(activity, v -> {
            if (clickListener != null) {
                clickListener.onDeleteClick(novel);
            }
        }));

        AppUtils.hideElementsByValidation(binding.ratingBar, binding.textYear);
    }
}
