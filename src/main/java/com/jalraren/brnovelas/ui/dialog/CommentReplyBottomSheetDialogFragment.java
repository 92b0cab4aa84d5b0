/*
 * Shows the comment being answered at the top as rendered HTML. The CommentModel arrives as a
 * Serializable argument. On send the text is read, input and cancelling are locked, the keyboard
 * is hidden and NovelsViewModel.sendCommentReply is observed with the comment's id.
 */
package com.jalraren.brnovelas.ui.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.jalraren.brnovelas.data.model.entity.CommentModel;
import com.jalraren.brnovelas.data.response.SendCommentReplyResponse;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.jalraren.brnovelas.ui.viewmodel.NovelsViewModel;
import com.zenverix.doramas.databinding.BottomSheetDialogCommentReplyBinding;

import javax.inject.Inject;

/**
 * Sheet for replying to one comment. The result goes to the callback set through
 * setCommentReplyCallback, which closes the sheet; a recreated sheet has none and closes itself.
 */
public class CommentReplyBottomSheetDialogFragment extends Hilt_CommentReplyBottomSheetDialogFragment<BottomSheetDialogCommentReplyBinding> {
    /**
     * Argument keys written by newInstance; COMMENT is read back in initializeComponents.
     */
    private static final String COMMENT = "COMMENT";
    private static final String POSITION = "POSITION";
    @Inject NovelsViewModel postViewModel;
    private CommentModel commentModel;
    private String comment;
    private CommentReplyCallback callback;

    public static CommentReplyBottomSheetDialogFragment newInstance(CommentModel commentModel, int position) {
        Bundle args = new Bundle();
        args.putSerializable(COMMENT, commentModel);
        args.putInt(POSITION, position);
        CommentReplyBottomSheetDialogFragment fragment = new CommentReplyBottomSheetDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BottomSheetDialogCommentReplyBinding makeViewBinding() {
        return BottomSheetDialogCommentReplyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initializeUi(View view, Bundle savedInstanceState) {
        initializeComponents();
        setupListeners();
    }

    private void setupListeners() {
        // The button is hidden and a spinner shown first, so repeated taps cannot send the same
        // text twice.
        binding.btnSend.setOnClickListener(v -> {
            binding.btnSend.setVisibility(View.GONE);
            binding.loading.setVisibility(View.VISIBLE);
            comment = binding.comment.getText().toString();
            setCancelable(false);
            sendRating();
        });
        binding.comment.setOnClickListener(AppUtils::showKeyboard);
    }

    private void initializeComponents() {
        // Without the COMMENT argument this cast yields null and the next line fails, so the sheet
        // must be built through newInstance.
        commentModel = (CommentModel) getArguments().getSerializable(COMMENT);
        binding.tvComment.setText(Html.fromHtml(commentModel.getComment()));
    }

    private void sendRating() {
        binding.btnSend.setEnabled(false);
        binding.comment.setEnabled(false);
        setCancelable(false);
        // The keyboard is closed as soon as the text is sent, since the field is now disabled.
        AppUtils.hideKeyboard(requireActivity());
        postViewModel.sendCommentReply(commentModel.getId(), comment).observe(getViewLifecycleOwner(), response -> {
            if (callback != null) {
                // The response is passed on unchanged, whether it reports success or failure.
                callback.onResult(response);
            } else {
                dismiss();
            }
        });
    }

    /**
     * Kept only in this field, so the caller must set it again on any newly created instance.
     */
    public void setCommentReplyCallback(CommentReplyCallback callback) {
        this.callback = callback;
    }

    public interface CommentReplyCallback {
        void onResult(SendCommentReplyResponse sendCommentResponse);
    }
}
