/*
 * Shows the details of a Pix payment given to newInstance: a QR code decoded from Base64, the
 * copy-and-paste code, a copy button and a check button. onCreateDialog opens the sheet fully
 * expanded. Checking sends the payment id to userViewModel.checkPixPayment. A success that carries
 * a user switches the interstitial factory to premium, stores the user and shows a message sheet
 * whose button restarts the app from SplashScreenActivity.
 */
package com.zenverix.doramas.ui.dialog;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenverix.doramas.data.model.entity.MessageModel;
import com.zenverix.doramas.data.model.entity.PixModel;
import com.zenverix.doramas.data.utils.UserUtils;
import com.zenverix.doramas.databinding.BottomSheetPixDetailsBinding;
import com.zenverix.doramas.ui.activity.SplashScreenActivity;
import com.zenverix.doramas.ui.monetization.plataforms.screen.InterstitialFactory;
import com.zenverix.doramas.ui.viewmodel.UserViewModel;
import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.UUID;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PixDetailsBottomSheetDialogFragment extends Hilt_PixDetailsBottomSheetDialogFragment<BottomSheetPixDetailsBinding> {
    @Inject
    UserViewModel userViewModel;
    @Inject
    UserUtils userUtils;
    private PixModel response;

    public static PixDetailsBottomSheetDialogFragment newInstance(PixModel response) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("PIX_DETAILS", response);
        PixDetailsBottomSheetDialogFragment instance = new PixDetailsBottomSheetDialogFragment();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Once shown, the sheet is set straight to expanded, and skipCollapsed makes dragging down
        // hide it instead of stopping halfway.
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), getTheme());
        dialog.setOnShowListener(dialogInterface -> {
            FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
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
    protected void initializeUi(@NonNull View view, @Nullable Bundle savedInstanceState) {
        response = (PixModel) requireArguments().getSerializable("PIX_DETAILS");

        // Invalid Base64 throws and is only logged, and bytes that form no image give a null
        // bitmap. In both cases the image stays empty while the code text and buttons still work.
        try {
            final byte[] bytes = Base64.decode(response.getQrCodeBase64(), Base64.DEFAULT);
            final Bitmap qrCode = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            binding.imgQr.setImageBitmap(qrCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.tvCodeCopy.setText(response.getQrCode());
        binding.btnCopy.setOnClickListener(view1 -> {
            ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("clipboard", response.getQrCode());
            clipboard.setPrimaryClip(clipData);
            showMessage(getString(com.zenverix.doramas.R.string.pix_details_copy_succes));
        });
        binding.btnCheck.setOnClickListener(view1 -> checkPayment(response.getId()));
    }

    private void checkPayment(long paymentId) {
        // Inside this lambda, response is the check result, not the PixModel field. It is observed
        // on the view lifecycle, so results stop arriving once the view is destroyed.
        userViewModel.checkPixPayment(paymentId).observe(getViewLifecycleOwner(), response -> {
            // A failed check shows the server message and closes the sheet, so the user has to
            // open it again to retry.
            if (!response.isSuccess()) {
                showMessage(response.getMessage());
                dismiss();
                return;
            }

            // A success without a user leaves the sheet open and changes nothing.
            if (response.getUser() == null) return;

            // Premium mode is switched on before the user is stored and the message is shown.
            InterstitialFactory.setPremiumInstance();
            userUtils.setUser(response.getUser());
            showPremiumMessageDialog(response.getMsg());
        });
    }

    private void showPremiumMessageDialog(MessageModel msg) {
        MessageBottomSheetDialogFragment dialog = MessageBottomSheetDialogFragment.newInstance(msg);
        // The button closes the current activity and starts the splash screen with NEW_TASK and
        // CLEAR_TASK, which drops the existing task so the app restarts with the updated user.
        dialog.setMessageClickListener(() -> {
            requireActivity().finish();
            Intent intent = new Intent(requireActivity(), SplashScreenActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        });
        // A random tag gives every shown message its own fragment tag.
        dialog.show(getParentFragmentManager(), UUID.randomUUID().toString());
    }
}
