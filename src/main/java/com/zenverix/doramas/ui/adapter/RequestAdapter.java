/*
 * Binds ListRequestModel entries to request rows in a diffing list adapter with an injected
 * DiffUtil callback. Row taps and the add button both go through InterstitialClickListener. The
 * add button replays the row tap with performClick, and each handler then calls the base class's
 * reloadItems. The mode field chooses the row width the same way as in the other list adapters.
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

import com.zenverix.doramas.data.model.entity.ListRequestModel;
import com.zenverix.doramas.databinding.RowRequestsItemBinding;
import com.zenverix.doramas.ui.monetization.InterstitialClickListener;
import com.zenverix.doramas.ui.utilities.AppUtils;

import javax.inject.Inject;

public class RequestAdapter extends BaseListAdapter<RowRequestsItemBinding, ListRequestModel> {
    private final Activity activity;
    private RecyclerViewMode mode = RecyclerViewMode.GRID;
    private RecyclerToggle toggle = RecyclerToggle.NONE;

    @Inject
    public RequestAdapter(Activity activity, DiffUtil.ItemCallback<ListRequestModel> callback) {
        super(callback);
        this.activity = activity;
    }

    @Override
    protected RowRequestsItemBinding makeViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return RowRequestsItemBinding.inflate(inflater, parent, false);
    }

    public void setRecyclerViewMode(RecyclerViewMode mode) {
        this.mode = mode;
    }

    public void setRecyclerViewToggle(RecyclerToggle toggle) {
        this.toggle = toggle;
    }

    @Override
    protected void bindView(RowRequestsItemBinding binding, ListRequestModel novel, int position) {
        // Only the year's visibility depends on its value. The text is written even when empty,
        // which leaves nothing stale because the view is then gone.
        binding.textYear.setVisibility(TextUtils.isEmpty(novel.getYear()) ? View.GONE : View.VISIBLE);

        binding.textName.setText(Html.fromHtml(novel.getName()));

        binding.textYear.setText(novel.getYear());

        // AppUtils.convertRating turns the model's rating into the value the RatingBar takes.
        binding.ratingBar.setRating(AppUtils.convertRating(novel.getRating()));

        AppUtils.loadImageUrl(binding.imgPoster, novel.getPoster());

        if (mode.equals(RecyclerViewMode.GRID)) {
            binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            binding.adaptiveLayout.setMatchParent(true);
        } else {
            binding.adaptiveLayout.setMatchParent(false);
        }

        binding.adaptiveLayout.start();

        binding.adaptiveLayout.setOnClickListener(new InterstitialClickListener(activity, v -> {
            if (clickListener != null) {
                clickListener.onItemClick(novel);
            }

            reloadItems();
        }));

        binding.btnAdd.setOnClickListener(new InterstitialClickListener(activity, v -> {
            // performClick runs the row listener registered above, so one add tap forwards the
            // item to clickListener and calls reloadItems in that path as well as here.
            binding.adaptiveLayout.performClick();

            reloadItems();
        }));
    }
}
