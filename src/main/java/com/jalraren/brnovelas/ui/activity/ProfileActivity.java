/*
 * Shows the user's profile. Cached user data fills the avatar, name, email and premium line at
 * once, and the profile request then fills the sections, the recent episodes and the header card,
 * or shows an error view. setupListeners observes that request and runs again whenever the view
 * model flags a reload. The avatar editor returns a new URL through the result launcher. The menu
 * opens the password-change sheet or logout, which signs out, clears four view models, reloads
 * interstitial ads and closes the screen.
 */
package com.jalraren.brnovelas.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.jalraren.brnovelas.data.DataItemClickListener;
import com.jalraren.brnovelas.data.model.entity.ListNovelModel;
import com.jalraren.brnovelas.data.model.entity.MoreTypeModel;
import com.jalraren.brnovelas.data.model.entity.RecentEpisodeModel;
import com.jalraren.brnovelas.data.response.HomePageResponse;
import com.jalraren.brnovelas.data.response.SendMessageResponse;
import com.jalraren.brnovelas.data.response.UserProfileResponse;
import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.adapter.BaseAdapter;
import com.jalraren.brnovelas.ui.adapter.RecentEpisodesAdapter;
import com.jalraren.brnovelas.ui.adapter.SectionsAdapter;
import com.jalraren.brnovelas.ui.dialog.ChangePasswordBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.dialog.LogoutBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.dialog.interfaces.ChangePasswordCallback;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.InterstitialFactory;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.utilities.TextViewUtils;
import com.jalraren.brnovelas.ui.viewmodel.EpisodesViewModel;
import com.jalraren.brnovelas.ui.viewmodel.NovelsViewModel;
import com.jalraren.brnovelas.ui.viewmodel.SeasonsViewModel;
import com.jalraren.brnovelas.ui.viewmodel.UserViewModel;
import com.jalraren.brnovelas.ui.viewmodel.WatchingViewModel;
import com.zenverix.doramas.R;
import com.zenverix.doramas.databinding.ActivityProfileBinding;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ProfileActivity extends Hilt_ProfileActivity<ActivityProfileBinding> implements ChangePasswordCallback {

    /**
     * The adapter is injected once per activity, so every profile load updates the same adapter
     * instance.
     */
    @Inject
    SectionsAdapter sectionsAdapter;

    @Inject
    UserViewModel userViewModel;

    @Inject
    DataUtils dataUtils;

    @Inject
    WatchingViewModel watchingViewModel;

    @Inject
    UserUtils userUtils;

    @Inject
    EpisodesViewModel episodesViewModel;

    @Inject
    SeasonsViewModel seasonsViewModel;

    @Inject
    NovelsViewModel novelsViewModel;

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as
     * registerForActivityResult requires. The callback only reacts to RESULT_OK with data and a
     * non-empty avatar_url extra.
     */
    private final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    String avatarUrl = result.getData().getStringExtra("avatar_url");
                    if (!TextUtils.isEmpty(avatarUrl)) {
                        AppUtils.loadImageUrl(binding.imgAvatar, avatarUrl);
                    }
                }
            }
        );

    @Override
    public ActivityProfileBinding getViewBinding() {
        return ActivityProfileBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initializeUi(Bundle savedInstanceState) {
        setupToolbar(binding.toolbar);
        setupLoadingView(binding.viewLoading.getRoot());
        setupNotFoundView(binding.notFoundView.getRoot());
        setupBottomInsets(binding.getRoot(), Direction.BOTTOM);
        initializeAndSetComponents();
        setupListeners();
    }

    private void setupListeners() {
        // Each call adds an observer. The success path replaces the sections and episodes and
        // hides the not-found view. The failure path sets the error message and shows the
        // not-found view. The loading view is hidden in both cases.
        userViewModel.geProfile().observe(this, userProfileResponse -> {
            if (userProfileResponse.isSuccess()) {
                setupSections(userProfileResponse.getProfile().getSections());
                setEpisodes(userProfileResponse.getProfile().getEpisodes());
                setupCardProfile(userProfileResponse);
                checkPopupAppGlobalMessages(
                        userProfileResponse.isPopupEnable(),
                        userProfileResponse.getPopupUrl(),
                        userProfileResponse.isPopupCancelable()
                );
                hideNotFoundView();
            } else {
                setErrorMessage(userProfileResponse.getMessage());
                showNotFoundView();
            }
            hideLoadingView();
        });
    }

    private void setupCardProfile(UserProfileResponse response) {
        // Transparency is only ever applied here and never reset, so a card made transparent stays
        // that way after a reload.
        if (response.getProfile().isCardProfileTransparent()) {
            binding.cardProfile.setBackgroundColor(Color.TRANSPARENT);
        }

        // When the profile has an avatar, it replaces the cached one loaded in
        // initializeAndSetComponents.
        if (!TextUtils.isEmpty(response.getProfile().getUser().getAvatar())) {
            AppUtils.loadImageUrl(binding.imgAvatar, response.getProfile().getUser().getAvatar());
        }

        if (response.getProfile().isCardProfileBackdrop()) {
            // Once the card is measured, size the backdrop to its height and load the image
            binding.cardProfile.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The card's height is only known after layout, so the backdrop is sized
                    // inside this callback. Pinning the card's own height to the measured value
                    // keeps it at that size once the image arrives.
                    binding.imgBackdrop.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, binding.cardProfile.getMeasuredHeight()));
                    binding.cardProfile.getLayoutParams().height = binding.cardProfile.getMeasuredHeight();
                    // Removing the listener makes this block run once; otherwise each later layout
                    // pass would resize the views and load the image again.
                    binding.cardProfile.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    if (response.getProfile().isCardProfileBackdropBlur()) {
                        AppUtils.loadImageUrlWithBlur(
                                binding.imgBackdrop,
                                response.getProfile().getCardBackdropUrl(),
                                response.getProfile().getCardBackdropSizeBlur()
                        );
                    } else {
                        AppUtils.loadImageUrl(binding.imgBackdrop, response.getProfile().getCardBackdropUrl());
                    }
                }
            });

            // Name and email are set again from the response only when the backdrop is on and the
            // user is logged in.
            if (userUtils.isLogged()) {
                TextViewUtils.setHtmlFormattedText(response.getProfile().getUser().getName(), binding.tvUsername);
                TextViewUtils.setHtmlFormattedText(response.getProfile().getUser().getEmail(), binding.textEmail);
            }
        }

        // When the data is empty and there is no message, textEmptyMessage keeps whatever
        // visibility it already had.
        if (response.getProfile().isEmptyData()) {
            if (!TextUtils.isEmpty(response.getProfile().getEmptyMessage())) {
                TextViewUtils.setHtmlFormattedText(response.getProfile().getEmptyMessage(), binding.textEmptyMessage);
                binding.textEmptyMessage.setVisibility(View.VISIBLE);
            }
        } else {
            binding.textEmptyMessage.setVisibility(View.GONE);
        }
    }

    private void setupSections(List<HomePageResponse.Section> sections) {
        // With no sections the list is hidden, but the adapter is still given the list and
        // attached.
        binding.rvSections.setVisibility(sections.size() == 0 ? View.GONE : View.VISIBLE);
        sectionsAdapter.setNovelsItemClickListener(new DataItemClickListener<ListNovelModel>() {
            @Override
            public void onItemClick(ListNovelModel listNovelModel) {
                AppUtils.emulateDelayClick(ProfileActivity.this,
                        view -> startDetailsActivity(listNovelModel, false));
            }

            @Override
            public void onLoadMoreClick(MoreTypeModel moreTypeModel) {
                AppUtils.emulateDelayClick(ProfileActivity.this,
                        view -> startProfileLoadMoreActivity(moreTypeModel));
            }
        });
        sectionsAdapter.updateList(sections);
        binding.rvSections.setAdapter(sectionsAdapter);
    }

    private void setEpisodes(List<RecentEpisodeModel> recentEpisodeModelList) {
        // Episodes appear only when the settings allow access and the list is not empty. A new
        // adapter is built on each profile load, and a tapped episode opens the details screen
        // through its novel form.
        if (dataUtils.getSettings().isAllowAccess() && !recentEpisodeModelList.isEmpty()) {
            RecentEpisodesAdapter adapter = new RecentEpisodesAdapter(recentEpisodeModelList, (episodeModel, clickType) ->
                    AppUtils.emulateDelayClick(ProfileActivity.this,
                            view -> startDetailsActivity(episodeModel.toNovel(), false)));
            adapter.setRecyclerViewMode(BaseAdapter.RecyclerViewMode.LIST);
            binding.rvEpisodes.setAdapter(adapter);
            binding.recentEpisodes.setVisibility(View.VISIBLE);
            binding.textWatchingMoreEps.getRoot().setOnClickListener(v ->
                    AppUtils.emulateDelayClick(ProfileActivity.this,
                            view -> startProfileEpisodesActivity()));
        } else {
            binding.recentEpisodes.setVisibility(View.GONE);
        }
    }

    private void initializeAndSetComponents() {
        // Cached user data is shown right away, before the profile request answers.
        if (userUtils.getUser().isAvatarAvailable()) {
            AppUtils.loadImageUrl(binding.imgAvatar, userUtils.getUser().getAvatar());
        }

        if (!userUtils.getUser().getPremiumDate().isEmpty()) {
            // premiumDate is rendered as HTML, and an empty value hides the premium line.
            binding.textPremium.setText(Html.fromHtml(userUtils.getUser().getPremiumDate()));
            binding.textPremium.setVisibility(View.VISIBLE);
        } else {
            binding.textPremium.setVisibility(View.GONE);
        }

        if (userUtils.isLogged()) {
            TextViewUtils.setHtmlFormattedText(userUtils.getUser().getName(), binding.tvUsername);
            TextViewUtils.setHtmlFormattedText(userUtils.getUser().getEmail(), binding.textEmail);
            // The avatar edit control only becomes visible for a logged-in user; nothing here
            // hides it again.
            binding.avatarEdit.setVisibility(View.VISIBLE);
        }

        binding.avatarEdit.setOnClickListener(view ->
                AppUtils.emulateDelayClick(ProfileActivity.this,
                        v -> {
                            Intent intent = new Intent(ProfileActivity.this, AvatarActivity.class);
                            // Marks the launch as coming from the profile, and the result comes
                            // back through activityResultLauncher.
                            intent.putExtra("FROM_PROFILE", true);
                            activityResultLauncher.launch(intent);

                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        }));

        // When the view model flags a reload, the profile is requested again and the flag is reset
        // so the same value does not trigger it twice. Each reload also adds another profile
        // observer.
        userViewModel.isActionProfileReloading().observe(this, shouldReload -> {
            if (shouldReload) {
                setupListeners();
                userViewModel.resetProfileReloading();
            }
        });
    }

    private void showDialogChangePasswordFragment() {
        ChangePasswordBottomSheetDialogFragment.newInstance().show(getSupportFragmentManager(), "ChangePasswordBottomSheetDialogFragment");
    }

    private void logout() {
        LogoutBottomSheetDialogFragment logoutBottomSheetDialogFragment = LogoutBottomSheetDialogFragment.newInstance();
        // Acts only when the user is logged in. It signs out first, clears the novels, seasons,
        // episodes and watching view models, reloads interstitial ads, then finishes. Otherwise it
        // only tells the user they are not logged in.
        logoutBottomSheetDialogFragment.setCallback(() -> {
            if (userUtils.isLogged()) {
                userUtils.signOut();
                novelsViewModel.cleanAll();
                seasonsViewModel.cleanAll();
                episodesViewModel.cleanAll();
                watchingViewModel.cleanAll();
                showMessage(getString(R.string.signout_message));
                reloadAdsSDK();
                finish();
            } else {
                showLongMessage(getString(R.string.voc_n_o_est_logado));
            }
        });
        // A random tag keeps each logout sheet distinct in the fragment manager.
        logoutBottomSheetDialogFragment.show(getSupportFragmentManager(), UUID.randomUUID().toString());
    }

    private void reloadAdsSDK() {
        // Called after signOut, so the interstitial factory reloads for the logged-out state.
        InterstitialFactory.reloadFromLogoutOrLogin(this);
    }

    @Override
    public void hideKeyBoardChangePassword() {
        AppUtils.hideKeyboard(this);
    }

    @Override
    public void onChangePasswordResponse(SendMessageResponse response) {
        // Success and failure read different message fields of the response.
        if (response.isSuccess()) {
            showMessage(response.getSuccessMessage());
        } else {
            showLongMessage(response.getMessage());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.profile_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The two checks are independent ifs, and neither one consumes the event, so super's
        // result is returned for every item.
        if (item.getItemId() == R.id.item_password) {
            showDialogChangePasswordFragment();
        }

        if (item.getItemId() == R.id.item_logout) {
            logout();
        }

        return super.onOptionsItemSelected(item);
    }
}
