/*
 * Base for fragments that build their UI through view binding. onCreateView asks the subclass for
 * the binding and returns its root, and onViewCreated then calls initializeUi, so subclasses do
 * their setup there with binding ready. Subclasses may register a loading view and a not-found
 * view; the show, hide and error-message helpers do nothing until those are registered. The
 * remaining helpers open other screens with fade or slide transitions, optionally finishing the
 * host activity, and the details screen gets its novel through DataUtils rather than intent
 * extras.
 */
package com.jalraren.brnovelas.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.jalraren.brnovelas.data.model.entity.ListNovelModel;
import com.jalraren.brnovelas.ui.activity.NovelDetailsActivity;
import com.jalraren.brnovelas.ui.activity.NovelRecentsActivity;
import com.jalraren.brnovelas.ui.activity.NovelsActivity;
import com.jalraren.brnovelas.ui.activity.RecentEpisodesActivity;
import com.jalraren.brnovelas.ui.activity.WatchingActivity;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.jalraren.brnovelas.ui.utilities.Constants;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.utilities.PopupAppGlobalMessages;
import com.jalraren.brnovelas.ui.utilities.TextViewUtils;
import com.zenverix.doramas.R;

import javax.inject.Inject;

public abstract class BaseFragment<B extends ViewBinding> extends Fragment {
    /**
     * Non-null only from onCreateView until onDestroyView; code that can run after the view is
     * gone must check it first.
     */
    protected B binding;

    /**
     * Set by BaseFragment_MembersInjector, which is why it is package-private; holds the current
     * novel handed to the details screen.
     */
    @Inject
    DataUtils dataUtils;

    @Inject
    PopupAppGlobalMessages popupAppGlobalMessages;

    /**
     * Null until setupLoadingView is called; the matching show and hide helpers return early while
     * it is null.
     */
    private View loadingView;
    private View notFoundView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = getViewBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initializeUi(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
       // Dropped so the view tree is not kept alive while the fragment object outlives its view,
       // for example on the back stack.
       binding = null;
    }

    public abstract B getViewBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void initializeUi(Bundle savedInstanceState);

    @Override
    public void onDetach() {
        super.onDetach();
        binding = null;
    }


    public void setupLoadingView(View view) {
        this.loadingView = view;
    }

    public void hideLoadingView() {
        if (loadingView == null) return;
        loadingView.setVisibility(View.GONE);
    }

    public void showLoadingView() {
        if (loadingView == null) return;
        loadingView.setVisibility(View.VISIBLE);
    }

    public void setupNotFoundView(View view) {
        this.notFoundView = view;
    }

    public void hideNotFoundView() {
        if(notFoundView == null) return;
        notFoundView.setVisibility(View.GONE);
    }

    public void showNotFoundView() {
        if(notFoundView == null) return;
        notFoundView.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing when disabled or when the popup helper was not injected; otherwise passes
     * popupUrl and the cancelable flag to the popup helper with the host activity.
     */
    public void checkPopupAppGlobalMessages(boolean enable, String popupUrl, boolean isCancelable) {
        if(!enable) return;
        if(popupAppGlobalMessages != null) {
            popupAppGlobalMessages.showWebViewDialog(getActivity(), popupUrl, isCancelable);
        }
    }

    public void setErrorMessage(String errorMessage) {
        // A null or empty message keeps the current text, and a not-found layout without
        // text_default_message makes the call a no-op.
        if(notFoundView == null || TextUtils.isEmpty(errorMessage)) return;

        TextView textMessage = notFoundView.findViewById(R.id.text_default_message);
        if(textMessage == null) return;
        TextViewUtils.setHtmlFormattedText(errorMessage, textMessage);
    }


    protected void showMessage(String message) {
        AppUtils.showMessage(requireContext(), message);
    }
    protected void showLongMessage(String message) {
        AppUtils.showLongMessage(requireContext(), message);
    }

    /**
     * Packs title, query and find mode under fixed string keys, the find mode as a Serializable,
     * and opens NovelsActivity without finishing the current one.
     */
    protected void startNovelActivity(Constants.KEY.NovelFindMode findMode, String query, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_SEARCH_TITLE", title);
        bundle.putString("KEY_SEARCH_QUERY", query);
        bundle.putSerializable("KEY_FIND_MODE", findMode);
        startActivityWithBundleAndFadingTransition(bundle, NovelsActivity.class, false);
    }

    public void startActivityWithFadingTransition(Class<?> clazz, boolean isOnFinishActivity) {
        startActivity(new Intent(requireContext(), clazz));
        // The transition call follows startActivity so it applies to this launch; finishing comes
        // last, after the new screen has been started.
        requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        if(isOnFinishActivity) requireActivity().finish();
    }

    public void startActivityWithBundleAndFadingTransition(Bundle bundle, Class<? extends Activity> clazz, boolean isOnFinishActivity) {
        Intent intent = new Intent(requireContext(), clazz);
        intent.putExtras(bundle);
        startActivity(intent);
        requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        if(isOnFinishActivity) requireActivity().finish();
    }

    protected void startDetailsActivity(ListNovelModel linkModel) {
        // The intent carries no extras, so the novel must be saved in DataUtils before the launch.
        dataUtils.saveCurrentNovel(linkModel);
        startActivity(new Intent(requireContext(), NovelDetailsActivity.class));
        requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    protected void startDetailsActivity2(ListNovelModel model) {
        dataUtils.saveCurrentNovel(model);
        startActivity(new Intent(requireContext(), NovelDetailsActivity.class));
        // Same as startDetailsActivity except the animation slides instead of fading.
        requireActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }


    protected void startEpisodesRecentsActivity() {
        startActivity(new Intent(requireContext(), RecentEpisodesActivity.class));
        requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }


    /**
     * Like startActivityWithBundleAndFadingTransition, fixed to NovelRecentsActivity.
     */
    protected void startRecentsActivity(Bundle bundle, boolean isOnFinishActivity) {
        Intent intent = new Intent(requireContext(), NovelRecentsActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        if(isOnFinishActivity) requireActivity().finish();
    }

    protected void startWatchingActivity() {
        startActivity(new Intent(requireContext(), WatchingActivity.class));
        requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

}
