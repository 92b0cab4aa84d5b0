/*
 * Same genre binding and click flow as GenresAdapter, but inflated from the genres row layout
 * instead of the filters one. The name is HTML-formatted, and a title tap goes through a
 * DelayInterstitialClickListener to the inherited clickListener. The injected Activity only feeds
 * that wrapper.
 */
package com.zenverix.doramas.ui.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenverix.doramas.data.model.entity.GenreModel;
import com.zenverix.doramas.databinding.RowGenresItemBinding;
import com.zenverix.doramas.ui.monetization.DelayInterstitialClickListener;

import javax.inject.Inject;

public class GenresListAdapter extends BaseAdapter<RowGenresItemBinding, GenreModel> {

    private final Activity activity;

    @Inject
    public GenresListAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected RowGenresItemBinding makeViewBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        return RowGenresItemBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    protected void bindView(RowGenresItemBinding rowItemBinding, GenreModel genreModel, int i) {
        rowItemBinding.textTitle.setText(Html.fromHtml(genreModel.getName()));
        rowItemBinding.textTitle.setOnClickListener(
                new DelayInterstitialClickListener(activity, v -> {
                    // Null until setItemClickListener is called, so taps before that are ignored.
                    if (clickListener != null) {
                        clickListener.onItemClick(genreModel);
                    }
                })
        );
    }

}
