/*
 * Confirmation sheet whose single button reports to a callback the host sets through setCallback.
 */
package com.jalraren.brnovelas.ui.dialog;

import android.os.Bundle;
import android.view.View;

import com.zenverix.doramas.databinding.BottomSheetLogoutBinding;

public class LogoutBottomSheetDialogFragment extends Hilt_LogoutBottomSheetDialogFragment<BottomSheetLogoutBinding> {
    private Callback callback;

    public static LogoutBottomSheetDialogFragment newInstance() {
        return new LogoutBottomSheetDialogFragment();
    }

    @Override
    protected BottomSheetLogoutBinding makeViewBinding() {
        return BottomSheetLogoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initializeUi(View view, Bundle savedInstanceState) {
        setupListeners();
    }

    private void setupListeners() {
        // The sheet does not close itself here; what happens after the click, including
        // dismissing, is left to onConfirm.
        binding.btnLogout.setOnClickListener(v -> callback.onConfirm());
    }

    /**
     * Held only in this field, so it must be set again on a recreated sheet.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onConfirm();
    }
}
