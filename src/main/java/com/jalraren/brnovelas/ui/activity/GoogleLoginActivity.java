/*
 * Runs a Google sign-in screen and passes the resulting ID token to the app's login.
 * initializeComponents reads the settings and the intent, sets up the skip button and builds a
 * GoogleSignInClient. The sign-in button clears any earlier Google session and then opens the
 * account picker. The picker's result goes to authWithToken, which stores the returned user
 * details and opens a cache alert sheet. When that sheet is dismissed, its listener uses the
 * message, toRequest and forceAuthEnable fields to decide whether to open MainActivity before
 * finishing.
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
import com.jalraren.brnovelas.data.model.entity.SettingsModel;
import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.dialog.AlertToDeleteCacheBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.InterstitialFactory;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.utilities.LoadingDialogUtils;
import com.jalraren.brnovelas.ui.utilities.TextViewUtils;
import com.jalraren.brnovelas.ui.viewmodel.AuthViewModel;
import com.zenverix.doramas.R;
import com.zenverix.doramas.databinding.ActivityGoogleLoginBinding;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import java.util.UUID;

import javax.inject.Inject;

/**
 * The binding type given to the Hilt base class is the one inflated in getViewBinding.
 */
public class GoogleLoginActivity extends Hilt_GoogleLoginActivity<ActivityGoogleLoginBinding> {

    /**
     * The injected fields are set by GoogleLoginActivity_MembersInjector. They are package-visible
     * so its static setters can assign them.
     */
    @Inject
    AuthViewModel authViewModel;
    @Inject
    LoadingDialogUtils loadingDialogUtils;
    @Inject
    UserUtils userUtils;
    @Inject
    DataUtils dataUtils;

    /**
     * Built in initializeComponents. sendBtnGoogleLogin uses it without a null check, so
     * initializeUi must have run first.
     */
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Set from a successful login response and shown only when the sync sheet is dismissed. It
     * stays null if the login never succeeds.
     */
    private String message;
    private boolean toRequest;
    /**
     * Read from the settings. It hides the skip button and sends the user to MainActivity after
     * login.
     */
    private boolean forceAuthEnable;

    /**
     * The launcher is registered as a field initializer so that it exists before the activity is
     * started, as registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> activityGoogleResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // A cancelled picker, or a result with no data, is ignored silently.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    Task<GoogleSignInAccount> signInAccountTask = GoogleSignIn.getSignedInAccountFromIntent(result.getData());
                    try {
                        // getResult(ApiException.class) throws the ApiException when sign-in
                        // failed, and its message is shown to the user.
                        GoogleSignInAccount account = signInAccountTask.getResult(ApiException.class);
                        authWithToken(account.getIdToken());
                    } catch (ApiException e) {
                        showLongMessage("Erro ao tentar logar: " + e.getMessage());
                    }
                }
            }
    );

    @Override
    public ActivityGoogleLoginBinding getViewBinding() {
        return ActivityGoogleLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initializeUi(Bundle savedInstanceState) {
        setupBottomInsets(binding.getRoot(), Direction.ALL);
        initializeComponents();
        setupListeners();
    }

    public void initializeComponents() {
        SettingsModel settingsModel = dataUtils.getSettings();
        forceAuthEnable = settingsModel.isForceAuthEnable();
        // The flag is false when the caller did not pass KEY_TO_REQUEST.
        toRequest = getIntent().getBooleanExtra("KEY_TO_REQUEST", false);

        binding.textVersion.setText(getString(R.string.app_version, AppUtils.getAppVersion(this)));
        binding.btnSkip.setVisibility(forceAuthEnable ? View.GONE : View.VISIBLE);
        // If the configured message is null or empty, the layout's default text is kept.
        if (!TextUtils.isEmpty(settingsModel.getGoogleLoginMessage())) {
            TextViewUtils.setHtmlFormattedText(settingsModel.getGoogleLoginMessage(), binding.tvMessageLogin);
        }

        // requestIdToken with the web client id is what makes account.getIdToken() return the
        // token that authWithToken sends to the login call.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .requestProfile()
                .requestId()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
    }

    private void setupListeners() {
        binding.btnSkip.setOnClickListener(v -> {
            // Only the presence of TO_MULTI_LOGIN is checked, not its value. Without it, skipping
            // just finishes and returns to the caller.
            if (getIntent().hasExtra("TO_MULTI_LOGIN")) {
                startActivityWithFadingTransition(MainActivity.class, true);
            } else {
                finish();
            }
        });

        binding.btnGoogleSignIn.setOnClickListener(view -> sendBtnGoogleLogin());
    }

    private void sendBtnGoogleLogin() {
        // If revoking succeeds, the client signs out before the picker opens. The picker is
        // launched whether signOut succeeds or fails, and a failed revoke launches it directly.
        mGoogleSignInClient.revokeAccess().addOnCompleteListener(task1 -> {
            if (task1.isSuccessful()) {
                mGoogleSignInClient.signOut().addOnCompleteListener(this, task -> {
                    Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                    activityGoogleResultLauncher.launch(signInIntent);
                });
            } else {
                Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                activityGoogleResultLauncher.launch(signInIntent);
            }
        });
    }

    private void authWithToken(String token) {
        // The loading dialog is shown before the request. The observer dismisses it after every
        // response, whether the login succeeded or failed.
        loadingDialogUtils.show(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, false);
        authViewModel.googleLogin(token).observe(this, response -> {
            if (response.isSuccess()) {
                message = response.getDetails().getMessage();
                userUtils.setDetails(response.getDetails());
                // Only premium users get the interstitial reload and the premium alert.
                // getPremiumAlert() is assumed non-null because isEmpty() is called on it.
                if (response.getDetails().getUser().isPremium()) {
                    InterstitialFactory.reloadFromLogoutOrLogin(this);
                    if (!response.getDetails().getUser().getPremiumAlert().isEmpty()) {
                        showMessage(response.getDetails().getUser().getPremiumAlert());
                    }
                }
                // The sync sheet is shown on every successful login, premium or not.
                showDialogAlertToSync();
            } else if (!TextUtils.isEmpty(response.getMessage())) {
                showLongMessage(response.getMessage());
            }
            loadingDialogUtils.dismiss();
        });
        // Runs right after subscribing, without waiting for the response.
        AppUtils.hideKeyboard(binding.btnGoogleSignIn);
    }

    private void showDialogAlertToSync() {
        AlertToDeleteCacheBottomSheetDialogFragment bottomSheetDialogFragment =
                AlertToDeleteCacheBottomSheetDialogFragment.newInstance();
        // The activity always finishes when the sheet is dismissed. For example, with toRequest
        // false, forceAuthEnable false and no TO_MULTI_LOGIN extra, it finishes without opening
        // MainActivity.
        bottomSheetDialogFragment.setDialogDismissListener(() -> {
            if (!TextUtils.isEmpty(message)) showMessage(message);
            if (toRequest || forceAuthEnable || getIntent().hasExtra("TO_MULTI_LOGIN"))
                startActivityWithFadingTransition(MainActivity.class, true);
            finish();
        });
        // A random tag is used each time the sheet is shown.
        bottomSheetDialogFragment.show(getSupportFragmentManager(), UUID.randomUUID().toString());
    }
}
