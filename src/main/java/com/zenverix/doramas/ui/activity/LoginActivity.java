/*
 * Login screen that sends the typed email and password to the auth view model and observes the
 * response it returns. On success it stores the returned details through UserUtils, applies
 * premium handling, and shows a cache-deletion bottom sheet. The sheet's dismiss listener shows
 * the saved server message, may open RequestActivity and then finishes the screen. The
 * KEY_TO_REQUEST flag read from the launching intent is either forwarded to the register screen or
 * used after login, and the success message is kept in a field so that listener can show it later.
 */
package com.zenverix.doramas.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;

import com.zenverix.doramas.data.utils.UserUtils;
import com.zenverix.doramas.databinding.ActivityLoginBinding;
import com.zenverix.doramas.ui.dialog.AlertToDeleteCacheBottomSheetDialogFragment;
import com.zenverix.doramas.ui.monetization.plataforms.screen.InterstitialFactory;
import com.zenverix.doramas.ui.utilities.AppUtils;
import com.zenverix.doramas.ui.utilities.LoadingDialogUtils;
import com.zenverix.doramas.ui.viewmodel.AuthViewModel;
import com.zenverix.doramas.ui.viewmodel.UserViewModel;

import java.util.UUID;

import javax.inject.Inject;

public class LoginActivity extends Hilt_LoginActivity<ActivityLoginBinding> {

    @Inject AuthViewModel authViewModel;
    @Inject UserViewModel userViewModel;
    @Inject LoadingDialogUtils loadingDialogUtils;
    @Inject UserUtils userUtils;

    /**
     * Copied from the KEY_TO_REQUEST intent extra, and false when the extra is absent. It decides
     * whether a successful login goes on to RequestActivity.
     */
    private boolean toRequest;

    /**
     * Set only on a successful response and read by the sheet's dismiss listener, so it stays null
     * if no login has succeeded.
     */
    private String message;


    @Override
    public ActivityLoginBinding getViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initializeUi(Bundle savedInstanceState) {
        this.setupListeners();
    }

    private void setupListeners() {
        this.toRequest = getIntent().getBooleanExtra("KEY_TO_REQUEST", false);

        // Skipping closes the screen without storing any user details.
        binding.btnSkip.setOnClickListener(v -> finish());

        binding.btnLogin.setOnClickListener(v -> login());

        binding.textViewSignupLogin.setOnClickListener(v -> {
            // Forwards the same KEY_TO_REQUEST value so the register screen gets the same choice.
            // This screen finishes right after, so it is no longer open behind RegisterActivity.
            startActivity(new Intent(LoginActivity.this, RegisterActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra("KEY_TO_REQUEST", this.toRequest)
            );
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
        });
    }

    private void login() {
        // Shown before the request starts and dismissed inside the observer on both the success
        // and the failure path.
        loadingDialogUtils.show(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, false);

        String email = binding.email.getText().toString();
        String password = binding.password.getText().toString();

        // Each press observes a fresh LiveData with this activity as the lifecycle owner.
        authViewModel.login(email, password)
                .observe(this, response -> {
                    if (response.isSuccess()) {
                        message = response.getDetails().getMessage();
                        // Details are stored before the premium check, so they are saved even when
                        // a premium alert is shown.
                        userUtils.setDetails(response.getDetails());

                        // For a premium user the interstitial factory is switched to its premium
                        // instance, and a non-empty premium alert is shown as an extra message.
                        if (response.getDetails().getUser().isPremium()) {
                            InterstitialFactory.setPremiumInstance();
                            if (!response.getDetails().getUser().getPremiumAlert().isEmpty())
                                showMessage(response.getDetails().getUser().getPremiumAlert());
                        }
                        // The screen is not finished here; the sheet's dismiss listener does that.
                        showDialogAlertToSync();
                    } else {
                        // A failed response with no message text shows nothing and leaves the user
                        // on the form.
                        if (!TextUtils.isEmpty(response.getMessage())) {
                            showMessage(response.getMessage());
                        }
                    }
                    loadingDialogUtils.dismiss();
                });

        // Runs right after the request is issued, without waiting for the response.
        AppUtils.hideKeyboard(binding.btnLogin);
    }

    private void showDialogAlertToSync() {
        AlertToDeleteCacheBottomSheetDialogFragment alertToDeleteCacheBottomSheetDialogFragment = AlertToDeleteCacheBottomSheetDialogFragment.newInstance();

        alertToDeleteCacheBottomSheetDialogFragment.setDialogDismissListener(() -> {
           // Example: after a successful login with toRequest true, dismissing the sheet shows the
           // saved message, starts RequestActivity and then finishes this screen.
           if (!TextUtils.isEmpty(message))
               showMessage(message);
           if (toRequest) startActivity(new Intent(LoginActivity.this, RequestActivity.class));
           finish();
        });
        
        // A random UUID gives each shown sheet its own fragment tag.
        alertToDeleteCacheBottomSheetDialogFragment.show(getSupportFragmentManager(), UUID.randomUUID().toString());
    }
}
