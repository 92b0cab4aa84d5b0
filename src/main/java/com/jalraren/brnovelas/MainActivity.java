package com.jalraren.brnovelas;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jalraren.brnovelas.data.model.entity.ListNovelModel;
import com.jalraren.brnovelas.data.model.entity.MoreTypeModel;
import com.jalraren.brnovelas.data.model.entity.SettingsModel;
import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.activity.LoginActivity;
import com.jalraren.brnovelas.ui.activity.NovelListActivity;
import com.jalraren.brnovelas.ui.activity.PremiumActivity;
import com.jalraren.brnovelas.ui.activity.ProfileActivity;
import com.jalraren.brnovelas.ui.activity.RequestActivity;
import com.jalraren.brnovelas.ui.dialog.ApkDownloadBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.dialog.MainMenuBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.dialog.interfaces.MainMenuCallback;
import com.jalraren.brnovelas.ui.fragment.CommunityFragment;
import com.jalraren.brnovelas.ui.fragment.FavoritesFragment;
import com.jalraren.brnovelas.ui.fragment.GenresFragment;
import com.jalraren.brnovelas.ui.fragment.HomeFragment;
import com.jalraren.brnovelas.ui.fragment.NovelsFragment;
import com.jalraren.brnovelas.ui.fragment.interfaces.HomeFragmentCallback;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.InterstitialFactory;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.jalraren.brnovelas.ui.utilities.Constants;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.utilities.ListenerSearchView;
import com.jalraren.brnovelas.ui.viewmodel.EpisodesViewModel;
import com.jalraren.brnovelas.ui.viewmodel.NovelsViewModel;
import com.jalraren.brnovelas.ui.viewmodel.SeasonsViewModel;
import com.jalraren.brnovelas.ui.viewmodel.SettingsViewModel;
import com.jalraren.brnovelas.ui.viewmodel.WatchingViewModel;
import com.zenverix.doramas.R;
import com.zenverix.doramas.databinding.ActivityMainBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Main screen: the bottom-navigation tabs (home, novels, genres, favorites and, when the settings
 * enable it, community), the search of the home tab, and the main menu opened from the toolbar.
 */
