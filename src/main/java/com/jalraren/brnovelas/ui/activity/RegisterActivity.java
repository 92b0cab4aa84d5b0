/*
 * Registration screen that creates an account from the form fields and a chosen avatar, or signs
 * in through Google. Settings decide whether the Google area and the skip button are visible. Both
 * auth paths store the returned user details and the server message, then show the sync bottom
 * sheet. When that sheet is dismissed, the message is shown, MainActivity is opened when needed,
 * and the screen finishes. The Google client is built in initializeComponents before
 * setupListeners wires the button that uses it.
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
import com.jalraren.brnovelas.ui.utilities.LoadingDialogUtils;
import com.jalraren.brnovelas.ui.viewmodel.AuthViewModel;
import com.jalraren.brnovelas.ui.viewmodel.UserViewModel;
import com.zenverix.doramas.R;
import com.zenverix.doramas.databinding.ActivityRegisterBinding;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import java.util.UUID;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class RegisterActivity extends Hilt_RegisterActivity<ActivityRegisterBinding> {
    @Inject
    AuthViewModel authViewModel;
    @Inject
    UserViewModel userViewModel;
    @Inject
    LoadingDialogUtils loadingDialogUtils;
    @Inject
    UserUtils userUtils;
    private static final int RC_SIGN_IN = 9001;
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Starts empty, so a registration without a picked avatar sends an empty string; the avatar
     * picker result replaces it.
     */
    private String avatar = "";
    /**
     * Server message from the last successful auth, shown only when the sync sheet is dismissed.
     */
    private String message;
    /**
     * Read from the launching intent and forwarded to LoginActivity, so switching screens keeps
     * the same post-login routing.
     */
    private boolean toRequest;
    /**
     * When true, the user cannot skip, and a successful auth always leads to MainActivity.
     */
    private boolean forceAuthEnable;

    @Override
    public ActivityRegisterBinding getViewBinding() {
        return ActivityRegisterBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initializeUi(Bundle savedInstanceState) {
        setupBottomInsets(binding.getRoot(), Direction.ALL);
        initializeComponents();
        setupListeners();
    }


    public void initializeComponents() {
        SettingsModel settings = dataUtils.getSettings();
        boolean loginGoogleEnable = settings.isLoginGoogleEnable();
        forceAuthEnable = settings.isForceAuthEnable();
        binding.googleArea.setVisibility(loginGoogleEnable ? View.VISIBLE : View.GONE);
        binding.btnSkip.setVisibility(forceAuthEnable ? View.GONE : View.VISIBLE);

        // Asks Google for an ID token tied to the web client ID resource, plus email, profile and
        // ID; that token is what authWithToken sends to the backend.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id)).requestEmail().requestProfile().requestId().build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
    }

    private void setupListeners() {
        toRequest = getIntent().getBooleanExtra("KEY_TO_REQUEST", false);
        binding.btnSkip.setOnClickListener(view -> {
            // Opened as part of a multi-login flow, skipping goes on to MainActivity; otherwise
            // the screen just closes and returns to its caller.
            if(getIntent().hasExtra("TO_MULTI_LOGIN")){
                startActivityWithFadingTransition(MainActivity.class, true);
            } else {
                finish();
            }
        });

        binding.btnRegister.setOnClickListener(view -> register());

        binding.btnGoogleSignIn.setOnClickListener(view -> sendBtnGoogleLogin());

        binding.textViewSignRegister.setOnClickListener(view -> {
            // CLEAR_TOP reuses an existing LoginActivity in the back stack, and this screen
            // finishes so the two do not pile up.
            startActivity(new Intent(this, LoginActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra("KEY_TO_REQUEST", toRequest));
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
        });

        binding.avatarEdit.setOnClickListener(view -> {
            // The extra marks the picker as opened from registration; the chosen URL comes back
            // through activityResultLauncher.
            Intent intent = new Intent(this, AvatarActivity.class);
            intent.putExtra("FROM_REGISTER", true);
            activityResultLauncher.launch(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        });
    }

    private void register() {
        loadingDialogUtils.show(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, false);
        String username = binding.name.getText().toString();
        String email = binding.email.getText().toString();
        String password = binding.password.getText().toString();
        // The loading dialog is dismissed here on both outcomes.
        authViewModel.register(username, email, avatar, password).observe(this, response -> {
            if (response.isSuccess()) {
                // Details are saved before the sheet appears, so the user is already stored when
                // its dismissal routes onward.
                message = response.getDetails().getMessage();
                userUtils.setDetails(response.getDetails());
                loadingDialogUtils.dismiss();
                showDialogAlertToSync();
            } else {
                if (!TextUtils.isEmpty(response.getMessage())) {
                    showLongMessage(response.getMessage());
                }
                loadingDialogUtils.dismiss();
            }
        });
        // Runs right after the request is sent, not when the response arrives.
        AppUtils.hideKeyboard(binding.btnRegister);
    }

    private void sendBtnGoogleLogin() {
        // Access is revoked and the client signed out first so that Google asks for an account
        // again instead of reusing the last one. If the revoke fails, the sign-in intent is
        // launched directly.
        mGoogleSignInClient.revokeAccess().addOnCompleteListener(task1 -> {
            if(task1.isSuccessful()) {
                mGoogleSignInClient.signOut().addOnCompleteListener(this, task2 -> {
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
        loadingDialogUtils.show(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, false);
        // As in register, the loading dialog is dismissed on both outcomes.
        authViewModel.googleLogin(token).observe(this, response -> {
            if (response.isSuccess()) {
                message = response.getDetails().getMessage();
                userUtils.setDetails(response.getDetails());
                // Premium users trigger a reload of the interstitial setup, and their premium
                // alert is shown only when it is non-empty.
                if(response.getDetails().getUser().isPremium()){
                    InterstitialFactory.reloadFromLogoutOrLogin(this);
                    if(!response.getDetails().getUser().getPremiumAlert().isEmpty()){
                        showMessage(response.getDetails().getUser().getPremiumAlert());
                    }
                }
                showDialogAlertToSync();
            } else {
                if (!TextUtils.isEmpty(response.getMessage())) {
                    showLongMessage(response.getMessage());
                }
            }
            loadingDialogUtils.dismiss();
        });
        AppUtils.hideKeyboard(binding.btnRegister);
    }

    /**
     * A new sheet is created for each success; all routing after auth happens in its dismiss
     * listener, not right after the response.
     */
    private void showDialogAlertToSync() {
        AlertToDeleteCacheBottomSheetDialogFragment bottomSheetFragment = AlertToDeleteCacheBottomSheetDialogFragment.newInstance();
        bottomSheetFragment.setDialogDismissListener(() -> {
            if (!TextUtils.isEmpty(message)) {
                showMessage(message);
            }
            // MainActivity is opened only when the screen was reached to request login, when auth
            // is forced, or for multi login. Otherwise the screen just finishes and returns to
            // where it came from.
            if(toRequest || forceAuthEnable || getIntent().hasExtra("TO_MULTI_LOGIN")){
                startActivityWithFadingTransition(MainActivity.class, true);
            }
            finish();
        });
        // A random tag gives each shown sheet its own fragment tag.
        bottomSheetFragment.show(getSupportFragmentManager(), UUID.randomUUID().toString());
    }

    /**
     * Registered as a field initializer so registration happens before the activity starts, which
     * the result API requires. Results other than RESULT_OK, or without data, leave the current
     * avatar unchanged.
     */
    private final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (result.getData() != null) {
                if (!TextUtils.isEmpty(avatar = result.getData().getStringExtra("avatar_url"))) {
                    AppUtils.loadImageUrl(binding.imgAvatar, avatar);
                }
            }
        }
    });

    /**
     * Only a successful result with data is used. The signed-in account's ID token goes to
     * authWithToken, and an ApiException is shown to the user as a long message.
     */
    private final ActivityResultLauncher<Intent> activityGoogleResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (result.getData() != null) {
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(result.getData());
                try {
                    GoogleSignInAccount account = task.getResult(ApiException.class);
                    authWithToken(account.getIdToken());
                } catch (ApiException e) {
                    showLongMessage("Erro ao tentar logar: " + e.getMessage());
                }
            }
        }
    });

}
