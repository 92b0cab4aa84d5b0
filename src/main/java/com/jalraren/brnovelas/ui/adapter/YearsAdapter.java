/*
 * Lists year strings, each bound to a title view. A tap on the title passes the year string to
 * BaseAdapter's click listener when one is set, and does nothing otherwise.
 */
package com.jalraren.brnovelas.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenverix.doramas.databinding.RowYearItemBinding;

import javax.inject.Inject;

public class YearsAdapter extends BaseAdapter<RowYearItemBinding, String> {

    @Inject
    public YearsAdapter() {
        super();
    }

    @Override
    protected RowYearItemBinding makeViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return RowYearItemBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bindView(RowYearItemBinding binding, String year, int position) {
        binding.textTitle.setText(year);

        binding.textTitle.setOnClickListener(v -> {
            if (clickListener != null)
                clickListener.onItemClick(year);
        });
    }
}
