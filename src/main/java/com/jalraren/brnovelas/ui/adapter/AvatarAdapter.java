/*
 * Renders groups of avatars: each outer row shows an HTML-rendered group title and a nested
 * RecyclerView of that group's images. Each image tap hands its image string to the listener given
 * to this adapter's constructor. Every nested ImageAdapter receives that same listener.
 */
package com.jalraren.brnovelas.ui.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalraren.brnovelas.data.DataItemClickListener;
import com.jalraren.brnovelas.data.model.entity.AvatarModel;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.zenverix.doramas.databinding.RowAvatarsBinding;
import com.zenverix.doramas.databinding.RowImageAvatarItemBinding;

import java.util.List;

public class AvatarAdapter extends BaseAdapter<RowAvatarsBinding, AvatarModel> {

    private final DataItemClickListener<String> avatarClickListener;

    public AvatarAdapter(DataItemClickListener<String> avatarClickListener) {
        this.avatarClickListener = avatarClickListener;
    }

    @Override
    protected RowAvatarsBinding makeViewBinding(LayoutInflater inflater, ViewGroup root) {
        return RowAvatarsBinding.inflate(inflater, root, false);
    }

    @Override
    protected void bindView(RowAvatarsBinding binding, AvatarModel model, int position) {

        binding.tvTitle.setText(Html.fromHtml(model.getTitle()));
        // A fresh ImageAdapter is built on every bind, so a recycled row never keeps the previous
        // group's images. It holds the list from getImages() by reference.
        ImageAdapter imgAdapter = new ImageAdapter(model.getImages(), avatarClickListener);
        binding.rvImages.setAdapter(imgAdapter);
    }

    static class ImageAdapter extends BaseAdapter<RowImageAvatarItemBinding, String> {

        private final DataItemClickListener<String> itemClickListener;

        ImageAdapter(List<String> items, DataItemClickListener<String> itemClickListener) {
            super(items);
            this.itemClickListener = itemClickListener;
        }


        @Override
        protected RowImageAvatarItemBinding makeViewBinding(LayoutInflater inflater, ViewGroup root) {
            return RowImageAvatarItemBinding.inflate(inflater, root, false);
        }

        @Override
        protected void bindView(RowImageAvatarItemBinding binding, String image, int position) {
            AppUtils.loadImageUrl(binding.imgPoster, image);
            // There is no null check here, so the listener given to AvatarAdapter must be non-null
            // by the time an image is tapped.
            binding.getRoot().setOnClickListener(v -> itemClickListener.onItemClick(image));
        }
    }
}
