/*
 * Shows replies to a comment with author, date, avatar and HTML message. The action button appears
 * only for the user's own reply and opens a popup with edit and delete. The list starts empty and
 * is filled through submitList or updateList. Taps go to the ItemClickListener given at
 * construction, with the position captured at bind time.
 */
package com.jalraren.brnovelas.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.jalraren.brnovelas.data.ItemClickListener;
import com.jalraren.brnovelas.data.model.entity.CommentReplyModel;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.jalraren.brnovelas.ui.utilities.TextViewUtils;
import com.zenverix.doramas.databinding.LayoutCustomPopupEpItemBinding;
import com.zenverix.doramas.databinding.RowCommentsReplyItemBinding;

public class CommentsReplyAdapter extends BaseAdapter<RowCommentsReplyItemBinding, CommentReplyModel> {

    /**
     * Hides the inherited listener field and must be non-null once a popup option is tapped.
     */
    private final ItemClickListener<CommentReplyModel> clickListener;
    private final Activity activity;


    public CommentsReplyAdapter(Activity activity, ItemClickListener<CommentReplyModel> clickListener) {
        this.activity = activity;
        this.clickListener = clickListener;
    }


    @Override
    protected RowCommentsReplyItemBinding makeViewBinding(LayoutInflater inflater, ViewGroup root) {
        return RowCommentsReplyItemBinding.inflate(inflater, root, false);
    }

    @Override
    protected void bindView(RowCommentsReplyItemBinding binding, CommentReplyModel model, int position) {

        binding.textUser.setText(Html.fromHtml(model.getUsername()));
        binding.textDate.setText(model.getDate());

        AppUtils.loadImageUrl(binding.imgAvatar, model.getAvatar());

        TextViewUtils.setHtmlFormattedText(model.getComment(), binding.textMessage);

        // Hidden and disabled for replies that are not the user's, so the popup below can only be
        // opened for the user's own replies.
        binding.btnActions.setEnabled(model.isUser());
        binding.btnActions.setVisibility(model.isUser() ? View.VISIBLE : View.GONE);
        binding.btnActions.setOnClickListener(v -> {
            showCustomPopup(v.getContext(), v, model, position);
        });
    }

    private void showCustomPopup(Context context, View btnActions, final CommentReplyModel model, int position) {
        final LayoutCustomPopupEpItemBinding binding = LayoutCustomPopupEpItemBinding.inflate(LayoutInflater.from(context));

        final PopupWindow popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        binding.viewBtns.setElevation(AppUtils.getDp(context, 6));
        // The reply option and the divider under delete are hidden. Edit and delete stay visible
        // because only the user's own replies reach this popup.
        binding.vBottomDelete.setVisibility(View.GONE);
        binding.optionReply.setVisibility(View.GONE);

        binding.optionEdit.setOnClickListener(v -> {
            clickListener.onUpdateClick(model, position);
            popupWindow.dismiss();
        });

        binding.optionDelete.setOnClickListener(v -> {
            clickListener.onDeleteClick(model, position);
            popupWindow.dismiss();
        });


        // Uses the same placement rule as the comments popup: the popup goes above the button when
        // the space below it (screen height minus the button's bottom edge) is smaller than the
        // popup's measured height. For example, on a 1600px screen with the button's bottom at
        // 1500, 100px remain, so a 250px popup opens 250px above the button's top.
        try {
            int[] location = new int[2];
            btnActions.getLocationOnScreen(location);
            int y = location[1];
            int btnHeight = btnActions.getHeight();
            int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
            binding.getRoot().measure(0, 0);
            int popupHeight = binding.getRoot().getMeasuredHeight();
            int availableSpaceBelow = screenHeight - (y + btnHeight);
            if (availableSpaceBelow < popupHeight) {
                popupWindow.showAtLocation(btnActions, 0, location[0], y - popupHeight);
            } else {
                popupWindow.showAsDropDown(btnActions);
            }
        } catch (Exception e) {
            // Falls back to a drop-down if measuring or positioning throws.
            popupWindow.showAsDropDown(btnActions);
        }
    }
}
