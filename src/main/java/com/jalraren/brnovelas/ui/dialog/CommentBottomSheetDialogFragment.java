/*
 * Bottom sheet where the user writes a comment on a post. The post id and a details flag come from
 * the arguments Bundle built by newInstance. Pressing send swaps the button for a spinner, locks
 * the sheet and posts the text through NovelsViewModel.sendComment. The result goes to the host
 * activity, which must implement CommentCallback, and the sheet then closes.
 */
package com.jalraren.brnovelas.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.jalraren.brnovelas.ui.dialog.interfaces.CommentCallback;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.jalraren.brnovelas.ui.viewmodel.NovelsViewModel;
import com.zenverix.doramas.databinding.BottomSheetDialogCommentBinding;

import javax.inject.Inject;

public class CommentBottomSheetDialogFragment extends Hilt_CommentBottomSheetDialogFragment<BottomSheetDialogCommentBinding> {
    /**
     * Bundle keys shared by newInstance and initializeComponents, so both must use the same names.
     */
    private static final String POST = "POST_ID";
    private static final String DETAILS = "DETAILS";
    @Inject NovelsViewModel postViewModel;
    private long postId;
    private boolean details;
    private String comment;
    private CommentCallback callback;

    public static CommentBottomSheetDialogFragment newInstance(long postId, boolean details) {
        Bundle args = new Bundle();
        args.putLong(POST, postId);
        args.putBoolean(DETAILS, details);
        CommentBottomSheetDialogFragment fragment = new CommentBottomSheetDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BottomSheetDialogCommentBinding makeViewBinding() {
        return BottomSheetDialogCommentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initializeUi(View view, Bundle savedInstanceState) {
        initializeComponents();
        setupListeners();
    }

    private void setupListeners() {
        binding.btnSend.setOnClickListener(v -> {
            binding.btnSend.setVisibility(View.GONE);
            binding.loading.setVisibility(View.VISIBLE);
            comment = binding.comment.getText().toString();
            // Stops back press and outside taps from closing the sheet while the request is
            // pending; the observer is what dismisses it.
            setCancelable(false);
            sendRating();
        });
        binding.comment.setOnClickListener(AppUtils::showKeyboard);
    }

    private void initializeComponents() {
        postId = getArguments().getLong(POST);
        details = getArguments().getBoolean(DETAILS, false);
    }

    private void sendRating() {
        binding.btnSend.setEnabled(false);
        // The observer is tied to the view lifecycle, so it stops receiving results once the
        // sheet's view is destroyed.
        postViewModel.sendComment(postId, comment, details).observe(getViewLifecycleOwner(),  response -> {
            if(callback != null) {
                callback.onCommentResponse(response);
                callback.hideKeyboardCommentDialog();
                dismiss();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The callback is taken from the host context when attaching, and any other host fails at
        // once with a RuntimeException.
        if (context instanceof CommentCallback) {
            callback = (CommentCallback) context;
        } else {
            throw new RuntimeException(context + " deve implementar CommentCallback");
        }
    }
}
