/*
 * Bottom sheet for editing a reply to a comment, using the same layout as the comment editor. The
 * CommentReplyModel and isFromDetails flag travel in the arguments. The reply is shown rendered
 * from HTML, and the edited text replaces it when Send is tapped. sendRating submits it through
 * NovelsViewModel.updateCommentReply. Each response goes to the Callback, or the sheet dismisses
 * itself when none is set.
 */
package com.jalraren.brnovelas.ui.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.jalraren.brnovelas.data.model.entity.CommentReplyModel;
import com.jalraren.brnovelas.data.response.UpdateCommentReplyResponse;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.jalraren.brnovelas.ui.viewmodel.NovelsViewModel;
import com.zenverix.doramas.databinding.BottomSheetDialogUpdateCommentBinding;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class UpdateCommentReplyBottomSheetDialogFragment extends Hilt_UpdateCommentReplyBottomSheetDialogFragment<BottomSheetDialogUpdateCommentBinding>{
    /**
     * The key is "COMMENT_REPLY", not "COMMENT", so reply arguments cannot be mistaken for a
     * comment sheet's.
     */
    private final static String COMMENT = "COMMENT_REPLY";
    private final static String DETAILS = "DETAILS";
    @Inject
    NovelsViewModel postViewModel;
    private String comment;
    private CommentReplyModel commentModel;
    private Callback callback;

    public static UpdateCommentReplyBottomSheetDialogFragment newInstance(CommentReplyModel commentModel, boolean isFromDetails) {
        Bundle args = new Bundle();
        args.putSerializable(COMMENT, commentModel);
        args.putBoolean(DETAILS, isFromDetails);
        UpdateCommentReplyBottomSheetDialogFragment fragment = new UpdateCommentReplyBottomSheetDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BottomSheetDialogUpdateCommentBinding makeViewBinding() {
        return BottomSheetDialogUpdateCommentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initializeUi(View view, Bundle savedInstanceState) {
        initializeComponents();
        setupListeners();
    }

    private void setupListeners() {
        binding.btnSend.setOnClickListener(view -> {
            binding.btnSend.setVisibility(View.GONE);
            binding.loading.setVisibility(View.VISIBLE);
            // The rendered text is captured here, so the markup in a stored "<i>ok</i>" is sent as
            // "ok".
            comment = binding.comment.getText().toString();
            setCancelable(false);
            sendRating();
        });
        binding.comment.setOnClickListener(AppUtils::showKeyboard);
    }

    private void initializeComponents() {
        // newInstance must have created the sheet, because getArguments() is used here without a
        // null check.
        commentModel = (CommentReplyModel) getArguments().getSerializable(COMMENT);
        binding.comment.setText(Html.fromHtml(commentModel.getComment()));
        comment = commentModel.getComment();
    }

    private void sendRating() {
        binding.btnSend.setEnabled(false);
        AppUtils.hideKeyboard(requireActivity());
        // A missing DETAILS entry reads as false, and the id comes from the model loaded in
        // initializeComponents.
        postViewModel.updateCommentReply(commentModel.getId(), comment, getArguments().getBoolean(DETAILS, false))
                .observe(getViewLifecycleOwner(), (response) -> {
                    // The keyboard is hidden again on each response, this time through the comment
                    // field.
                    AppUtils.hideKeyboard(binding.comment);
                    if (callback != null) {
                        callback.onResult(response);
                    } else {
                        // A re-created sheet has no callback, so it closes itself instead of
                        // staying locked.
                        dismiss();
                    }
                });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onResult(UpdateCommentReplyResponse response);
    }
}
