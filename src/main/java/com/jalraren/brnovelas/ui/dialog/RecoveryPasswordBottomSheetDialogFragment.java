/*
 * Bottom sheet that collects an email address and asks AuthViewModel to start password recovery.
 * initializeUi wires the listeners. Tapping Send swaps the button for a spinner, captures the
 * email, locks the sheet and calls sendPassword. sendPassword observes the view model's LiveData
 * and hands each response to the caller's Callback. No code in this class dismisses the sheet, so
 * closing it is left to whoever handles onResult.
 */
package com.jalraren.brnovelas.ui.dialog;

import android.os.Bundle;
import android.view.View;

import com.jalraren.brnovelas.data.response.RecoveryPasswordResponse;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.jalraren.brnovelas.ui.viewmodel.AuthViewModel;
import com.zenverix.doramas.databinding.BottomSheetRecoveryPasswordBinding;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class RecoveryPasswordBottomSheetDialogFragment extends Hilt_RecoveryPasswordBottomSheetDialogFragment<BottomSheetRecoveryPasswordBinding> {
    @Inject
    AuthViewModel authViewModel;
    private Callback callback;
    private String email;

    public static RecoveryPasswordBottomSheetDialogFragment newInstance(){
        return new RecoveryPasswordBottomSheetDialogFragment();
    }

    @Override
    protected BottomSheetRecoveryPasswordBinding makeViewBinding() {
        return BottomSheetRecoveryPasswordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initializeUi(View view, Bundle savedInstanceState) {
        setupListeners();
    }

    private void setupListeners(){
        binding.btnSend.setOnClickListener(view -> {
            binding.btnSend.setVisibility(View.GONE);
            binding.loading.setVisibility(View.VISIBLE);
            // The email is taken exactly as typed, empty or padded text included, because nothing
            // validates it before the request.
            email = binding.email.getText().toString();
            // From here on the sheet ignores back presses and outside taps while the request is
            // pending.
            setCancelable(false);
            sendPassword();
        });
        binding.email.setOnClickListener(AppUtils::showKeyboard);
    }

    private void sendPassword(){
        binding.btnSend.setEnabled(false);
        binding.email.setEnabled(false);
        AppUtils.hideKeyboard(requireActivity());
        authViewModel.recoveryPassword(email).observe(getViewLifecycleOwner(),  response -> {
            // callback is read with no null check, so setCallback must be called before the first
            // response arrives; a sheet re-created by the system starts with no callback.
            callback.onResult(response);
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback{
        void onResult(RecoveryPasswordResponse response);
    }
}
