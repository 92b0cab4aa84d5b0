/*
 * Lists avatars fetched through UserViewModel and acts on the one the user taps. When opened with
 * the FROM_REGISTER extra it only returns the chosen URL as the activity result. Otherwise it
 * sends the change to the server and updates the cached user on success. With FROM_PROFILE it also
 * returns the URL and closes. setupRecyclerView runs before loadData because the load callback
 * submits into that adapter.
 */
package com.jalraren.brnovelas.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.adapter.AvatarAdapter;
import com.jalraren.brnovelas.ui.utilities.LoadingDialogUtils;
import com.jalraren.brnovelas.ui.viewmodel.UserViewModel;
import com.zenverix.doramas.databinding.ActivityAvatarBinding;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AvatarActivity extends Hilt_AvatarActivity<ActivityAvatarBinding> {

    @Inject
    UserViewModel userViewModel;
    @Inject
    UserUtils userUtils;

    private AvatarAdapter avatarAdapter;
    @Inject
    LoadingDialogUtils loadingDialogUtils;

    @Override
    public ActivityAvatarBinding getViewBinding() {
        return ActivityAvatarBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initializeUi(Bundle savedInstanceState) {
        setupToolbar(binding.toolbar);
        setupLoadingView(binding.viewLoading.getRoot());
        setupNotFoundView(binding.notFoundView.getRoot());
        setupBottomInsets(binding.getRoot(), Direction.BOTTOM);
        setupRecyclerView();

        loadData();
    }

    private void setupRecyclerView() {
        avatarAdapter = new AvatarAdapter(avatar -> {
            if (getIntent().hasExtra("FROM_REGISTER")) {
                Intent data = new Intent();
                data.putExtra("avatar_url", avatar);
                setResult(Activity.RESULT_OK, data);
                finish();
            } else updateUserAvatar(avatar, getIntent().hasExtra("FROM_PROFILE"));
        });
        binding.rvSections.setAdapter(avatarAdapter);
    }

    private void updateUserAvatar(String avatar, boolean fromProfile) {
        loadingDialogUtils.show(false);

        userViewModel.updateAvatar(avatar).observe(this, response -> {
            if (response.isSuccess()) {
                // Only the avatar field of the cached user changes, and the rest of the stored
                // profile is kept.
                userUtils.setUserAvatar(avatar);
                showMessage(response.getSuccessMessage());
                checkPopupAppGlobalMessages(response.isPopupEnable(), response.getPopupUrl(), response.isPopupCancelable());
            } else showLongMessage(response.getMessage());

            // This runs after both branches. A profile caller therefore gets RESULT_OK with
            // avatar_url even when the server rejected the update.
            loadingDialogUtils.dismiss();
            if (fromProfile) {
                Intent data = new Intent();
                data.putExtra("avatar_url", avatar);
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        });
    }

    private void loadData() {
        userViewModel.getAvatars().observe(this, response -> {
            if (response.isSuccess()) avatarAdapter.submitList(response.getItems());
            else {
                setErrorMessage(response.getMessage());
                showNotFoundView();
            }
            // Runs after either branch, so the loading view is removed once any response arrives.
            hideLoadingView();
        });
    }
}
