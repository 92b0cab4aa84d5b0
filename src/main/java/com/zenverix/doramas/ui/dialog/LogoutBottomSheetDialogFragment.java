/*
 * Bottom sheet that asks the user to confirm logout. Tapping the logout button only calls the
 * host's onConfirm; it does not sign out or dismiss itself. setCallback must be called before the
 * button can be pressed.
 */
package com.zenverix.doramas.ui.dialog;

import android.os.Bundle;
import android.view.View;

import com.zenverix.doramas.databinding.BottomSheetLogoutBinding;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class LogoutBottomSheetDialogFragment extends BottomSheetBaseDialog<BottomSheetLogoutBinding> {

    // Communication with the host.
    public interface Callback {
        void onConfirm();
    }

    // Host Communication
    private Callback callback;

    public static LogoutBottomSheetDialogFragment newInstance() {
        return new LogoutBottomSheetDialogFragment();
    }

    /**
     * Crete instance of ViewBinding.
     *
     * @return instance of ViewBinding
     */
    @Override
    protected BottomSheetLogoutBinding makeViewBinding() {
        return BottomSheetLogoutBinding.inflate(getLayoutInflater());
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
        // The host handles both the sign-out and dismissing the sheet.
        binding.btnLogout.setOnClickListener(v -> callback.onConfirm());
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

}
