/*
 * Lists the playback options of the episode held in DataInstanceUtils.CURRENT_EPISODE_MODEL and
 * starts a player for the one tapped. setupRecyclerView wires the adapter's clicks to
 * startWebPlayerActivity. That method stores the choice and its web view settings in static
 * fields, opens the native player for MP4 options or the web player for the rest, then dismisses
 * the sheet. Nothing arrives through arguments, so the shared episode must be set before the view
 * is built.
 */
package com.zenverix.doramas.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenverix.doramas.data.model.PlayerMode;
import com.zenverix.doramas.data.model.entity.OptionUrlModel;
import com.zenverix.doramas.data.utils.DataInstanceUtils;
import com.zenverix.doramas.databinding.BottomSheetOptionUrlsBinding;
import com.zenverix.doramas.ui.activity.ExoPlayerActivity;
import com.zenverix.doramas.ui.activity.WebPlayerActivity;
import com.zenverix.doramas.ui.adapter.OptionUrlsAdapter;
import com.zenverix.doramas.ui.utilities.Constants;

import java.util.HashSet;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class OptionUrlsBottomSheetDialogFragment extends Hilt_OptionUrlsBottomSheetDialogFragment<BottomSheetOptionUrlsBinding> {

    public static OptionUrlsBottomSheetDialogFragment newInstance() {
        return new OptionUrlsBottomSheetDialogFragment();
    }

    @Override
    protected BottomSheetOptionUrlsBinding makeViewBinding() {
        return BottomSheetOptionUrlsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initializeUi(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        OptionUrlsAdapter adapter = new OptionUrlsAdapter(requireActivity());
        adapter.setItemClickListener(this::startWebPlayerActivity);
        // If CURRENT_EPISODE_MODEL is null, this throws NullPointerException while the view is
        // built.
        adapter.updateList(DataInstanceUtils.CURRENT_EPISODE_MODEL.getOptions());

        binding.rvPlayers.setAdapter(adapter);
    }

    /**
     * Unlike the next-episode dialog, this keeps the shared episode as it is and records no
     * position; only the option and the ads settings are replaced.
     */
    protected void startWebPlayerActivity(OptionUrlModel model) {
        DataInstanceUtils.CURRENT_URL_OPTION_MODEL = model;
        Constants.ADS.WEB_VIEW_ALLOW_PATHS =  new HashSet<>(model.getAllowPaths());
        Constants.ADS.WEB_VIEW_CAPTURED_URLS =  new HashSet<>(model.getCapturedUrls());
        Constants.ADS.WEB_VIEW_ADBLOCK_ENABLE =  model.isAdblockEnable();

        if (model.getPlayerMode().equals(PlayerMode.MP4)) {
            // The headers travel on the shared episode object, not in the intent.
            DataInstanceUtils.CURRENT_EPISODE_MODEL.setHeaders(model.getHeaders());
            startActivity(new Intent(requireContext(), ExoPlayerActivity.class));
        } else {
            startActivity(new Intent(requireContext(), WebPlayerActivity.class));
        }

        dismiss();
    }
}
