/*
 * Shows the details of a Pix payment passed in its arguments: a QR image decoded from Base64, the
 * code as copyable text, and a button that checks the payment through userViewModel. On success
 * with a user in the response, the user is stored through userUtils and a message dialog appears.
 * Clicking that dialog finishes the activity and restarts from SplashScreenActivity in a fresh
 * task. On failure the message is shown and this sheet closes.
 */
package com.jalraren.brnovelas.ui.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.jalraren.brnovelas.data.model.entity.MessageModel;
import com.jalraren.brnovelas.data.model.entity.PixModel;
import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.activity.SplashScreenActivity;
import com.jalraren.brnovelas.ui.viewmodel.UserViewModel;
import com.zenverix.doramas.databinding.BottomSheetPixDetailsBinding;
import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.UUID;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PixDetailsBottomSheetDialogFragment extends Hilt_PixDetailsBottomSheetDialogFragment<BottomSheetPixDetailsBinding> {

    private PixModel response;
    @Inject
    UserViewModel userViewModel;
    @Inject
    UserUtils userUtils;

    public PixDetailsBottomSheetDialogFragment() {
    }

    public static PixDetailsBottomSheetDialogFragment newInstance(PixModel response) {
        Bundle args = new Bundle();
        args.putSerializable("PIX_DETAILS", response);
        PixDetailsBottomSheetDialogFragment fragment = new PixDetailsBottomSheetDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        // Opens fully expanded and skips the collapsed state, so a downward swipe dismisses it
        // instead of leaving it half-shown. The sheet view is looked up in the show listener and
        // left alone if it is not found.
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), getTheme());
        dialog.setOnShowListener(d -> {
            FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setSkipCollapsed(true);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        return dialog;
    }

    @Override
    protected BottomSheetPixDetailsBinding makeViewBinding() {
        return BottomSheetPixDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initializeUi(View view, @Nullable Bundle savedInstanceState) {
        // The arguments must hold the model under "PIX_DETAILS", as newInstance sets it.
        response = (PixModel) requireArguments().getSerializable("PIX_DETAILS");
        // Malformed or missing Base64 is only logged and the QR image stays empty; the code text
        // and both buttons are still set up below.
        try {
            byte[] imageByte = Base64.decode(response.getQrCodeBase64(), Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(imageByte, 0, imageByte.length);
            binding.imgQr.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.tvCodeCopy.setText(response.getQrCode());
        binding.btnCopy.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("clipboard", response.getQrCode());
            clipboard.setPrimaryClip(clip);
            // R in this file is the Material library's class, so the app's own string resource
            // needs its full package name.
            showMessage(getString(com.zenverix.doramas.R.string.pix_details_copy_succes));
        });
        binding.btnCheck.setOnClickListener(v -> {
            checkPayment(response.getId());
        });
    }


    private void checkPayment(long id) {
        // Each tap starts a new check and observes its result for the view's lifecycle. A success
        // without a user changes nothing and keeps the sheet open.
        userViewModel.checkPixPayment(id).observe(getViewLifecycleOwner(), response -> {
            if (response.isSuccess()) {
                if (response.getUser() != null) {
                    userUtils.setUser(response.getUser());
                    showPremiumMessageDialog(response.getMsg());
                }
            } else {
                showMessage(response.getMessage());
                dismiss();
            }
        });
    }

    private void showPremiumMessageDialog(MessageModel msg) {
        MessageBottomSheetDialogFragment dialog = MessageBottomSheetDialogFragment.newInstance(msg);
        dialog.setMessageClickListener(() -> {
            requireActivity().finish();
            Intent restart = new Intent(requireActivity(), SplashScreenActivity.class);
            // NEW_TASK with CLEAR_TASK removes the activities of the old task, so the app starts
            // again from the splash screen.
            restart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(restart);
        });
        // A random tag gives each shown dialog its own tag, so repeated successes never share one.
        dialog.show(getParentFragmentManager(), UUID.randomUUID().toString());

    }

}
