/*
 * Shows OptionUrlModel entries as rows with an HTML-formatted name and an optional message. A row
 * whose model reports it was clicked is dimmed and disabled. Other rows forward taps, through
 * DelayInterstitialClickListener, to the base class's clickListener.
 */
package com.zenverix.doramas.ui.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenverix.doramas.data.model.entity.OptionUrlModel;
import com.zenverix.doramas.databinding.RowOptionUrlsItemBinding;
import com.zenverix.doramas.ui.monetization.DelayInterstitialClickListener;

import javax.inject.Inject;

public class OptionUrlsAdapter extends BaseAdapter<RowOptionUrlsItemBinding, OptionUrlModel> {
    private final Activity activity;

    @Inject
    public OptionUrlsAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected RowOptionUrlsItemBinding makeViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return RowOptionUrlsItemBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bindView(RowOptionUrlsItemBinding binding, OptionUrlModel model, int position) {
        binding.textName.setText(Html.fromHtml(model.getName()));
        // A disabled view does not dispatch its click listener, so a clicked option cannot be
        // chosen again until its flag is cleared and the row rebinds; alpha 0.5 marks it visually.
        binding.getRoot().setEnabled(!model.isClicked());
        binding.getRoot().setAlpha(model.isClicked() ? 0.5f : 1f);

        if (!TextUtils.isEmpty(model.getMsg())) {
            binding.textMsg.setVisibility(View.VISIBLE);
            binding.textMsg.setText(Html.fromHtml(model.getMsg()));
        } else {
            binding.textMsg.setVisibility(View.GONE);
            // Clearing the text as well as hiding it keeps a recycled row from holding the
            // previous option's message.
            binding.textMsg.setText(null);
        }

        binding.getRoot().setOnClickListener(
                new DelayInterstitialClickListener(activity, v -> {
                    if (clickListener != null) {
                        clickListener.onItemClick(model);
                    }
                })
        );
    }
}
