/*
 * Bottom sheet that asks the user to log in. Its checkbox stores a "don't show again" flag through
 * UserUtils on every change, and its button asks the host to open the login screen, then closes
 * the sheet. The host context must implement AlertToLoginCallback, which onAttach enforces.
 */
package com.jalraren.brnovelas.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.dialog.interfaces.AlertToLoginCallback;
import com.zenverix.doramas.databinding.BottomSheetAlertToLoginBinding;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AlertToLoginBottomSheetDialogFragment extends Hilt_AlertToLoginBottomSheetDialogFragment<BottomSheetAlertToLoginBinding> {

    @Inject
    UserUtils userUtils;
    private AlertToLoginCallback callback;

    public static AlertToLoginBottomSheetDialogFragment newInstance() {
        return new AlertToLoginBottomSheetDialogFragment();
    }

    @NonNull
    @Override
    protected BottomSheetAlertToLoginBinding makeViewBinding() {
        return BottomSheetAlertToLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initializeUi(View view, @Nullable Bundle savedInstanceState) {
        setupListeners();
    }

    private void setupListeners() {

        binding.tvBox.setOnClickListener(view -> {
            binding.checkBox.performClick();
        });

        // The flag is written on every toggle, including toggles made through the text's
        // performClick, not only when the sheet closes.
        binding.checkBox.setOnCheckedChangeListener((checkBox, isChecked) -> {
            userUtils.setNotShowDialogToLogin(isChecked);
        });

        binding.btnAction.setOnClickListener(view -> {
            // onAttach either sets callback or throws, so after attach this check passes. The
            // sheet closes in either case.
            if (callback != null) {
                callback.startToLoginActivity();
            }
            dismiss();
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Attaching to a context without the interface throws a RuntimeException, so showing the
        // sheet from such a host crashes at attach time.
        if (context instanceof AlertToLoginCallback) {
            callback = (AlertToLoginCallback) context;
        } else {
            throw new RuntimeException(context + " deve implementar AlertToLoginCallback");
        }
    }
}
