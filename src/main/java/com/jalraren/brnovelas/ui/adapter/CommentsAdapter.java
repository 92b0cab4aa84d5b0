/*
 * Shows comments with author, HTML message, date and avatar, plus an optional coloured status
 * label and a replies button. Each row's action button opens a popup of edit, delete and reply
 * actions. Every tap goes to the ItemClickListener given at construction, together with the row
 * position captured at bind time. updateReplies and deleteItem change the data and notify, so the
 * affected rows are bound again.
 */
package com.jalraren.brnovelas.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.jalraren.brnovelas.data.ItemClickListener;
import com.jalraren.brnovelas.data.model.entity.CommentModel;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.jalraren.brnovelas.ui.utilities.TextViewUtils;
import com.zenverix.doramas.databinding.LayoutCustomPopupEpItemBinding;
import com.zenverix.doramas.databinding.RowCommentsBinding;

import java.util.List;

public class CommentsAdapter extends BaseAdapter<RowCommentsBinding, CommentModel> {

    /**
     * Hides the inherited DataItemClickListener field, so every tap in this adapter goes through
     * this listener, which must be non-null.
     */
    private final ItemClickListener<CommentModel> clickListener;


    public CommentsAdapter(List<CommentModel> list, ItemClickListener<CommentModel> clickListener) {
        super(list);
        this.clickListener = clickListener;
    }


    @Override
    protected RowCommentsBinding makeViewBinding(LayoutInflater inflater, ViewGroup root) {
        return RowCommentsBinding.inflate(inflater, root, false);
    }

    @Override
    protected void bindView(RowCommentsBinding binding, CommentModel model, int position) {

        binding.textUser.setText(Html.fromHtml(model.getUsername()));
        TextViewUtils.setHtmlFormattedText(model.getComment(), binding.textMessage);
        binding.textDate.setText(model.getDate());

        // The action button is both disabled and hidden when the comment allows no actions.
        binding.btnActions.setEnabled(model.isActions());
        binding.btnActions.setVisibility(model.isActions() ? View.VISIBLE : View.GONE);
        // The position is captured at bind time; deleteItem rebinds the later rows so this value
        // follows the shift.
        binding.btnActions.setOnClickListener(v -> {
            showCustomPopup(v.getContext(), v, model, position);
        });


        // Visibility is set before the colour check, so a recycled row hides its status whenever
        // isShowStatus is false.
        binding.textStatus.setVisibility(model.isShowStatus()?View.VISIBLE:View.GONE);
        //Status
        if (!TextUtils.isEmpty(model.getStatusColor()) && !TextUtils.isEmpty(model.getStatusTextColor()) && model.isShowStatus()) {
            try {
                // Color.parseColor throws on a malformed string, and the catch then skips
                // colouring while the message below is still set. The background is both filtered
                // and tinted with the same colour.
                binding.textStatus.getBackground().setColorFilter(new PorterDuffColorFilter(Color.parseColor(model.getStatusColor()), PorterDuff.Mode.SRC_IN));
                binding.textStatus.getBackground();
                ColorStateList list = ColorStateList.valueOf(Color.parseColor(model.getStatusColor()));
                binding.textStatus.setBackgroundTintList(list);
                binding.textStatus.setTextColor(Color.parseColor(model.getStatusTextColor()));
            } catch (Exception ignored) {

            }
            binding.textStatus.setText(Html.fromHtml(model.getStatusMsg()));
        }
        AppUtils.loadImageUrl(binding.imgAvatar, model.getAvatar());

        // The row tap and the replies button report the same model and captured position.
        binding.getRoot().setOnClickListener(v -> clickListener.onItemClick(model, position));
        binding.btnViewReplies.setOnClickListener(v -> clickListener.onListReplyClick(model, position));
        binding.btnViewReplies.setVisibility(model.isReply() ? View.VISIBLE : View.GONE);

        // The reply text is rewritten only when replies exist; otherwise the button is hidden.
        if (model.isReply()) {
            TextViewUtils.setHtmlFormattedText(model.getReplyMessage(), binding.btnViewReplies);
        }
    }

    /**
     * Changes the model in place and rebinds its row. The model is passed as a payload, but only
     * the two-argument onBindViewHolder is overridden, so the whole row is bound again.
     */
    public void updateReplies(String msg, boolean status, CommentModel model, int position) {
        model.setReply(status);
        model.setReplyMessage(msg);
        notifyItemChanged(position, model);
    }


    private void showCustomPopup(Context context, View btnActions, final CommentModel model, int position) {
        final LayoutCustomPopupEpItemBinding binding = LayoutCustomPopupEpItemBinding.inflate(LayoutInflater.from(context));

        final PopupWindow popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);


        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        binding.viewBtns.setElevation(AppUtils.getDp(context, 6));
        binding.optionEdit.setOnClickListener(v -> {
            clickListener.onUpdateClick(model, position);
            popupWindow.dismiss();
        });

        // Edit and delete and their dividers appear only for the user's own comment, while reply
        // stays visible for every comment.
        binding.optionDelete.setVisibility(model.isUser() ? View.VISIBLE : View.GONE);
        binding.vBottomDelete.setVisibility(model.isUser() ? View.VISIBLE : View.GONE);
        binding.vBottomEdit.setVisibility(model.isUser() ? View.VISIBLE : View.GONE);
        binding.optionEdit.setVisibility(model.isUser() ? View.VISIBLE : View.GONE);

        binding.optionDelete.setOnClickListener(v -> {
            clickListener.onDeleteClick(model, position);
            popupWindow.dismiss();
        });

        binding.optionReply.setOnClickListener(v -> {
            clickListener.onReplyClick(model, position);
            popupWindow.dismiss();
        });


        // Opens below the button when the popup fits and above it otherwise. On a 2000px screen
        // with a 100px button at y 1800, 100px remain below, so a 300px popup is placed at y 1500.
        try {
            int[] location = new int[2];
            btnActions.getLocationOnScreen(location);
            int y = location[1];
            int btnHeight = btnActions.getHeight();
            int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
            // Measuring with zero specs (unspecified) gives the popup's natural height before it
            // is shown.
            binding.getRoot().measure(0, 0);
            int popupHeight = binding.getRoot().getMeasuredHeight();
            int availableSpaceBelow = screenHeight - (y + btnHeight);
            if (availableSpaceBelow < popupHeight) {
                popupWindow.showAtLocation(btnActions, 0, location[0], y - popupHeight);
            } else {
                popupWindow.showAsDropDown(btnActions);
            }
        } catch (Exception e) {
            // Any failure while measuring or positioning falls back to a plain drop-down.
            popupWindow.showAsDropDown(btnActions);
        }
    }



    /**
     * Negative or out-of-range positions are ignored. After a removal, rows from that position
     * onward are rebound so their click handlers pick up the shifted positions.
     */
    public void deleteItem(int position) {
        if (list != null && position >= 0 && position < list.size()) {
            list.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, list.size());
        }
    }
}
