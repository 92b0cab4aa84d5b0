/*
 * Shows a centered dialog listing the playback options of an episode passed in its arguments, and
 * routes a chosen option to a browser, an external app or one of two player activities.
 * newInstance stores the episode under the "EP" key. setupRecyclerView reads the episode back,
 * takes the current action from dataUtils and fills the list. Row clicks go to whatever listener
 * was handed to setClickListener before the view was built. startWebPlayerActivity does the
 * routing when it is called with a row's option.
 */
package com.jalraren.brnovelas.ui.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.jalraren.brnovelas.data.DataItemClickListener;
import com.jalraren.brnovelas.data.model.ActionType;
import com.jalraren.brnovelas.data.model.PlayerMode;
import com.jalraren.brnovelas.data.model.entity.EpisodeModel;
import com.jalraren.brnovelas.data.model.entity.OptionActionModel;
import com.jalraren.brnovelas.data.model.entity.OptionUrlModel;
import com.jalraren.brnovelas.ui.activity.ExoPlayerActivity;
import com.jalraren.brnovelas.ui.activity.WebPlayerActivity;
import com.jalraren.brnovelas.ui.adapter.OptionUrlsAdapter;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.utilities.EpisodesUtils;
import com.zenverix.doramas.R;
import com.zenverix.doramas.databinding.BottomSheetNextOptionUrlsBinding;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class NextOptionUrlsBottomSheetDialogFragment extends Hilt_NextOptionUrlsBottomSheetDialogFragment<BottomSheetNextOptionUrlsBinding> {

    /**
     * Read from dataUtils during setup. Its action type picks the branch in
     * startWebPlayerActivity, so it must be non-null by then.
     */
    private OptionActionModel action;
    private EpisodeModel episodeModel;
    @Inject
    EpisodesUtils episodesUtils;
    @Inject
    DataUtils dataUtils;
    /**
     * The adapter receives this value in setupRecyclerView, so it must be set before the view is
     * created; assigning it later does not reach an adapter that is already built.
     */
    private DataItemClickListener<OptionUrlModel> clickListener;


    public NextOptionUrlsBottomSheetDialogFragment() {
    }

    public static NextOptionUrlsBottomSheetDialogFragment newInstance(EpisodeModel model) {
        Bundle args = new Bundle();
        args.putSerializable("EP", model);
        NextOptionUrlsBottomSheetDialogFragment fragment = new NextOptionUrlsBottomSheetDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BottomSheetNextOptionUrlsBinding makeViewBinding() {
        return BottomSheetNextOptionUrlsBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme2;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), getTheme());
        Window window = dialog.getWindow();
        Resources resources = requireContext().getResources();
        double w = resources.getDisplayMetrics().widthPixels;
        int h = resources.getDisplayMetrics().heightPixels;
        // Width is 90% of the screen width, or of half of it when the screen is wider than tall.
        // For 1080x2340 that gives 972 px; for 2340x1080 the width is halved to 1170 and then
        // scaled to 1053 px.
        if (w > h) w /= 2;
        final double WIDTH_FACTOR = 0.9d;
        w *= WIDTH_FACTOR;
        // Hides the status and navigation bars while the dialog is up; with the sticky immersive
        // flag, a swipe shows them briefly and they hide again.
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = (int) w;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);
        window.setGravity(Gravity.CENTER);
        return dialog;
    }

    @Override
    protected void initializeUi(View view, @Nullable Bundle savedInstanceState) {
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        // The arguments must hold the episode under "EP", as newInstance sets it; requireArguments
        // throws for a fragment built with the bare constructor and no arguments.
        episodeModel = (EpisodeModel) requireArguments().getSerializable("EP");
        this.action = dataUtils.getCurrentAction();
        OptionUrlsAdapter adapter = new OptionUrlsAdapter();
        adapter.setItemClickListener(clickListener);
        adapter.updateList(episodeModel.getOptions());
        binding.tvEpName.setText(episodeModel.getWatchingName());
        binding.rvPlayers.setAdapter(adapter);
    }

    /**
     * Saves the chosen option, the episode and its position before dispatching, since the Intents
     * below carry no extras. URL opens the action's install link, and CAST or DOWNLOAD hand off to
     * an external app only if it is installed. PLAY_WEB and PLAY_INTERNAL force a player; any
     * other type falls back to the option's mode, with MP4 going to ExoPlayerActivity and any
     * other mode to WebPlayerActivity.
     */
    public void startWebPlayerActivity(OptionUrlModel model) {
        dataUtils.saveCurrentUrlOption(model);
        dataUtils.saveCurrentEpisode(episodeModel);
        episodesUtils.setEpisodeCurrentPosition(episodeModel.getPosition());
        if (action.getActionType().equals(ActionType.URL)) {
            AppUtils.startUrl(requireActivity(), action.getAppUrlInstall());
        } else if (action.getActionType().equals(ActionType.CAST) || action.getActionType().equals(ActionType.DOWNLOAD)) {
            if (AppUtils.isAppInstalled(requireContext(), action)) {
                String title = dataUtils.getCurrentNovel().getName();
                AppUtils.startOptionExternal(requireContext(), model, action, episodeModel, title);
            }
        } else {
            if (action.getActionType().equals(ActionType.PLAY_WEB)) {
                startActivity(new Intent(requireContext(), WebPlayerActivity.class));
            } else if (action.getActionType().equals(ActionType.PLAY_INTERNAL)) {
                startActivity(new Intent(requireContext(), ExoPlayerActivity.class));
            } else if (model.getPlayerMode().equals(PlayerMode.MP4)) {
                startActivity(new Intent(requireContext(), ExoPlayerActivity.class));
            } else {
                startActivity(new Intent(requireContext(), WebPlayerActivity.class));
            }
        }
        // Reached on every branch, including CAST or DOWNLOAD with the app missing, where nothing
        // was launched.
        dismiss();
    }

    public void setClickListener(DataItemClickListener<OptionUrlModel> clickListener) {
        this.clickListener = clickListener;
    }
}
