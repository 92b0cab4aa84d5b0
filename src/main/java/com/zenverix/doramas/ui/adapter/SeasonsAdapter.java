/*
 * Lists SeasonModel entries with an HTML name and a check icon. Tapping the row sends the season
 * to the base class's clickListener. Tapping the icon sends onToggleChecked with the season and
 * position, and both taps go through DelayInterstitialClickListener. The public onToggleChecked
 * flips the model's flag and refreshes that one row.
 */
package com.zenverix.doramas.ui.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenverix.doramas.data.model.entity.SeasonModel;
import com.zenverix.doramas.databinding.RowSeasonsItemBinding;
import com.zenverix.doramas.ui.monetization.DelayInterstitialClickListener;

import javax.inject.Inject;

public class SeasonsAdapter extends BaseAdapter<RowSeasonsItemBinding, SeasonModel> {
    private final Activity activity;

    @Inject
    public SeasonsAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected RowSeasonsItemBinding makeViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return RowSeasonsItemBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bindView(RowSeasonsItemBinding binding, SeasonModel seasonModel, int position) {
        binding.textName.setText(Html.fromHtml(seasonModel.getName()));

        // The icon state is passed from the model on every bind, so a rebind after onToggleChecked
        // shows the new state.
        changeCheckedImageResource(binding.imgChecked, seasonModel.isChecked());

        binding.getRoot().setOnClickListener(new DelayInterstitialClickListener(activity, view -> {
            if (clickListener != null) {
                clickListener.onItemClick(seasonModel);
            }
        }));

        binding.imgChecked.setOnClickListener(new DelayInterstitialClickListener(activity, view -> {
            if (clickListener != null) {
                clickListener.onToggleChecked(seasonModel, position);
            }
        }));
    }

    /**
     * Example: a season at position 2 with checked true becomes false, and notifyItemChanged(2)
     * rebinds only that row.
     */
    public void onToggleChecked(SeasonModel seasonModel, int position) {
        seasonModel.setChecked(!seasonModel.isChecked());
        notifyItemChanged(position);
    }
}
