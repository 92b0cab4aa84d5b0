/*
 * Bottom sheet for editing an existing comment. newInstance packs the CommentModel and an
 * isFromDetails flag into the arguments. initializeComponents shows the stored comment rendered
 * from HTML and seeds the comment field. The Send listener replaces that field with the box's
 * current text, locks the sheet and calls sendRating. sendRating submits the id, text and flag
 * through NovelsViewModel.updateComment and hands responses to the Callback.
 */
package com.jalraren.brnovelas.ui.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.jalraren.brnovelas.data.model.entity.CommentModel;
import com.jalraren.brnovelas.data.response.CommentResponse;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.jalraren.brnovelas.ui.viewmodel.NovelsViewModel;
import com.zenverix.doramas.databinding.BottomSheetDialogUpdateCommentBinding;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class UpdateCommentBottomSheetDialogFragment extends Hilt_UpdateCommentBottomSheetDialogFragment<BottomSheetDialogUpdateCommentBinding>{
    /**
     * Argument keys: COMMENT holds the serialized CommentModel, and DETAILS holds the flag
     * forwarded unchanged to updateComment.
     */
    private final static String COMMENT = "COMMENT";
    private final static String DETAILS = "DETAILS";
    @Inject
    NovelsViewModel postViewModel;
    private String comment;
    private CommentModel commentModel;
    private Callback callback;

    public static UpdateCommentBottomSheetDialogFragment newInstance(CommentModel commentModel, boolean isFromDetails) {
        Bundle args = new Bundle();
        args.putSerializable(COMMENT, commentModel);
        args.putBoolean(DETAILS, isFromDetails);
        UpdateCommentBottomSheetDialogFragment fragment = new UpdateCommentBottomSheetDialogFragment();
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
            // The box holds rendered text, so a stored comment of "<b>hi</b>" that is sent
            // unedited goes out as "hi".
            comment = binding.comment.getText().toString();
            // Once Send is tapped the sheet cannot be cancelled; within this class only the
            // dismiss in the observer ends it.
            setCancelable(false);
            sendRating();
        });
        binding.comment.setOnClickListener(AppUtils::showKeyboard);
    }

    private void initializeComponents() {
        // getArguments() is non-null only because newInstance always sets arguments, so the sheet
        // must be created through it.
        commentModel = (CommentModel) getArguments().getSerializable(COMMENT);
        binding.comment.setText(Html.fromHtml(commentModel.getComment()));
        // comment starts as the raw stored value, but the Send listener always overwrites it
        // before any request is made.
        comment = commentModel.getComment();
    }

    private void sendRating() {
        // Disabling Send as well as hiding it keeps a queued tap from starting a second update.
        binding.btnSend.setEnabled(false);
        AppUtils.hideKeyboard(requireActivity());
        // DETAILS falls back to false if it is absent. The observer follows the view lifecycle and
        // passes every response to callback; a recreated sheet has none and closes itself.
        postViewModel.updateComment(commentModel.getId(), comment , getArguments().getBoolean(DETAILS, false))
                .observe(getViewLifecycleOwner(), (response) -> {
                    if (callback != null) {
                        callback.onResult(response);
                    } else {
                        dismiss();
                    }
                });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onResult(CommentResponse response);
    }
}
