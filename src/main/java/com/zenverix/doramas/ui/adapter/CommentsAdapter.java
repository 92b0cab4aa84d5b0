/*
 * Binds user comments (name, text, date, avatar) and forwards taps on a row and on its delete
 * button to a listener from the data package. Both taps pass the comment and its position, and
 * both go through interstitial click wrappers built with the Activity. The delete button is only
 * usable on comments the current user wrote.
 */
package com.zenverix.doramas.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenverix.doramas.data.ItemClickListener;
import com.zenverix.doramas.data.model.entity.CommentModel;
import com.zenverix.doramas.databinding.RowCommentsBinding;
import com.zenverix.doramas.ui.monetization.DelayInterstitialClickListener;
import com.zenverix.doramas.ui.monetization.InterstitialClickListener;
import com.zenverix.doramas.ui.utilities.AppUtils;

import java.util.List;

public class CommentsAdapter extends BaseAdapter<RowCommentsBinding, CommentModel> {

    private final Activity activity;
    /**
     * A separate field of a different listener type that hides the inherited clickListener.
     * setItemClickListener does not change it, so it must be given to the constructor and must not
     * be null.
     */
    private final ItemClickListener<CommentModel> clickListener;

    public CommentsAdapter(Activity activity, List<CommentModel> commentList, ItemClickListener<CommentModel> clickListener) {
        super(commentList);
        this.activity = activity;
        this.clickListener = clickListener;
    }

    @Override
    protected RowCommentsBinding makeViewBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        return RowCommentsBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    protected void bindView(RowCommentsBinding rowItemBinding, CommentModel comment, int i) {
        rowItemBinding.textUser.setText(comment.getUsername());
        rowItemBinding.textMessage.setText(comment.getComment());
        rowItemBinding.textDate.setText(comment.getDate());
        // The user's own comments get an enabled, opaque, visible button; others get a disabled,
        // half-transparent one that is also GONE.
        rowItemBinding.btnDelete.setEnabled(comment.isUser());
        rowItemBinding.btnDelete.setAlpha(comment.isUser() ? 1f : 0.5f);
        rowItemBinding.btnDelete.setVisibility(comment.isUser() ? View.VISIBLE : View.GONE);

        AppUtils.loadImageUrl(rowItemBinding.imgAvatar, comment.getAvatar());

        // The row click uses the delayed wrapper while delete uses the plain
        // InterstitialClickListener; i is the position at bind time.
        rowItemBinding.getRoot().setOnClickListener(
                new DelayInterstitialClickListener(activity, v ->
                        clickListener.onItemClick(comment, i))
        );

        rowItemBinding.btnDelete.setOnClickListener(
                new InterstitialClickListener(activity, v ->
                        clickListener.onDeleteClick(comment, i))
        );

    }

}
