/*
 * Lists the playback options of the episode currently held by dataUtils, and routes a tapped
 * option to a browser, an external app or a player activity. newInstance passes no arguments;
 * setupRecyclerView reads both the episode and the action from dataUtils. Each row is wired
 * straight to startWebPlayerActivity, which saves the choice, launches, then dismisses.
 */
package com.jalraren.brnovelas.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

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
import com.zenverix.doramas.databinding.BottomSheetOptionUrlsBinding;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class OptionUrlsBottomSheetDialogFragment extends Hilt_OptionUrlsBottomSheetDialogFragment<BottomSheetOptionUrlsBinding> {

    private EpisodeModel episodeModel;
    private OptionActionModel action;
    @Inject
    EpisodesUtils episodesUtils;
    @Inject
    DataUtils dataUtils;

    public OptionUrlsBottomSheetDialogFragment() {
    }

    public static OptionUrlsBottomSheetDialogFragment newInstance() {
        return new OptionUrlsBottomSheetDialogFragment();
    }

    @Override
    protected BottomSheetOptionUrlsBinding makeViewBinding() {
        return BottomSheetOptionUrlsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initializeUi(View view, @Nullable Bundle savedInstanceState) {
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        // Both values come from shared state, so an episode must already be saved there before
        // this fragment is shown; a null episode fails at getOptions.
        episodeModel = dataUtils.getCurrentEpisode();
        this.action = dataUtils.getCurrentAction();
        OptionUrlsAdapter adapter = new OptionUrlsAdapter();
        // Rows call the routing method directly, so no outside listener has to be supplied.
        adapter.setItemClickListener(this::startWebPlayerActivity);
        adapter.updateList(episodeModel.getOptions());
        binding.rvPlayers.setAdapter(adapter);
    }

    /**
     * For example, an action of type PLAY_INTERNAL opens ExoPlayerActivity for any option. An
     * action of none of the listed types sends an MP4 option to ExoPlayerActivity and any other
     * mode to WebPlayerActivity. The episode is written back so it stays the current one in
     * dataUtils.
     */
    protected void startWebPlayerActivity(OptionUrlModel model) {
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
        // Closes after every branch, even when an external app is missing and nothing was
        // launched.
        dismiss();
    }

}
