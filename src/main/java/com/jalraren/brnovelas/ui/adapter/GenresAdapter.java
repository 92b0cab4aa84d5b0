/*
 * Shows each genre name, parsed as HTML, in a filter row and reports a tap on the name to the base
 * adapter's click listener when one is set.
 */
package com.jalraren.brnovelas.ui.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalraren.brnovelas.data.model.entity.GenreModel;
import com.zenverix.doramas.databinding.RowFiltersItemBinding;

import javax.inject.Inject;

public class GenresAdapter extends BaseAdapter<RowFiltersItemBinding, GenreModel> {
    @Inject
    public GenresAdapter() {
    }

    @Override
    protected RowFiltersItemBinding makeViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return RowFiltersItemBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bindView(RowFiltersItemBinding binding, GenreModel model, int position) {
        // The listener receives the genre model itself, with no position.
        binding.textTitle.setText(Html.fromHtml(model.getName()));
        binding.textTitle.setOnClickListener(v -> {
            if(clickListener != null) clickListener.onItemClick(model);
        });
    }
}
