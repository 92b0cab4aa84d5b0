/*
 * Collects a name, email, password and an optional avatar, then registers the account through
 * AuthViewModel. The avatar URL comes back from AvatarActivity through an activity-result launcher
 * and is sent as it stands. On success, the returned details are stored through UserUtils and a
 * bottom-sheet dialog is shown. Dismissing that dialog shows the server message, opens
 * RequestActivity if KEY_TO_REQUEST was set, and finishes the activity. On failure, only the error
 * message is shown and the form stays open.
 */
package com.zenverix.doramas.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.zenverix.doramas.data.utils.UserUtils;
import com.zenverix.doramas.databinding.ActivityRegisterBinding;
import com.zenverix.doramas.ui.dialog.AlertToDeleteCacheBottomSheetDialogFragment;
import com.zenverix.doramas.ui.utilities.AppUtils;
import com.zenverix.doramas.ui.utilities.LoadingDialogUtils;
import com.zenverix.doramas.ui.viewmodel.AuthViewModel;
import com.zenverix.doramas.ui.viewmodel.UserViewModel;

import java.util.UUID;

import javax.inject.Inject;

public class RegisterActivity extends Hilt_RegisterActivity<ActivityRegisterBinding> {
    @Inject
    UserUtils userUtils;
    @Inject
    UserViewModel userViewModel;
    @Inject
    AuthViewModel authViewModel;
    @Inject
    LoadingDialogUtils loadingDialogUtils;

    private String message;
    /**
     * Sent with the registration request. A successful AvatarActivity result overwrites it with
     * the avatar_url extra, which is null when that extra is absent.
     */
    private String avatar = "";
    /**
     * Created as a field initializer so the launcher is registered before the activity starts, as
     * registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (result.getData() != null) {
                avatar = result.getData().getStringExtra("avatar_url");
                // The preview only loads for a non-empty URL, but avatar keeps the returned value
                // either way.
                if (!TextUtils.isEmpty(avatar)) {
                    AppUtils.loadImageUrl(binding.imgAvatar, avatar);
                }
            }
        }
    });
    /**
     * Read from KEY_TO_REQUEST when the listeners are set up. It is forwarded to LoginActivity and
     * checked after registration to decide whether to open RequestActivity.
     */
    private boolean toRequest;

    @Override
    public ActivityRegisterBinding getViewBinding() {
        return ActivityRegisterBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initializeUi(Bundle savedInstanceState) {
        setupListeners();
    }

    private void setupListeners() {
        toRequest = getIntent().getBooleanExtra("KEY_TO_REQUEST", false);

        binding.btnSkip.setOnClickListener(view -> finish());
        binding.btnRegister.setOnClickListener(view -> finish());
        binding.btnRegister.setOnClickListener(view -> register());
        binding.textViewSignRegister.setOnClickListener(view -> {
            // toRequest is passed on so the login screen receives the same choice this screen was
            // started with.
            startActivity(new Intent(this, LoginActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra("KEY_TO_REQUEST", toRequest));
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
        });

        binding.avatarEdit.setOnClickListener(view -> {
            Intent intent = new Intent(this, AvatarActivity.class);
            intent.putExtra("FROM_REGISTER", true);
            activityResultLauncher.launch(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        });
    }

    private void register() {
        // Shown before the request starts. Each branch of the response observer dismisses it.
        loadingDialogUtils.show(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, false);
        String nameUser = binding.name.getText().toString();
        String email = binding.email.getText().toString();
        String password = binding.password.getText().toString();

        // The three fields are read as typed and sent without any check here.
        authViewModel.register(nameUser, email, avatar, password).observe(this, response -> {
            if (response.isSuccess()) {
                // Kept so the sync dialog's dismiss listener can show it after the dialog closes.
                message = response.getDetails().getMessage();
                userUtils.setDetails(response.getDetails());
                loadingDialogUtils.dismiss();
                showDialogAlertToSync();
            } else {
                if (!TextUtils.isEmpty(response.getMessage())) {
                    showMessage(response.getMessage());
                }
                // The loading dialog is dismissed here on failure.
                loadingDialogUtils.dismiss();
            }
        });

        // Runs as soon as the request is started, not after its response.
        AppUtils.hideKeyboard(binding.btnRegister);
    }

    private void showDialogAlertToSync() {
        AlertToDeleteCacheBottomSheetDialogFragment fragment = AlertToDeleteCacheBottomSheetDialogFragment.newInstance();

        // finish is called only from here on the success path, so the screen stays open until the
        // dialog is dismissed.
        fragment.setDialogDismissListener(() -> {
            if (!TextUtils.isEmpty(message)) {
                showMessage(message);
            }
            if (toRequest) {
                startActivity(new Intent(this, RequestActivity.class));
            }
            finish();
        });

        // A random tag gives each dialog instance its own fragment tag.
        fragment.show(getSupportFragmentManager(), UUID.randomUUID().toString());
    }
}