@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity<ActivityMainBinding> implements HomeFragmentCallback, MainMenuCallback {

    @Inject
    UserUtils userUtils;
    @Inject
    SettingsViewModel settingsViewModel;
    @Inject
    DataUtils dataUtils;
    /**
     * The four data view models are only used to empty their stores on logout.
     */
    @Inject
    NovelsViewModel novelsViewModel;
    @Inject
    SeasonsViewModel seasonsViewModel;
    @Inject
    EpisodesViewModel episodesViewModel;
    @Inject
    WatchingViewModel watchingViewModel;

    private SettingsModel settings;

    /**
     * Menu ids of the tabs shown, in page order.
     */
    private final List<Integer> tabs = new ArrayList<>();

    @Override
    public ActivityMainBinding getViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initializeUi(Bundle savedInstanceState) {
        // The splash saved the settings before starting this screen.
        settings = dataUtils.getSettings();
        if (settings == null) settings = new SettingsModel();

        setupToolbar(binding.toolbar);
        setupBottomInsets(binding.getRoot(), Direction.BOTTOM);
        // On a first run the OneSignal app id only becomes known with these settings.
        MainApplication.setOneSignalAppId(settings);
        setupHomeMenu();
        setupNavigation();
        // Only on a fresh start, so a recreated screen does not stack a second sheet.
        if (savedInstanceState == null) checkApkUpdate();
    }

    /**
     * The up button of the toolbar is the main menu entry.
     */
    private void setupHomeMenu() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setHomeAsUpIndicator(R.drawable.ic_menu);
    }

    /**
     * The home tab contributes main_menu (its search) to the toolbar; set on every attach, so it
     * also holds for a fragment restored after recreation.
     */
    private void setupNavigation() {
        getSupportFragmentManager().addFragmentOnAttachListener((fragmentManager, fragment) -> {
            if (fragment instanceof HomeFragment) fragment.setHasOptionsMenu(true);
        });

        tabs.add(R.id.action_home);
        tabs.add(R.id.action_novels);
        tabs.add(R.id.action_genres);
        tabs.add(R.id.action_favorites);
        if (settings.isTabCommunityEnable()) tabs.add(R.id.action_community);

        MenuItem communityItem = binding.navView.getMenu().findItem(R.id.action_community);
        if (communityItem != null) communityItem.setVisible(settings.isTabCommunityEnable());
        binding.navView.setLabelVisibilityMode(settings.getNavBarVisibilityMode());

        // Tabs change only through the bottom navigation; swiping would fight the banners and the
        // community page.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                int id = tabs.get(position);
                if (id == R.id.action_novels) return NovelsFragment.newInstance();
                if (id == R.id.action_genres) return GenresFragment.newInstance();
                if (id == R.id.action_favorites) return FavoritesFragment.newInstance();
                if (id == R.id.action_community) return CommunityFragment.newInstance();
                return HomeFragment.newInstance();
            }

            @Override
            public int getItemCount() {
                return tabs.size();
            }
        });

        binding.navView.setOnItemSelectedListener(item -> {
            int position = tabs.indexOf(item.getItemId());
            if (position < 0) return false;
            binding.viewPager.setCurrentItem(position, false);
            return true;
        });
    }

    private void checkApkUpdate() {
        if (settings.isApkUpdateEnable() && settings.getUpdateModel() != null) {
            ApkDownloadBottomSheetDialogFragment.newInstance(settings.getUpdateModel())
                    .show(getSupportFragmentManager(), "ApkDownloadBottomSheetDialogFragment");
        }
    }

    /**
     * main_menu is inflated by the home tab; its search submits here. Runs after the fragments'
     * onCreateOptionsMenu, so the item exists while the home tab is shown.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem searchItem = menu.findItem(R.id.item_search_view);
        if (searchItem != null) {
            new ListenerSearchView(new ListenerSearchView.Callback() {
                @Override
                public void onQueryTextSubmit(String query) {
                    // The query is both the search value and the title of the results screen.
                    startNovelActivity(Constants.KEY.NovelFindMode.SEARCH, query, query);
                }
            }).attach(this, searchItem);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            new MainMenuBottomSheetDialogFragment().show(getSupportFragmentManager(), "MainMenuBottomSheetDialogFragment");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //region HomeFragmentCallback
    @Override
    public void onOpenDetailsActivity(ListNovelModel item) {
        startDetailsActivity(item, false);
    }

    @Override
    public void onOpenNovelActivity(Constants.KEY.NovelFindMode mode, String typeId, String title) {
        startNovelActivity(mode, typeId, title);
    }

    @Override
    public void onOpenLoadMoreActivity(MoreTypeModel moreTypeModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("MORE_TYPE", moreTypeModel);
        startActivityWithBundleAndFadingTransition(bundle, NovelListActivity.class, false);
    }
    //endregion

    //region MainMenuCallback
    /**
     * Signing out empties the four local stores and reloads the interstitials; otherwise the login
     * screen opens.
     */
    @Override
    public void onLoginOrLogout() {
        if (userUtils.isLogged()) {
            userUtils.signOut();
            novelsViewModel.cleanAll();
            seasonsViewModel.cleanAll();
            episodesViewModel.cleanAll();
            watchingViewModel.cleanAll();
            showMessage(getString(R.string.signout_message));
            InterstitialFactory.reloadFromLogoutOrLogin(this);
        } else {
            startActivityWithFadingTransition(LoginActivity.class, false);
        }
    }

    /**
     * While the login prompt applies, premium asks for a login first (KEY_TO_REQUEST false, so
     * LoginActivity just returns here).
     */
    @Override
    public void onStartToPremium() {
        if (userUtils.isShowDialogLogin()) {
            showMessage(getString(R.string.user_login_to_request));
            startLoginActivity(false);
        } else {
            startActivityWithFadingTransition(PremiumActivity.class, false);
        }
    }

    @Override
    public void onStartToProfile() {
        startActivityWithFadingTransition(ProfileActivity.class, false);
    }

    /**
     * Requests need an account: a guest logs in first, and LoginActivity (KEY_TO_REQUEST true)
     * opens a fresh main screen afterwards.
     */
    @Override
    public void onRequestToLogin() {
        if (!userUtils.isLogged()) {
            showMessage(getString(R.string.user_login_to_request));
            startLoginActivity(true);
        } else {
            startActivityWithFadingTransition(RequestActivity.class, false);
        }
    }

    @Override
    public void onToTelegramGroup(String url) {
        AppUtils.startUrl(this, url);
    }

    /**
     * Flips between the light and the dark theme and keeps the choice for the next start; the
     * activities are recreated in the new mode.
     */
    @Override
    public void onToToggleTheme() {
        AppUtils.setDarkModeActive(this, !AppUtils.isDarkModActive(this));
    }

    @Override
    public void onsShareApp(String value) {
        AppUtils.shareApp(this, value);
    }

    @Override
    public void onExitApp() {
        // Also removes the task from the recents list.
        finishAndRemoveTask();
    }
    //endregion

    private void startLoginActivity(boolean toRequest) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("KEY_TO_REQUEST", toRequest);
        startActivityWithBundleAndFadingTransition(bundle, LoginActivity.class, false);
    }
}
