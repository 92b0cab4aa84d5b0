/*
 * Bottom sheet that posts a comment on one post and reports the result to its host. The post id
 * travels in the fragment arguments under the POST key: newInstance writes it and
 * initializeComponents reads it back, so the dialog still knows its post after re-creation.
 * Tapping send reads the text, shows progress, and makes the sheet non-cancelable. It then calls
 * NovelsViewModel.sendComment and forwards each response to the Callback. Create it only through
 * newInstance, and set the callback before send can be tapped.
 */
package com.zenverix.doramas.ui.dialog;

import android.os.Bundle;
import android.view.View;

import com.zenverix.doramas.data.response.CommentResponse;
import com.zenverix.doramas.databinding.BottomSheetDialogCommentBinding;
import com.zenverix.doramas.ui.utilities.AppUtils;
import com.zenverix.doramas.ui.viewmodel.NovelsViewModel;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CommentBottomSheetDialogFragment extends BottomSheetBaseDialog<BottomSheetDialogCommentBinding> {

    // Communication with the host.
    public interface Callback {
        void onResult(CommentResponse response);
    }

    // Argument key to store and retrieve the post id
    private static final String POST = "POST_ID";

    @Inject
    NovelsViewModel postViewModel;

    // Input Data
    private long postId;
    /**
     * Holds the text captured at click time. It is sent as is, and an empty string is not rejected
     * here.
     */
    private String comment;

    // Host Communication
    private Callback callback;

    /**
     * Example: newInstance(42) stores 42 under POST_ID, and initializeUi later sets postId to 42.
     */
    public static CommentBottomSheetDialogFragment newInstance(long postId) {

        Bundle args = new Bundle();
        args.putLong(POST, postId);

        CommentBottomSheetDialogFragment bottomSheetDialog = new CommentBottomSheetDialogFragment();
        bottomSheetDialog.setArguments(args);

        return bottomSheetDialog;
    }

    /**
     * Crete instance of ViewBinding.
     *
     * @return instance of ViewBinding
     */
    @Override
    protected BottomSheetDialogCommentBinding makeViewBinding() {
        return BottomSheetDialogCommentBinding.inflate(getLayoutInflater());
    }

    /**
     * Initialize the ui views and variables after
     * dependency injections.
     */
    @Override
    protected void initializeUi(View view, Bundle savedInstanceState) {
        initializeComponents();
        setupListeners();
    }

    private void setupListeners() {
        binding.btnSend.setOnClickListener(v -> {
            binding.btnSend.setVisibility(View.GONE);
            binding.loading.setVisibility(View.VISIBLE);
            // The text is read before sending, so sendRating uses the value as it was at the tap.
            comment = binding.comment.getText().toString();
            this.setCancelable(false);
            sendRating();
        });
    }

    /**
     * Relies on arguments set by newInstance; a dialog built with the plain constructor has no
     * arguments to read.
     */
    private void initializeComponents() {
        // Retrieve data
        postId = getArguments().getLong(POST);
    }

    /**
     * Only the button is disabled here; the comment field stays editable while the request runs.
     */
    private void sendRating() {
        binding.btnSend.setEnabled(false);
        AppUtils.hideKeyboard(requireActivity());
        // Each emitted response is passed to the host while the view lifecycle is active.
        // Dismissing is left to the host.
        postViewModel.sendComment(postId, comment).observe(getViewLifecycleOwner(), response -> {
            callback.onResult(response);
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

}
