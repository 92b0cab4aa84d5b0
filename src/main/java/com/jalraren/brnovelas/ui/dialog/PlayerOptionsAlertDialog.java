/*
 * Shows a centered alert with four playback choices; three are reported to a caller-supplied
 * Callback, and every choice closes the dialog. The layout is inflated, set and wired in the
 * constructor, so the dialog is complete before show is called, and show then hides the system
 * bars.
 */
package com.jalraren.brnovelas.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.zenverix.doramas.R;
import com.zenverix.doramas.databinding.AlertDialogPlayerOptionsBinding;

public class PlayerOptionsAlertDialog extends AlertDialog {

    /**
     * Called from three of the button handlers without a null check, so the caller must pass a
     * non-null Callback.
     */
    private final Callback callback;
    private AlertDialogPlayerOptionsBinding binding;

    public PlayerOptionsAlertDialog(@NonNull Context context, Callback callback) {
        super(context, R.style.CenterDialog);
        this.callback = callback;
        init();
    }

    private void init() {
        binding = AlertDialogPlayerOptionsBinding.inflate(getLayoutInflater());
        setView(binding.getRoot());
        initializeAndSetComponents();
    }

    private void initializeAndSetComponents() {
        // Play only closes the dialog and reports nothing to the callback.
        binding.btnPlay.setOnClickListener((v) -> dismiss());
        // The other buttons call back first and then dismiss, so the callback runs while this
        // dialog is still showing.
        binding.btnOtherPlayer.setOnClickListener((v) -> {
            callback.onPlayerOtherClick();
            dismiss();
        });
        binding.btnCast.setOnClickListener(v -> {
            callback.onCastClick();
            dismiss();
        });
        binding.btnDownload.setOnClickListener(v -> {
            callback.onDownloadClick();
            dismiss();
        });
    }

    @Override
    public void show() {
        // The window changes follow super.show(). The decor background is made transparent so only
        // the layout's own background shows, and the navigation and status bars are hidden.
        super.show();
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }

    /**
     * Receives the three choices other than Play; all three methods must be implemented.
     */
    public interface Callback {
        void onPlayerOtherClick();
        void onCastClick();
        void onDownloadClick();
    }
}
