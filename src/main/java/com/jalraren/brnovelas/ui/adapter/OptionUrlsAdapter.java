/*
 * Lists URL options by name with an optional HTML message, and dims and disables options that were
 * already tapped.
 */
package com.jalraren.brnovelas.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.exoplayer.Utils;

import com.jalraren.brnovelas.data.model.entity.OptionUrlModel;
import com.zenverix.doramas.databinding.RowOptionUrlsItemBinding;

import javax.inject.Inject;

public class OptionUrlsAdapter extends BaseAdapter<RowOptionUrlsItemBinding, OptionUrlModel> {
    @Inject
    public OptionUrlsAdapter() {
    }

    @Override
    protected RowOptionUrlsItemBinding makeViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return RowOptionUrlsItemBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bindView(RowOptionUrlsItemBinding binding, OptionUrlModel model, int position) {
        binding.textName.setText(Html.fromHtml(model.getName()));
        // A clicked option is disabled and drawn at half alpha on its next bind.
        binding.getRoot().setEnabled(!model.isClicked());
        binding.getRoot().setAlpha(model.isClicked() ? 0.5f : 1.0f);
        if (!TextUtils.isEmpty(model.getMsg())) {
            binding.textMsg.setVisibility(View.VISIBLE);
            binding.textMsg.setText(Html.fromHtml(model.getMsg()));
        } else {
            // The text is cleared as well as hidden so a recycled row keeps no earlier message.
            binding.textMsg.setText(null);
            binding.textMsg.setVisibility(View.GONE);
        }
        // A tap marks the option clicked and overwrites its URL with the value returned by
        // Utils().a before the listener sees the model, so the listener gets the rewritten URL.
        binding.getRoot().setOnClickListener(v -> {
            model.setClicked(true);
            model.setUrl(new Utils().a(model.getUrl()));
            if(clickListener != null) clickListener.onItemClick(model);
        });
    }
}
