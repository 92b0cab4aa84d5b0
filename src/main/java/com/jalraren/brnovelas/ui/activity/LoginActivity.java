/*
 * Shows the email and password login screen, and also runs Google sign-in, password recovery and
 * the move to registration. initializeUi first reads the app settings, which may send the user
 * straight to GoogleLoginActivity or hide the Google and skip controls, then it wires the click
 * handlers. Both login paths observe a view-model result and store the returned details through
 * UserUtils. On success they open a cache alert dialog, and its dismissal decides whether
 * MainActivity starts before this activity finishes. The message, toRequest and forceAuthEnable
 * fields carry state from the earlier steps into that dismissal handler.
 */
package com.jalraren.brnovelas.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.jalraren.brnovelas.MainActivity;
import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.dialog.AlertToDeleteCacheBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.dialog.RecoveryPasswordBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.InterstitialFactory;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.utilities.LoadingDialogUtils;
import com.jalraren.brnovelas.ui.viewmodel.AuthViewModel;
import com.jalraren.brnovelas.ui.viewmodel.UserViewModel;
import com.zenverix.doramas.R;
import com.zenverix.doramas.databinding.ActivityLoginBinding;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;

import java.util.UUID;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class LoginActivity extends Hilt_LoginActivity<ActivityLoginBinding> {

    @Inject
    AuthViewModel authViewModel;
    @Inject
    UserViewModel userViewModel;
    @Inject
    LoadingDialogUtils loadingDialogUtils;
    @Inject
    UserUtils userUtils;
    @Inject
    DataUtils dataUtils;

    /**
     * Extras passed on to GoogleLoginActivity or RegisterActivity; an empty Bundle when the
     * launching intent has none, so the bundle passed on is never null.
     */
    private Bundle arguments;
    /**
     * Success message from the last login response, kept until the cache alert dialog is dismissed
     * and then shown.
     */
    private String message;
    /**
     * Value of the KEY_TO_REQUEST extra; it is passed on to registration, and when true the user
     * is sent to MainActivity after login.
     */
    private boolean toRequest;
    /**
     * Built in initializeComponents; stays null when the Google-only redirect returns early.
     */
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Cached from settings for the post-login dismissal handler; when true the skip button is also
     * hidden.
     */
    private boolean forceAuthEnable;

    @Override
    public ActivityLoginBinding getViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initializeUi(Bundle savedInstanceState) {
        setupBottomInsets(binding.getRoot(), Direction.ALL);
        // initializeComponents runs first; its early return for the Google-only redirect does not
        // stop setupListeners below from running.
        initializeComponents();
        setupListeners();
    }

    public void initializeComponents() {

        // Settings flags are read once here at setup, not on each click.
        final var appSettings = dataUtils.getSettings();

        final var loginGoogleEnable = appSettings.isLoginGoogleEnable();
        forceAuthEnable = appSettings.isForceAuthEnable();

        // only Google sign-in is allowed: hand off to GoogleLoginActivity
        if (appSettings.isUniqueGoogleAuthEnable()) {
            arguments = new Bundle();

            if (getIntent().getExtras() != null)
                arguments = getIntent().getExtras();

            startActivityWithBundleAndFadingTransition(arguments, GoogleLoginActivity.class, true);
            // Returning here skips view setup and Google client creation for this screen.
            return;
        }

        binding.googleArea.setVisibility(loginGoogleEnable ? View.VISIBLE : View.GONE);
        // When authentication is forced, skipping is not offered.
        binding.btnSkip.setVisibility(forceAuthEnable ? View.GONE : View.VISIBLE);

        // requestIdToken is needed because authWithToken passes account.getIdToken() to
        // googleLogin; without it the token on the signed-in account would be null.
        final var gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .requestProfile()
                .requestId()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
    }

    private void setupListeners() {
        // Defaults to false when the extra is absent.
        toRequest = getIntent().getBooleanExtra("KEY_TO_REQUEST", false);
        binding.btnSkip.setOnClickListener(view -> {

            // With TO_MULTI_LOGIN present, skipping opens MainActivity; otherwise this activity
            // just finishes.
            if (getIntent().hasExtra("TO_MULTI_LOGIN"))
                startActivityWithFadingTransition(MainActivity.class, true);
            else
                finish();
        });

        binding.btnLogin.setOnClickListener(view -> login());
        binding.btnGoogleSignIn.setOnClickListener(view -> sendBtnGoogleLogin());
        // arguments is rebuilt from the current intent extras here, whether or not
        // initializeComponents set it.
        arguments = new Bundle();

        if (getIntent().getExtras() != null)
            arguments = getIntent().getExtras();

        binding.textViewSignupLogin.setOnClickListener(view -> {
            // putExtra comes after putExtras, so the current toRequest value overrides any
            // KEY_TO_REQUEST already in arguments; setFlags replaces any existing flags rather
            // than adding to them.
            startActivity(new Intent(LoginActivity.this, RegisterActivity.class)
                    .putExtras(arguments)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra("KEY_TO_REQUEST", toRequest)
            );

            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
        });

        binding.tvRecoveryPassword.setOnClickListener(view -> showRecoveryPasswordDialogFragment());
    }

    private void showRecoveryPasswordDialogFragment() {

        final var recoveryPasswordBottomSheetDF = RecoveryPasswordBottomSheetDialogFragment.newInstance();

        // Success shows a short message and failure a long one; the sheet is dismissed in both
        // cases.
        recoveryPasswordBottomSheetDF.setCallback(apiResponse -> {

            if (apiResponse.isSuccess())
                showMessage(apiResponse.getSuccessMessage());
            else
                showLongMessage(apiResponse.getMessage());

            recoveryPasswordBottomSheetDF.dismiss();
        });

        // A random UUID gives each shown sheet its own fragment tag, so repeated taps do not share
        // a tag.
        recoveryPasswordBottomSheetDF.show(getSupportFragmentManager(), UUID.randomUUID().toString());
    }

    private void login() {
        // The observer below dismisses this loading dialog on success and on failure alike.
        loadingDialogUtils.show(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, false);
        // The fields are read as typed; nothing is trimmed or checked for empty here.
        final var email = binding.email.getText().toString();
        final var password = binding.password.getText().toString();

        // The observer is bound to this activity's lifecycle, so it stops receiving results once
        // the activity is destroyed.
        authViewModel.login(email, password).observe(this, response -> {
            if (response.isSuccess()) {
                // Saved for the dismissal handler in showDialogAlertToSync rather than shown now.
                message = response.getDetails().getMessage();


                // The details are stored before the dialog opens, ahead of any navigation that its
                // dismissal triggers.
                userUtils.setDetails(response.getDetails());

                // premium users: reload interstitials for the new login state
                if (response.getDetails().getUser().isPremium()) {

                    InterstitialFactory.reloadFromLogoutOrLogin(LoginActivity.this);

                    // getPremiumAlert() is dereferenced directly, so for premium users it must not
                    // be null.
                    if (!response.getDetails().getUser().getPremiumAlert().isEmpty())
                        showMessage(response.getDetails().getUser().getPremiumAlert());
                }

                showDialogAlertToSync();
            } else {
                // A failure with a null or empty message shows nothing; only the loading dialog
                // closes.
                if (!TextUtils.isEmpty(response.getMessage()))
                    showLongMessage(response.getMessage());
            }

            loadingDialogUtils.dismiss();
        });
        // Runs right after subscribing, not after the response arrives.
        AppUtils.hideKeyboard(binding.btnLogin);
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED; registering later, for example in a click handler,
     * throws.
     */
    private final ActivityResultLauncher<Intent> activityGoogleResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // Any other result code, including cancellation, and a null data intent are
                // ignored and no message is shown.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (result.getData() != null) {
                        final var task = GoogleSignIn.getSignedInAccountFromIntent(result.getData());
                        try {
                            // getResult rethrows a sign-in failure as ApiException, which is
                            // caught below and shown with its message.
                            final var account = task.getResult(ApiException.class);
                            authWithToken(account.getIdToken());
                        } catch (ApiException e) {
                            showLongMessage("Erro ao tentar logar: " + e.getMessage());
                        }
                    }
                }
            });

    private void sendBtnGoogleLogin() {
        // Access is revoked first so the previous Google account is not reused silently; if
        // revoking fails, the sign-in intent is launched directly.
        mGoogleSignInClient.revokeAccess().addOnCompleteListener(task -> {

            if (task.isSuccessful()) {
                // Bound to this activity, so the listener is dropped if the activity stops;
                // sign-in is launched whatever signOut's outcome, since task1 is never checked.
                mGoogleSignInClient.signOut().addOnCompleteListener(this,
                        task1 -> {
                            final var signInIntent = mGoogleSignInClient.getSignInIntent();
                            activityGoogleResultLauncher.launch(signInIntent);
                        });
            } else {
                final var signInIntent = mGoogleSignInClient.getSignInIntent();
                activityGoogleResultLauncher.launch(signInIntent);
            }

        });

    }

    /**
     * Same flow as login(), but authenticates with the Google ID token through googleLogin;
     * success and failure are handled identically.
     */
    private void authWithToken(String token) {
        loadingDialogUtils.show(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, false);
        authViewModel.googleLogin(token).observe(this, response -> {
            if (response.isSuccess()) {
                message = response.getDetails().getMessage();

                userUtils.setDetails(response.getDetails());

                // premium users: reload interstitials for the new login state
                if (response.getDetails().getUser().isPremium()) {

                    InterstitialFactory.reloadFromLogoutOrLogin(LoginActivity.this);

                    if (!response.getDetails().getUser().getPremiumAlert().isEmpty())
                        showMessage(response.getDetails().getUser().getPremiumAlert());
                }

                showDialogAlertToSync();
            } else {
                if (!TextUtils.isEmpty(response.getMessage()))
                    showLongMessage(response.getMessage());
            }

            loadingDialogUtils.dismiss();
        });

        AppUtils.hideKeyboard(binding.btnLogin);
    }

    /**
     * Final step of both login paths, reached only after a successful response.
     */
    private void showDialogAlertToSync() {

        final var alertToDeleteCacheFragment = AlertToDeleteCacheBottomSheetDialogFragment.newInstance();

        alertToDeleteCacheFragment.setDialogDismissListener(() -> {

            // message holds the success text saved by login() or authWithToken().
            if (!TextUtils.isEmpty(message))
                showMessage(message);

            // Any of these three conditions sends the user to MainActivity; otherwise finish()
            // alone closes the login screen.
            if (toRequest || forceAuthEnable || getIntent().hasExtra("TO_MULTI_LOGIN"))
                startActivityWithFadingTransition(MainActivity.class, true);

            // Runs in every case, so login never stays open after the dialog is dismissed.
            finish();
        });

        alertToDeleteCacheFragment.show(getSupportFragmentManager(), UUID.randomUUID().toString());
    }

}
