/*
 * Shows the signed-in user's profile: a header built from the current user in UserUtils, then the
 * sections and recent episodes that arrive through the profile LiveData of UserViewModel.
 * initializeUi sets up the shared toolbar, loading and not-found views first, then the header and
 * avatar editing, and subscribes to the profile last. Avatar editing opens AvatarActivity through
 * activityResultLauncher, and a returned URL replaces the shown image. The options menu opens a
 * change-password sheet or a logout sheet. Logout signs out, clears the novels, seasons, episodes
 * and watching view models, reloads both interstitial SDKs and closes the screen.
 */
package com.zenverix.doramas.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.zenverix.doramas.R;
import com.zenverix.doramas.data.model.entity.ListNovelModel;
import com.zenverix.doramas.data.model.entity.MoreTypeModel;
import com.zenverix.doramas.data.model.entity.RecentEpisodeModel;
import com.zenverix.doramas.data.response.HomePageResponse;
import com.zenverix.doramas.data.utils.DataInstanceUtils;
import com.zenverix.doramas.data.utils.UserUtils;
import com.zenverix.doramas.databinding.ActivityProfileBinding;
import com.zenverix.doramas.ui.adapter.BaseAdapter;
import com.zenverix.doramas.ui.adapter.RecentEpisodesAdapter;
import com.zenverix.doramas.ui.adapter.SectionsAdapter;
import com.zenverix.doramas.ui.dialog.ChangePasswordBottomSheetDialogFragment;
import com.zenverix.doramas.ui.dialog.LogoutBottomSheetDialogFragment;
import com.zenverix.doramas.ui.monetization.DelayInterstitialClickListener;
import com.zenverix.doramas.ui.monetization.ItemClickListener;
import com.zenverix.doramas.ui.monetization.plataforms.screen.InterstitialFactory;
import com.zenverix.doramas.ui.utilities.AppUtils;
import com.zenverix.doramas.ui.viewmodel.EpisodesViewModel;
import com.zenverix.doramas.ui.viewmodel.NovelsViewModel;
import com.zenverix.doramas.ui.viewmodel.SeasonsViewModel;
import com.zenverix.doramas.ui.viewmodel.UserViewModel;
import com.zenverix.doramas.ui.viewmodel.WatchingViewModel;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ProfileActivity extends Hilt_ProfileActivity<ActivityProfileBinding> {

    /**
     * Injected fields are package-private because ProfileActivity_MembersInjector assigns them
     * directly, as in instance.userViewModel = userViewModel; making them private would break that
     * assignment.
     */
    @Inject
    UserViewModel userViewModel;

    @Inject
    NovelsViewModel novelsViewModel;

    @Inject
    SeasonsViewModel seasonsViewModel;

    @Inject
    EpisodesViewModel episodesViewModel;

    @Inject
    WatchingViewModel watchingViewModel;

    /**
     * Source of the current user for the header, and of the logged-in check that guards logout.
     */
    @Inject
    UserUtils userUtils;

    /**
     * One adapter instance is reused on every profile reload; setupSections replaces its click
     * listener and its list each time.
     */
    @Inject
    SectionsAdapter sectionsAdapter;

    @Override
    public ActivityProfileBinding getViewBinding() {
        return ActivityProfileBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initializeUi(Bundle savedInstanceState) {
        setupToolbar(binding.toolbar);
        setupLoadingView(binding.viewLoading.getRoot());
        setupNotFoundView(binding.notFoundView.getRoot());

        initializeAndSetComponents();
        setupListeners();
    }

    /**
     * Adds an observer to the LiveData returned by geProfile; it runs again whenever the reload
     * flag fires. A success fills the sections and episodes and hides the not-found view. A
     * failure shows the response message in the not-found view. The loading view is hidden in both
     * cases.
     */
    private void setupListeners() {
        userViewModel.geProfile().observe(this, response -> {
            if (response.isSuccess()){
                setupSections(response.getProfile().getSections());
                setEpisodes(response.getProfile().getEpisodes());
                hideNotFoundView();
            }else {
                setErrorMessage(response.getMessage());
                showNotFoundView();
            }
            hideLoadingView();
        });
    }

    private void setupSections(List<HomePageResponse.Section> sections) {
        // An empty section list hides the recycler, but the adapter is still filled and attached,
        // so a later non-empty reload only has to flip the visibility back.
        binding.rvSections.setVisibility(sections.size() == 0 ? View.GONE : View.VISIBLE);
        // A novel click opens its details; a section's load-more click passes its MoreTypeModel on
        // to the load-more screen.
        sectionsAdapter.setNovelsItemClickListener(new ItemClickListener<ListNovelModel>() {
            @Override
            public void onItemClick(ListNovelModel listNovelModel) {
                startDetailsActivity(listNovelModel, false);
            }

            @Override
            public void onLoadMoreClick(MoreTypeModel type) {
                startProfileLoadMoreActivity(type);
            }
        });
        sectionsAdapter.updateList(sections);
        binding.rvSections.setAdapter(sectionsAdapter);
    }


    /**
     * The recent-episodes block shows only when the settings allow access and the list has items,
     * and a new adapter is built on each call; otherwise the whole container is hidden. items is
     * read only after the access check passes, so it must be non-null whenever access is allowed.
     */
    private void setEpisodes(List<RecentEpisodeModel> items) {
        if (DataInstanceUtils.SETTINGS.isAllowAccess() && !items.isEmpty()) {
            RecentEpisodesAdapter adapter =
                    new RecentEpisodesAdapter(this, items, (item, position) -> startDetailsActivity(item.toNovel(), false));
            adapter.setRecyclerViewMode(BaseAdapter.RecyclerViewMode.LIST);
            binding.rvEpisodes.setAdapter(adapter);

            binding.recentEpisodes.setVisibility(View.VISIBLE);

            // The "more episodes" click goes through DelayInterstitialClickListener, which is
            // given the action that opens the full episode history.
            binding.textWatchingMoreEps.getRoot().setOnClickListener(new DelayInterstitialClickListener(this, view -> startProfileEpisodesActivity()));
        } else {
            binding.recentEpisodes.setVisibility(View.GONE);
        }
    }

    private void initializeAndSetComponents() {
        // If no avatar is available, imgAvatar keeps whatever the layout sets.
        if (userUtils.getUser().isAvatarAvailable()){
            AppUtils.loadImageUrl(binding.imgAvatar, userUtils.getUser().getAvatar());
        }

        // The premium text is rendered as HTML; an empty string hides the label, and
        // getPremiumDate must return a non-null value for isEmpty to be called.
        if (!userUtils.getUser().getPremiumDate().isEmpty()){
            binding.textPremium.setText(Html.fromHtml(userUtils.getUser().getPremiumDate()));
            binding.textPremium.setVisibility(View.VISIBLE);
        }else {
            binding.textPremium.setVisibility(View.GONE);
        }

        // Name and email are filled only for a logged-in user. This is the only place the code
        // changes avatarEdit's visibility, and it only ever sets it to VISIBLE.
        if (userUtils.isLogged()){
            binding.tvUsername.setText(Html.fromHtml(userUtils.getUser().getName()));
            binding.textEmail.setText(userUtils.getUser().getEmail());

            binding.avatarEdit.setVisibility(View.VISIBLE);
        }

        // The click listener is attached whether or not the user is logged in. The FROM_PROFILE
        // extra tells AvatarActivity where it was opened from, and its result comes back through
        // activityResultLauncher.
        binding.avatarEdit.setOnClickListener(new DelayInterstitialClickListener(this, view -> {
            Intent intent = new Intent(this, AvatarActivity.class);
            intent.putExtra("FROM_PROFILE", true);
            activityResultLauncher.launch(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }));

        // A true value re-runs setupListeners, then resets the flag so that value is acted on
        // once.
        userViewModel.isActionProfileReloading().observe(this, aBoolean -> {
            if (aBoolean){
                setupListeners();
                userViewModel.resetProfileReloading();
            }
        });
    }

    /**
     * The callback shows a short message on success and a long one on failure, and dismisses the
     * sheet either way. A random UUID gives each shown sheet its own fragment tag.
     */
    private void showDialogFragmentChangePassword() {
        ChangePasswordBottomSheetDialogFragment dialogFragment = ChangePasswordBottomSheetDialogFragment.newInstance();
        dialogFragment.setCallback(response -> {
            if (response.isSuccess()){
                showMessage(response.getSuccessMessage());
            }else {
                showLongMessage(response.getMessage());
            }

           dialogFragment.dismiss();
        });
        dialogFragment.show(getSupportFragmentManager(), UUID.randomUUID().toString());
    }

    /**
     * The callback acts only while the user is logged in. It signs out first, then clears the
     * cached data in the four view models, shows the confirmation, rebuilds the ad SDKs and
     * finishes. If the user is already signed out, the confirmation does nothing.
     */
    private void logout() {
        LogoutBottomSheetDialogFragment dialogFragment = LogoutBottomSheetDialogFragment.newInstance();
        dialogFragment.setCallback(() -> {
            if (userUtils.isLogged()){
                userUtils.signOut();

                //Clean
                novelsViewModel.cleanAll();
                seasonsViewModel.cleanAll();
                episodesViewModel.cleanAll();
                watchingViewModel.cleanAll();

                showMessage(getString(R.string.signout_message));

                reloadAdsSDK();

                finish();
            }
        });
        dialogFragment.show(getSupportFragmentManager(), UUID.randomUUID().toString());
    }

    /**
     * Builds the normal and the delay interstitial and calls loadSDK on each, after sign-out and
     * before the activity finishes.
     */
    private void reloadAdsSDK() {
        //Reload normal and delay interstitial SDKs
        InterstitialFactory.buildNormal(this).loadSDK();

        InterstitialFactory.buildDelay(this).loadSDK();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.profile_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // The item ids are checked with two independent ifs, and super is always called, so the
        // base class still gets every item, including ones not handled here.
        if (item.getItemId() == R.id.item_password){
            showDialogFragmentChangePassword();
        }

        if (item.getItemId() == R.id.item_logout){
            logout();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. Only a RESULT_OK result whose data holds a non-empty
     * "avatar_url" reloads imgAvatar; a cancel, missing data or an empty URL leaves the current
     * image in place.
     */
    private final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null){
                String avatarUrl = data.getStringExtra("avatar_url");
                if (!TextUtils.isEmpty(avatarUrl)){
                    AppUtils.loadImageUrl(binding.imgAvatar, avatarUrl);
                }
            }
        }
    });

}
