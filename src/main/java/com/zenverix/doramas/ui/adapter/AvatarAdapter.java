/*
 * Shows avatar groups as rows, each with an HTML-formatted title and its own nested RecyclerView
 * of image URLs. Every time a row is bound, it builds a fresh ImageAdapter over that group's image
 * list. A tap on any image sends that image's URL string to the listener given to the constructor.
 * Rows start from the base class's empty list and are filled through submitList or updateList.
 */
package com.zenverix.doramas.ui.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenverix.doramas.data.model.entity.AvatarModel;
import com.zenverix.doramas.databinding.RowAvatarsBinding;
import com.zenverix.doramas.databinding.RowImageAvatarItemBinding;
import com.zenverix.doramas.ui.monetization.ItemClickListener;
import com.zenverix.doramas.ui.utilities.AppUtils;

import java.util.List;

public class AvatarAdapter extends BaseAdapter<RowAvatarsBinding, AvatarModel> {

    /**
     * Shared by every nested ImageAdapter; it receives the URL of the tapped image, not the row's
     * model.
     */
    private final ItemClickListener<String> avatarClickListener;

    public AvatarAdapter(ItemClickListener<String> avatarClickListener) {
        this.avatarClickListener = avatarClickListener;
    }

    @Override
    protected RowAvatarsBinding makeViewBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        return RowAvatarsBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    protected void bindView(RowAvatarsBinding rowItemBinding, AvatarModel avatarModel, int i) {

        rowItemBinding.tvTitle.setText(Html.fromHtml(avatarModel.getTitle()));

        // A new adapter on every bind, so a recycled row never keeps the previous group's images.
        ImageAdapter imageAdapter = new ImageAdapter(avatarModel.getImages(), avatarClickListener);
        rowItemBinding.rvImages.setAdapter(imageAdapter);
    }

    /**
     * Static, so it holds no reference to the outer adapter and takes the listener explicitly
     * instead.
     */
    static class ImageAdapter extends BaseAdapter<RowImageAvatarItemBinding, String> {

        private final ItemClickListener<String> itemClickListener;

        ImageAdapter(List<String> list, ItemClickListener<String> itemClickListener) {
            // Binds directly over the model's image list reference as given.
            super(list);
            this.itemClickListener = itemClickListener;
        }

        @Override
        protected RowImageAvatarItemBinding makeViewBinding(LayoutInflater layoutInflater, ViewGroup parent) {
            return RowImageAvatarItemBinding.inflate(layoutInflater, parent, false);
        }

        @Override
        protected void bindView(RowImageAvatarItemBinding rowItemBinding, String avatar, int i) {
            AppUtils.loadImageUrl(rowItemBinding.imgPoster, avatar);
            // The lambda captures this row's URL at bind time, and rebinding replaces the
            // listener.
            rowItemBinding.getRoot().setOnClickListener(v -> itemClickListener.onItemClick(avatar));
        }
    }

}
