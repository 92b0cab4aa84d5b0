/*
 * Bottom sheet that takes a new password and passes the server's reply back to its host. Tapping
 * send swaps the button for a progress view, locks the sheet and the input, and hides the
 * keyboard. It then calls UserViewModel.changePassword and forwards each emitted response to the
 * Callback. The host must call setCallback before the user can tap send, because the observer
 * calls it directly.
 */
package com.zenverix.doramas.ui.dialog;

import android.os.Bundle;
import android.view.View;

import com.zenverix.doramas.data.response.SendMessageResponse;
import com.zenverix.doramas.databinding.BottomSheetChangePasswordBinding;
import com.zenverix.doramas.ui.utilities.AppUtils;
import com.zenverix.doramas.ui.viewmodel.UserViewModel;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ChangePasswordBottomSheetDialogFragment extends BottomSheetBaseDialog<BottomSheetChangePasswordBinding> {

    // Communication with the host.
    public interface Callback {
        void onResult(SendMessageResponse response);
    }

    @Inject
    UserViewModel userViewModel;

    // Input Data
    private String password;

    // Host Communication
    private Callback callback;

    public static ChangePasswordBottomSheetDialogFragment newInstance() {
        return new ChangePasswordBottomSheetDialogFragment();
    }

    /**
     * Crete instance of ViewBinding.
     *
     * @return instance of ViewBinding
     */
    @Override
    protected BottomSheetChangePasswordBinding makeViewBinding() {
        return BottomSheetChangePasswordBinding.inflate(getLayoutInflater());
    }

    /**
     * Initialize the ui views and variables after
     * dependency injections.
     */
    @Override
    protected void initializeUi(View view, Bundle savedInstanceState) {
        setupListeners();
    }

    private void setupListeners() {
        binding.btnSend.setOnClickListener(v -> {
            binding.btnSend.setVisibility(View.GONE);
            binding.loading.setVisibility(View.VISIBLE);
            // The password is read when send is tapped, so edits made earlier are all included and
            // later edits are locked out by sendPassword.
            password = binding.password.getText().toString();
            // Nothing in this class makes the sheet cancelable again, so the host decides when to
            // dismiss it after a result.
            this.setCancelable(false);
            sendPassword();
        });
    }

    private void sendPassword() {
        binding.btnSend.setEnabled(false);
        binding.password.setEnabled(false);
        AppUtils.hideKeyboard(requireActivity());
        // Bound to the view lifecycle, so responses arrive only while the view exists; every
        // emission reaches the callback and the sheet never closes itself.
        userViewModel.changePassword(password).observe(getViewLifecycleOwner(), response -> {
            callback.onResult(response);
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
