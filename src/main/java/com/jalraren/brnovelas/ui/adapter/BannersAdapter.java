/*
 * Binds banner rows with a backdrop image, name, genres and rating, and shows extra controls only
 * for the "novel" type. Settings are read once from DataUtils when the injected adapter is built.
 * At the end of every bind they are applied to the play button and the rating bar.
 */
package com.jalraren.brnovelas.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalraren.brnovelas.data.model.entity.BannerModel;
import com.jalraren.brnovelas.data.model.entity.SettingsModel;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.zenverix.doramas.databinding.RowBannersItemBinding;

import javax.inject.Inject;

public class BannersAdapter extends BaseAdapter<RowBannersItemBinding, BannerModel> {

    private final SettingsModel settings;

    @Inject
    public BannersAdapter(DataUtils dataUtils) {
        // This is a snapshot taken at construction, so later settings changes are not seen by this
        // adapter.
        this.settings = dataUtils.getSettings();
    }

    @Override
    protected RowBannersItemBinding makeViewBinding(LayoutInflater inflater, ViewGroup root) {
        return RowBannersItemBinding.inflate(inflater, root, false);
    }

    @Override
    protected void bindView(RowBannersItemBinding binding, BannerModel model, int position) {

        AppUtils.loadImageUrl(binding.imgBackdrop, model.getBackdrop());
        binding.textName.setText(model.getName());
        binding.tvGenreNames.setText(model.getGenreNames());
        binding.ratingBar.setRating(AppUtils.convertRating(model.getRating()));

        // Both branches set every view explicitly because a recycled row keeps the visibility left
        // by its previous item. The comparison is case-sensitive, and getType must be non-null.
        if (!model.getType().equals("novel")) {
            binding.ratingBar.setVisibility(View.GONE);
            binding.btnPlay.setVisibility(View.GONE);
            binding.viewFadingTop.setVisibility(View.GONE);
            binding.viewFadingBottom.setVisibility(View.GONE);
        } else {
            binding.ratingBar.setVisibility(View.VISIBLE);
            binding.btnPlay.setVisibility(View.VISIBLE);
            binding.viewFadingTop.setVisibility(View.VISIBLE);
            binding.viewFadingBottom.setVisibility(View.VISIBLE);
        }

        // This runs after the type branch, so the play button's visibility at this point comes
        // from isShowPlay alone, whatever the type.
        binding.btnPlay.setVisibility(model.isShowPlay() ? View.VISIBLE : View.GONE);

        binding.getRoot().setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onItemClick(model);
            }
        });

        // It is called last, so whatever it changes on these two views is not overwritten later in
        // this bind.
        AppUtils.hideElementsByValidation(settings, binding.btnPlay, binding.ratingBar);
    }
}
