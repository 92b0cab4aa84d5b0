/*
 * A centered alert dialog with four buttons. Play only closes it, while other player, cast and
 * download each call the matching Callback method and then close it. The constructor inflates the
 * layout and sets it as the view, and show() makes the window background transparent once the
 * dialog is on screen.
 */
package com.zenverix.doramas.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.zenverix.doramas.R;
import com.zenverix.doramas.databinding.AlertDialogPlayerOptionsBinding;

public class PlayerOptionsAlertDialog extends AlertDialog {
    private AlertDialogPlayerOptionsBinding binding;
    private final Callback callback;

    public PlayerOptionsAlertDialog(@NonNull Context context, Callback callback) {
        super(context, R.style.CenterDialog);
        this.callback = callback;
        // The view is set in the constructor, so it is in place before the first show().
        init();
    }

    private void init() {
        binding = AlertDialogPlayerOptionsBinding.inflate(getLayoutInflater());
        setView(binding.getRoot());
        initializeAndSetComponents();
    }

    private void initializeAndSetComponents() {
        // Play does not notify the callback; dismissing is the whole action.
        binding.btnPlay.setOnClickListener(v -> dismiss());
        binding.btnOtherPlayer.setOnClickListener(v -> {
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
        super.show();
        // This runs after super.show(), so it styles the window that is actually displayed.
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        getWindow().getDecorView().setSystemUiVisibility(6);
    }

    public interface Callback {
        void onPlayerOtherClick();
        void onCastClick();
        void onDownloadClick();
    }
}
