/*
 * Binds banner entries to a backdrop image, name, genre text, rating bar and play button. A tap on
 * the whole row goes through a DelayInterstitialClickListener to the inherited clickListener.
 * Visibility is decided in three passes that each overwrite the last: first the banner type, then
 * the show-play flag for the button, then AppUtils.hideElementsByValidation. The injected Activity
 * is only handed to the click wrapper.
 */
package com.zenverix.doramas.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenverix.doramas.data.model.entity.BannerModel;
import com.zenverix.doramas.databinding.RowBannersItemBinding;
import com.zenverix.doramas.ui.monetization.DelayInterstitialClickListener;
import com.zenverix.doramas.ui.utilities.AppUtils;

import javax.inject.Inject;

public class BannersAdapter extends BaseAdapter<RowBannersItemBinding, BannerModel> {

    private final Activity activity;

    @Inject
    public BannersAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected RowBannersItemBinding makeViewBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        return RowBannersItemBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    protected void bindView(RowBannersItemBinding rowItemBinding, BannerModel bannerModel, int i) {

        AppUtils.loadImageUrl(rowItemBinding.imgBackdrop, bannerModel.getBackdrop());
        rowItemBinding.textName.setText(bannerModel.getName());
        rowItemBinding.tvGenreNames.setText(bannerModel.getGenreNames());
        rowItemBinding.ratingBar.setRating(AppUtils.convertRating(bannerModel.getRating()));

        // Only the type "novel" shows the rating bar, play button and fade overlays, and getType()
        // must not be null here. Both branches set every view explicitly, so recycled rows don't
        // keep a previous banner's state.
        if (!bannerModel.getType().equals("novel")) {
            rowItemBinding.ratingBar.setVisibility(View.GONE);
            rowItemBinding.btnPlay.setVisibility(View.GONE);
            rowItemBinding.viewFadingTop.setVisibility(View.GONE);
            rowItemBinding.viewFadingBottom.setVisibility(View.GONE);
        } else {
            rowItemBinding.ratingBar.setVisibility(View.VISIBLE);
            rowItemBinding.btnPlay.setVisibility(View.VISIBLE);
            rowItemBinding.viewFadingTop.setVisibility(View.VISIBLE);
            rowItemBinding.viewFadingBottom.setVisibility(View.VISIBLE);
        }

        // Overrides the button's visibility from the type check: a "novel" banner with showPlay
        // false still hides it, and a non-novel one with showPlay true shows it.
        rowItemBinding.btnPlay.setVisibility(bannerModel.isShowPlay() ? View.VISIBLE : View.GONE);

        rowItemBinding.getRoot().setOnClickListener(
                new DelayInterstitialClickListener(activity, v -> {
                    // Checked at tap time, so a listener set after binding is still used.
                    if (clickListener != null) {
                        clickListener.onItemClick(bannerModel);
                    }
                })
        );

        // Called last, so whatever it decides for these two views is not undone by the lines
        // above.
        AppUtils.hideElementsByValidation(
                rowItemBinding.btnPlay,
                rowItemBinding.ratingBar
        );

    }

}
