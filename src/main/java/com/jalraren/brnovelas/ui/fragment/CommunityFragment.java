/*
 * Shows a community page in a web view with pull-to-refresh. initializeUi registers the loading
 * and not-found views, wires the swipe layout, then asks SettingsViewModel for the community item.
 * On success the item starts the web view with this fragment as its callback, and onPageLoaded
 * later hides the loading view and records the page URL. That URL decides whether a refresh
 * refetches the data or only reloads the page. While resumed, back presses walk the web view
 * history before reaching the activity.
 */
package com.jalraren.brnovelas.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;

import com.jalraren.brnovelas.data.model.entity.CommunityModel;
import com.jalraren.brnovelas.ui.utilities.widgets.CommunityWebView;
import com.jalraren.brnovelas.ui.viewmodel.SettingsViewModel;
import com.zenverix.doramas.databinding.FragmentCommunityBinding;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CommunityFragment extends Hilt_CommunityFragment<FragmentCommunityBinding> implements
        CommunityWebView.WebCallback {
    /**
     * Community item from the last successful response; null until then, and pulls to refresh are
     * ignored while it is null.
     */
    private CommunityModel item;
    @Inject
    SettingsViewModel settingsViewModel;

    /**
     * URL the web view last reported as loaded; starts empty so the equals check in the refresh
     * listener works before any page loads.
     */
    private String currentUrl = "";

    /**
     * The back-press callback registered on the latest resume.
     */
    private OnBackPressedCallback backCallback;

    public static CommunityFragment newInstance() {
        return new CommunityFragment();
    }

    @Override
    public FragmentCommunityBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCommunityBinding.inflate(inflater, container, false);
    }

    @Override
    public void initializeUi(Bundle savedInstanceState) {
        setupLoadingView(binding.viewLoading.getRoot());
        setupNotFoundView(binding.notFoundView.getRoot());
        initComponents();
        loadData();
    }

    private void initComponents() {
        binding.swRefresh.setOnRefreshListener(() -> {
            // A pull is ignored unless the web view is at its top and an item has loaded.
            if (binding.portalWebview.getScrollY() != 0 || item == null) return;
            if (binding != null) binding.swRefresh.setRefreshing(true);
            // Still on the item's start page, so the item is refetched and the web view restarted;
            // on any other page, say after following a link, only that page is reloaded.
            if (currentUrl.equals(item.getPageUrl())) {
                loadData();
            } else {
                binding.portalWebview.reload();
            }
        });
        // Reports the child as able to scroll up while the web view is scrolled, so a downward
        // drag scrolls the page instead of starting a refresh.
        binding.swRefresh.setOnChildScrollUpCallback((parent, child) -> binding.portalWebview.getScrollY() > 0);
    }

    private void loadData() {
        settingsViewModel.getCommunity().observe(this, response -> {
            // On success the loading view stays up until onPageLoaded; on failure it is hidden
            // here and the message goes into the not-found view.
            if (response.isSuccess()) {
                this.item = response.getItem();
                checkPopupAppGlobalMessages(response.isPopupEnable(), response.getPopupUrl(), response.isPopupCancelable());
                binding.portalWebview.start(getActivity(), response.getItem(), this);
                boolean refreshEnable = response.getItem().isSwipeRefreshEnable();
                binding.swRefresh.setEnabled(refreshEnable);
                hideNotFoundView();
            } else {
                setErrorMessage(response.getMessage());
                hideLoadingView();
                showNotFoundView();
            }
            // Stops the spinner on both outcomes, including when a refresh triggered this load.
            if(binding != null) binding.swRefresh.setRefreshing(false);
        });
    }

    @Override
    public void onPageLoaded(WebView view, String url) {
        if(binding != null) binding.swRefresh.setRefreshing(false);
        hideLoadingView();
        currentUrl = url;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            // Tied to this fragment's lifecycle, so the dispatcher drops it when the fragment is
            // destroyed; the one from an earlier resume is replaced.
            if (backCallback != null) backCallback.remove();
            getActivity().getOnBackPressedDispatcher().addCallback(this, backCallback = new OnBackPressedCallback(true) {

                    @Override
                    public void handleOnBackPressed() {
                        if (binding.portalWebview.canGoBack()) {
                            binding.portalWebview.goBack();
                        } else {
                            // Disabled around the forward so the dispatcher skips this callback
                            // and the activity's default back handling runs instead of calling
                            // straight back here; re-enabled so later presses still walk the web
                            // view history.
                            setEnabled(false);
                            requireActivity().onBackPressed();
                            setEnabled(true);
                        }
                    }
                });
        }

    }

    @Override
    public void onDestroyView() {
        try {
            // Cleanup must run before super, which nulls binding; errors are swallowed so view
            // teardown still continues.
            binding.portalWebview.cleanup();
        } catch (Exception ignored){}
        super.onDestroyView();
    }

}
