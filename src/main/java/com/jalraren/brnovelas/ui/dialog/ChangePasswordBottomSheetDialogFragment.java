/*
 * Collects a new password in a bottom sheet, sends it through UserViewModel and passes the result
 * to the host, which must implement ChangePasswordCallback. Pressing send locks the sheet and
 * shows a loading indicator. Each response reaches the callback; then the keyboard is hidden and
 * the sheet is dismissed.
 */
package com.jalraren.brnovelas.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.jalraren.brnovelas.ui.dialog.interfaces.ChangePasswordCallback;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.jalraren.brnovelas.ui.viewmodel.UserViewModel;
import com.zenverix.doramas.databinding.BottomSheetChangePasswordBinding;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ChangePasswordBottomSheetDialogFragment extends Hilt_ChangePasswordBottomSheetDialogFragment<BottomSheetChangePasswordBinding> {

    private ChangePasswordCallback callback;

    public static ChangePasswordBottomSheetDialogFragment newInstance() {
        return new ChangePasswordBottomSheetDialogFragment();
    }

    @Inject UserViewModel userViewModel;

    private String password;

    @Override
    protected BottomSheetChangePasswordBinding makeViewBinding() {
        return BottomSheetChangePasswordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initializeUi(View view, Bundle savedInstanceState) {
        setupListeners();
    }

    private void setupListeners() {
        binding.btnSend.setOnClickListener(view -> {
            // The button is hidden and the sheet made non-cancelable so the password cannot be
            // sent twice or the sheet closed mid-request.
            binding.btnSend.setVisibility(View.GONE);
            binding.loading.setVisibility(View.VISIBLE);
            password = binding.password.getText().toString();
            setCancelable(false);

            sendPassword();

        });

        binding.password.setOnClickListener(AppUtils::showKeyboard);
    }

    private void sendPassword(){
        binding.btnSend.setEnabled(false);
        binding.password.setEnabled(false);

        // The observation follows the view lifecycle, so responses that arrive after the view is
        // destroyed are not delivered.
        userViewModel.changePassword(password).observe(getViewLifecycleOwner(), response -> {
            if(callback != null){
                callback.onChangePasswordResponse(response);
                callback.hideKeyBoardChangePassword();
                dismiss();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host without ChangePasswordCallback throws, so callback is non-null once
        // the fragment is attached.
        if (context instanceof ChangePasswordCallback) {
            callback = (ChangePasswordCallback) context;
        } else {
            throw new RuntimeException(context + " deve implementar ChangePasswordCallback");
        }
    }
}
