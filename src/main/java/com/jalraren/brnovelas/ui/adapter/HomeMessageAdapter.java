/*
 * Renders home-screen messages whose colors, text and action button all come from each message
 * model, using a click listener passed in at construction. The action button reports the message
 * and its position. The close button records the message key as closed through MessageUtils, swaps
 * the adapter's list for the filtered one and redraws all rows, so a closed message disappears at
 * once.
 */
package com.jalraren.brnovelas.ui.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.jalraren.brnovelas.data.ItemClickListener;
import com.jalraren.brnovelas.data.model.entity.HomeMessageModel;
import com.jalraren.brnovelas.ui.utilities.MessageUtils;
import com.zenverix.doramas.databinding.RowHomeMessagesItemBinding;

import java.util.List;

public class HomeMessageAdapter extends BaseAdapter<RowHomeMessagesItemBinding, HomeMessageModel> {
    /**
     * This field hides the base adapter's field of the same name; the action button uses this one,
     * which may be null.
     */
    private final ItemClickListener<HomeMessageModel> clickListener;

    public HomeMessageAdapter(List<HomeMessageModel> list, ItemClickListener<HomeMessageModel> clickListener) {
        super(list);
        this.clickListener = clickListener;
    }

    @Override
    protected RowHomeMessagesItemBinding makeViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return RowHomeMessagesItemBinding.inflate(inflater, parent, false);
    }


    @Override
    protected void bindView(@NonNull RowHomeMessagesItemBinding holder, HomeMessageModel message, int position) {
        // Every color string goes through Color.parseColor, which throws IllegalArgumentException
        // for text it cannot parse, so the model must hold values such as "#RRGGBB".
        holder.backgroundView.setBackgroundColor(Color.parseColor(message.getBackgroundColor()));
        holder.messageText.setText(message.getMessage());
        holder.messageText.setTextColor(Color.parseColor(message.getTextColor()));
        holder.actionButton.setText(message.getButtonText());
        holder.actionButton.setEnabled(message.isActionButtonEnabled());
        // A disabled action button is hidden as well, so only enabled actions are shown.
        holder.actionButton.setVisibility(message.isActionButtonEnabled() ? View.VISIBLE : View.GONE);

        // Configurar o botão de ação
        holder.actionButton.setTextColor(Color.parseColor(message.getButtonTextColor()));

        // The button is colored twice with the same value, once as an SRC_IN color filter on its
        // background drawable and once as a background tint list.
        Drawable background = holder.actionButton.getBackground();
        background.setColorFilter(new PorterDuffColorFilter(
                Color.parseColor(message.getButtonBackgroundColor()),
                PorterDuff.Mode.SRC_IN));
        holder.actionButton.setBackground(background);

        ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor(message.getButtonBackgroundColor()));
        holder.actionButton.setBackgroundTintList(colorStateList);

// Configurar a cor do ícone de fechamento
        holder.closeButton.setColorFilter(Color.parseColor(message.getCloseIconColor()));

// Configurar os cliques dos botões de ação e de fechamento
        holder.actionButton.setOnClickListener(view -> {
            // The position passed on is the one captured when this row was bound.
            if (clickListener != null)
                clickListener.onItemClick(message, position);
        });
        holder.closeButton.setOnClickListener(view -> {
            MessageUtils.markMessageAsClosed(view.getContext(), message.getKey());
            // The list reference is replaced, not edited, and notifyDataSetChanged redraws every
            // row because the positions after the closed message shift.
            list = MessageUtils.filterClosedMessages(view.getContext(), list);
            notifyDataSetChanged();
        });
    }

}
