/*
 * Lists seasons, each with a name parsed as HTML and a checkmark image, and uses BaseAdapter's
 * optional click listener for two separate actions. A tap on the row reports only the season. A
 * tap on the checkmark reports the season together with its bind position, the same pair that
 * onToggleChecked takes.
 */
package com.jalraren.brnovelas.ui.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalraren.brnovelas.data.model.entity.SeasonModel;
import com.zenverix.doramas.databinding.RowSeasonsItemBinding;

import javax.inject.Inject;

public class SeasonsAdapter extends BaseAdapter<RowSeasonsItemBinding, SeasonModel> {

    @Inject
    public SeasonsAdapter() {
        super();
    }

    @Override
    protected RowSeasonsItemBinding makeViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return RowSeasonsItemBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bindView(RowSeasonsItemBinding binding, SeasonModel seasonModel, int position) {
        binding.textName.setText(Html.fromHtml(seasonModel.getName()));
        changeCheckedImageResource(binding.imgChecked, seasonModel.isChecked());

        binding.getRoot().setOnClickListener(v -> {
            if (clickListener != null)
                clickListener.onItemClick(seasonModel);
        });

        binding.imgChecked.setOnClickListener(v -> {
            if (clickListener != null)
                clickListener.onEpisodeToggleClick(seasonModel, position);
        });
    }

    /**
     * Flips the model's checked flag in place and rebinds just that row, so bindView redraws
     * imgChecked from the new value.
     */
    public void onToggleChecked(SeasonModel serie, int position) {
        serie.setChecked(!serie.isChecked());
        notifyItemChanged(position);
    }
}
