/*
 * Shows a comment with its replies and lets the user delete or edit a reply. initializeComponents
 * reads the CommentModel and its list position from the arguments and renders the comment and its
 * reply message as HTML. setupListeners then loads the replies behind a spinner and binds them to
 * a CommentsReplyAdapter. Deletes run here through NovelsViewModel and refresh both the list and
 * the message. Edits are handed to the host's ItemClickListener, and the sheet then closes.
 */
package com.jalraren.brnovelas.ui.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;

import com.jalraren.brnovelas.data.ItemClickListener;
import com.jalraren.brnovelas.data.model.entity.CommentModel;
import com.jalraren.brnovelas.data.model.entity.CommentReplyModel;
import com.jalraren.brnovelas.ui.adapter.CommentsReplyAdapter;
import com.jalraren.brnovelas.ui.utilities.LoadingDialogUtils;
import com.jalraren.brnovelas.ui.viewmodel.NovelsViewModel;
import com.zenverix.doramas.databinding.BottomSheetListCommentsReplyBinding;

import javax.inject.Inject;

public class ListCommentReplyBottomSheetDialogFragment extends Hilt_ListCommentReplyBottomSheetDialogFragment<BottomSheetListCommentsReplyBinding> {
    private static final String COMMENT = "COMMENT";
    private static final String POSITION = "POSITION";
    @Inject
    LoadingDialogUtils loadingDialogUtils;
    @Inject
    NovelsViewModel postViewModel;
    private CommentModel commentModel;
    private CommentsReplyAdapter commentsReplyAdapter;
    /**
     * Index of the comment in the host's list, passed back unchanged to the listener.
     */
    private int position;
    /**
     * Set by the host. When it is null, delete results are not reported and an edit click does
     * nothing.
     */
    private ItemClickListener<CommentModel> dataChangedClickListener;

    public static ListCommentReplyBottomSheetDialogFragment newInstance(CommentModel commentModel, int position) {
        Bundle args = new Bundle();
        args.putSerializable(COMMENT, commentModel);
        args.putInt(POSITION, position);
        ListCommentReplyBottomSheetDialogFragment fragment = new ListCommentReplyBottomSheetDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BottomSheetListCommentsReplyBinding makeViewBinding() {
        return BottomSheetListCommentsReplyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initializeUi(View view, Bundle savedInstanceState) {
        initializeComponents();
        setupListeners();
    }

    public void setDataChangedClickListener(ItemClickListener<CommentModel> itemClickListener) {
        this.dataChangedClickListener = itemClickListener;
    }

    private void setupListeners() {
        // The spinner stays until the first successful load; a failed load shows the message and
        // closes the sheet instead.
        toggleLoading(true);
        // This observer writes into commentsReplyAdapter, which is only assigned a few lines
        // below, so the adapter must exist before the first result is delivered.
        postViewModel.getCommentsReplies(commentModel.getId()).observe(getViewLifecycleOwner(), response -> {
            if(response.isSuccess()) {
                commentsReplyAdapter.updateList(response.getComments());
                toggleLoading(false);
            } else {
                showMessage(response.getMessage());
                dismiss();
            }
        });
        commentsReplyAdapter = new CommentsReplyAdapter(requireActivity(), new ItemClickListener<CommentReplyModel>() {
            @Override
            public void onDeleteClick(CommentReplyModel commentReplyModel, int position) {
                deleteCommentReply(commentReplyModel);
            }

            @Override
            public void onUpdateClick(CommentReplyModel commentReplyModel, int position) {
                showDialogUpdateReplyComment(commentReplyModel);
            }

            @Override
            public void onItemClick(CommentReplyModel commentReplyModel, int position) {}
        });
        binding.rvReplies.setAdapter(commentsReplyAdapter);
    }

    private void showDialogUpdateReplyComment(CommentReplyModel commentReplyModel) {
        // Without a listener the sheet stays open and the click has no effect.
        if(dataChangedClickListener != null) {
            dataChangedClickListener.onUpdateReplyClick(commentModel, commentReplyModel, position);
            dismiss();
        }
    }

    private void toggleLoading(boolean isLoading) {
        // The spinner and the list are never visible together.
        binding.loading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        binding.rvReplies.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    }

    private void initializeComponents() {
        commentModel = (CommentModel) getArguments().getSerializable(COMMENT);
        position = getArguments().getInt(POSITION);
        binding.tvMsg.setText(Html.fromHtml(commentModel.getReplyMessage()));
        binding.tvComment.setText(Html.fromHtml(commentModel.getComment()));
    }

    private void deleteCommentReply(CommentReplyModel commentReplyModel) {
        // The loading dialog covers the delete request and is dismissed in the observer whether
        // the delete worked or not.
        loadingDialogUtils.show(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, false);
        postViewModel.deleteCommentReply(commentReplyModel.getId()).observe(getViewLifecycleOwner(),  response -> {
            if(response.isSuccess()) {
                // The host is told only after a successful delete, so it gets the new reply
                // message and reply flag from a valid response.
                if(dataChangedClickListener != null) {
                    dataChangedClickListener.onDataReplyChanged(response.getReplyMessage(), response.isReply(), commentModel, position);
                }
                // The list is refreshed from the comments the delete response returns, together
                // with its new reply message.
                commentsReplyAdapter.updateList(response.getComments());
                binding.tvMsg.setText(Html.fromHtml(response.getReplyMessage()));
                showMessage(response.getMessage());
            } else {
                showMessage(response.getMessage());
                // On failure the message is shown and the sheet closes, and the host is not
                // notified.
                dismiss();
            }
            loadingDialogUtils.dismiss();
        });
    }
}
