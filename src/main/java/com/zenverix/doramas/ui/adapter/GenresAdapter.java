/*
 * Shows genre names as HTML-formatted filter entries. Tapping the title, not the whole row, runs a
 * DelayInterstitialClickListener that hands the genre to the inherited clickListener if one is
 * set. The injected Activity is only used by that wrapper.
 */
package com.zenverix.doramas.ui.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenverix.doramas.data.model.entity.GenreModel;
import com.zenverix.doramas.databinding.RowFiltersItemBinding;
import com.zenverix.doramas.ui.monetization.DelayInterstitialClickListener;

import javax.inject.Inject;

public class GenresAdapter extends BaseAdapter<RowFiltersItemBinding, GenreModel> {

    private final Activity activity;

    @Inject
    public GenresAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected RowFiltersItemBinding makeViewBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        return RowFiltersItemBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    protected void bindView(RowFiltersItemBinding rowItemBinding, GenreModel genreModel, int i) {
        rowItemBinding.textTitle.setText(Html.fromHtml(genreModel.getName()));
        rowItemBinding.textTitle.setOnClickListener(
                new DelayInterstitialClickListener(activity, v -> {
                    // Read at tap time, so a listener set after binding still receives the click.
                    if (clickListener != null) {
                        clickListener.onItemClick(genreModel);
                    }
                })
        );
    }

}
