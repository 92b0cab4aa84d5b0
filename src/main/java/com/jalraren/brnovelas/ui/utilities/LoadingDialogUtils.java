/*
 * Shows a loading dialog whose content is the view_progress_bar layout on a transparent window. It
 * starts non-cancelable; the show overloads set cancelability and, optionally, window gravity.
 * dismissLoading closes it and swallows any error.
 */
package com.jalraren.brnovelas.ui.utilities;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.jalraren.brnovelas.ui.activity.ExoPlayerActivity;
import com.zenverix.doramas.databinding.ViewProgressBarBinding;

public class LoadingDialogUtils extends AlertDialog {

    public LoadingDialogUtils(Context context) {
        // false makes the dialog non-cancelable, and null leaves it without a cancel listener.
        super(context, false, null);


        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Inside the player activity, the dialog's window also hides the status and navigation
        // bars, so showing it does not bring the system bars back over the player.
        if(context instanceof ExoPlayerActivity){
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LOW_PROFILE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            );
        }

        ViewProgressBarBinding progressBarBinding = ViewProgressBarBinding.inflate(LayoutInflater.from(context));
        setView(progressBarBinding.getRoot());
    }

    public void show(boolean isCancelable){
        setCancelable(isCancelable);
        show();
    }

    public void show(int gravity, boolean isCancelable){
        setCancelable(isCancelable);
        // Gravity is applied before show; for example, Gravity.BOTTOM places the dialog at the
        // bottom of the screen.
        getWindow().setGravity(gravity);
        show();
    }

    public void dismissLoading(){
        try {
            dismiss();
        } catch (Exception ignored){}

    }
}
