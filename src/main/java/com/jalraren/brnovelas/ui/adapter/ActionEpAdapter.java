/*
 * Shows a list of episode actions, each row with an HTML-rendered name and an icon picked from its
 * action string, and passes a row tap to the listener set through setItemClickListener. It starts
 * with an empty list, so items arrive through submitList or updateList.
 */
package com.jalraren.brnovelas.ui.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalraren.brnovelas.data.model.entity.ActionEpModel;
import com.jalraren.playerview.R;
import com.zenverix.doramas.databinding.RowActionsEpItemBinding;

public class ActionEpAdapter extends BaseAdapter<RowActionsEpItemBinding, ActionEpModel> {


    @Override
    protected RowActionsEpItemBinding makeViewBinding(LayoutInflater inflater, ViewGroup root) {
        return RowActionsEpItemBinding.inflate(inflater, root, false);
    }

    @Override
    protected void bindView(RowActionsEpItemBinding binding, ActionEpModel model, int position) {
        binding.textName.setText(Html.fromHtml(model.getName()));
        binding.imgAction.setImageResource(getIconByAction(model.getAction()));
        // A tap is ignored while no listener has been set.
        binding.getRoot().setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onItemClick(model);
            }
        });
    }

    /**
     * Matches case-insensitively, so "cast" or "Download" pick their icons, and any other value
     * falls back to the play icon. The action must be non-null because it is the receiver of the
     * call.
     */
    private int getIconByAction(String action) {
        if (action.equalsIgnoreCase("CAST")) {
            return R.drawable.outline_cast;
        } else if (action.equalsIgnoreCase("DOWNLOAD")) {
            return R.drawable.ic_download;
        }
        return R.drawable.outline_play;
    }
}
