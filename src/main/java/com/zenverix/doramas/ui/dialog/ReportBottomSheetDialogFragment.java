/*
 * Lets the user send a written report about an episode. newInstance stores the episode in the
 * arguments. The send button checks that the text is not empty, locks the sheet, hides the
 * keyboard and calls userViewModel.novelReported with the current novel's id and the episode's
 * season id and name. Whatever the server answers is shown as a message and the sheet is
 * dismissed.
 */
package com.zenverix.doramas.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenverix.doramas.R;
import com.zenverix.doramas.data.model.entity.EpisodeModel;
import com.zenverix.doramas.data.utils.DataInstanceUtils;
import com.zenverix.doramas.data.utils.UserUtils;
import com.zenverix.doramas.databinding.BottomReportMessageBinding;
import com.zenverix.doramas.ui.utilities.AppUtils;
import com.zenverix.doramas.ui.viewmodel.UserViewModel;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ReportBottomSheetDialogFragment extends Hilt_ReportBottomSheetDialogFragment<BottomReportMessageBinding> {
    private final static String EP_MODEL = "EP_MODEL";
    @Inject
    UserViewModel userViewModel;
    @Inject
    UserUtils userUtils;

    public static ReportBottomSheetDialogFragment newInstance(EpisodeModel episode) {
        ReportBottomSheetDialogFragment instance = new ReportBottomSheetDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(EP_MODEL, episode);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected BottomReportMessageBinding makeViewBinding() {
        return BottomReportMessageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initializeUi(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupListeners();
    }

    private void setupListeners() {
        binding.btnSend.setOnClickListener(view -> {
            // Blank input shows a hint and sends nothing.
            if (TextUtils.isEmpty(binding.tvMesssage.getText().toString())) {
                showMessage(getString(R.string.report_empty));
                return;
            }

            // The sheet cannot be cancelled and the button stays disabled until the answer
            // arrives, which blocks a second send of the same report.
            setCancelable(false);
            binding.btnSend.setEnabled(false);
            AppUtils.hideKeyboard(view);
            reportNovelRequest(binding.tvMesssage.getText().toString());
        });
    }

    private void reportNovelRequest(String message) {
        // The episode comes from the arguments, but the novel id is read from the static
        // CURRENT_NOVEL_MODEL, which must already be set.
        EpisodeModel epModel = (EpisodeModel) requireArguments().getSerializable(EP_MODEL);
        userViewModel.novelReported(
                DataInstanceUtils.CURRENT_NOVEL_MODEL.getId(),
                epModel.getSeasonId(),
                epModel.getName(),
                message
        ).observe(this, response -> {
            // Success and failure are handled the same way, so the locked state is never undone;
            // the sheet simply closes.
            showMessage(response.getMessage());
            dismiss();
        });
    }
}
