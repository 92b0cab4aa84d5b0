/*
 * Shows a centered dialog listing the playback options of the episode given to newInstance, headed
 * by the episode's watching name. onCreateDialog builds a plain Dialog sized from the screen width
 * instead of a sliding sheet. Taps on options go to the listener from setClickListener, which the
 * adapter receives once while the view is built. startWebPlayerActivity publishes the chosen
 * option and episode through static fields in DataInstanceUtils and Constants.ADS and records the
 * episode position. It then opens the native or the web player according to the option's player
 * mode.
 */
package com.zenverix.doramas.ui.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenverix.doramas.R;
import com.zenverix.doramas.data.model.PlayerMode;
import com.zenverix.doramas.data.model.entity.EpisodeModel;
import com.zenverix.doramas.data.model.entity.OptionUrlModel;
import com.zenverix.doramas.data.utils.DataInstanceUtils;
import com.zenverix.doramas.databinding.BottomSheetNextOptionUrlsBinding;
import com.zenverix.doramas.ui.activity.ExoPlayerActivity;
import com.zenverix.doramas.ui.activity.WebPlayerActivity;
import com.zenverix.doramas.ui.adapter.OptionUrlsAdapter;
import com.zenverix.doramas.ui.monetization.ItemClickListener;
import com.zenverix.doramas.ui.utilities.Constants;
import com.zenverix.doramas.ui.utilities.EpisodesUtils;

import java.util.HashSet;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class NextOptionUrlsBottomSheetDialogFragment extends Hilt_NextOptionUrlsBottomSheetDialogFragment<BottomSheetNextOptionUrlsBinding> {
    /**
     * Must be set before the view is built, because setupRecyclerView copies it into the adapter
     * only once.
     */
    private ItemClickListener<OptionUrlModel> clickListener;
    /**
     * Filled in setupRecyclerView. startWebPlayerActivity depends on it, so calling that method
     * before the view exists makes getPosition throw NullPointerException.
     */
    private EpisodeModel episodeModel;
    @Inject
    EpisodesUtils episodesUtils;

    public static NextOptionUrlsBottomSheetDialogFragment newInstance(EpisodeModel episodeModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("EP", episodeModel);
        NextOptionUrlsBottomSheetDialogFragment instance = new NextOptionUrlsBottomSheetDialogFragment();
        instance.setArguments(bundle);
        return instance;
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
        final Dialog dialog = new Dialog(requireContext(), getTheme());
        final Window window = dialog.getWindow();

        // 90% of the screen width, or of half of it in landscape
        final int width = (int) (requireContext().getResources().getDisplayMetrics().widthPixels
                * (requireContext().getResources().getDisplayMetrics().widthPixels > requireContext().getResources().getDisplayMetrics().heightPixels? 0.5: 1)
                * 0.9);

        dialog.getWindow().getDecorView().setSystemUiVisibility(4871);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Example: a 1080×1920 portrait screen gives 1080 × 1 × 0.9 = 972 px, and a 1920×1080
        // landscape screen gives 1920 × 0.5 × 0.9 = 864 px.
        layoutParams.width = width;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER);

        return dialog;
    }

    @Override
    protected void initializeUi(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        episodeModel = (EpisodeModel) requireArguments().getSerializable("EP");
        OptionUrlsAdapter adapter = new OptionUrlsAdapter(requireActivity());
        // A later call to setClickListener does not reach this adapter.
        adapter.setItemClickListener(clickListener);
        adapter.updateList(episodeModel.getOptions());

        binding.tvEpName.setText(episodeModel.getWatchingName());
        binding.rvPlayers.setAdapter(adapter);
    }

    public void startWebPlayerActivity(OptionUrlModel model) {
        DataInstanceUtils.CURRENT_URL_OPTION_MODEL = model;
        DataInstanceUtils.CURRENT_EPISODE_MODEL = episodeModel;

        // Each choice replaces the shared sets with fresh copies of the option's lists, so nothing
        // from an earlier option is kept.
        Constants.ADS.WEB_VIEW_ALLOW_PATHS = new HashSet<>(model.getAllowPaths());
        Constants.ADS.WEB_VIEW_CAPTURED_URLS = new HashSet<>(model.getCapturedUrls());
        Constants.ADS.WEB_VIEW_ADBLOCK_ENABLE = model.isAdblockEnable();

        // The position is stored before either player is launched.
        episodesUtils.setEpisodeCurrentPosition(episodeModel.getPosition());

        // For MP4, the option's headers are placed on the shared episode object, not in the
        // intent, before ExoPlayerActivity starts; every other mode opens WebPlayerActivity.
        if (model.getPlayerMode().equals(PlayerMode.MP4)) {
            DataInstanceUtils.CURRENT_EPISODE_MODEL.setHeaders(model.getHeaders());
            startActivity(new Intent(requireContext(), ExoPlayerActivity.class));
        } else {
            startActivity(new Intent(requireContext(), WebPlayerActivity.class));
        }
        dismiss();
    }

    public void setClickListener(ItemClickListener<OptionUrlModel> clickListener) {
        this.clickListener = clickListener;
    }
}
