/*
 * Shows each genre name, parsed as HTML, in a genre-list row and passes the genre to the base
 * adapter's click listener when its title is tapped and a listener is set.
 */
package com.jalraren.brnovelas.ui.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalraren.brnovelas.data.model.entity.GenreModel;
import com.zenverix.doramas.databinding.RowGenresItemBinding;

import javax.inject.Inject;

public class GenresListAdapter extends BaseAdapter<RowGenresItemBinding, GenreModel> {
    @Inject
    public GenresListAdapter() {
    }

    @Override
    protected RowGenresItemBinding makeViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return RowGenresItemBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bindView(RowGenresItemBinding binding, GenreModel model, int position) {
        // Names are run through Html.fromHtml, so markup in a name is rendered rather than shown
        // as text.
        binding.textTitle.setText(Html.fromHtml(model.getName()));
        binding.textTitle.setOnClickListener(v -> {
            if(clickListener != null) clickListener.onItemClick(model);
        });
    }
}
