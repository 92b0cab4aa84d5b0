/*
 * Bottom sheet for reporting a problem with an episode. newInstance stores the EpisodeModel in the
 * arguments, and the Send listener checks the message and locks the sheet. reportNovelRequest then
 * sends the current novel's id, the episode's season id and name, and the message through
 * UserViewModel. Each observed response has its message shown, and then the sheet dismisses
 * itself.
 */
package com.jalraren.brnovelas.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jalraren.brnovelas.data.model.entity.EpisodeModel;
import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.viewmodel.UserViewModel;
import com.zenverix.doramas.R;
import com.zenverix.doramas.databinding.BottomReportMessageBinding;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ReportBottomSheetDialogFragment extends Hilt_ReportBottomSheetDialogFragment<BottomReportMessageBinding>{
    private final static String EP_MODEL = "EP_MODEL";
    @Inject
    UserUtils userUtils;
    @Inject
    UserViewModel userViewModel;
    @Inject
    DataUtils dataUtils;

    public static ReportBottomSheetDialogFragment newInstance(EpisodeModel episodeModel) {
        ReportBottomSheetDialogFragment fragment = new ReportBottomSheetDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(EP_MODEL, episodeModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BottomReportMessageBinding makeViewBinding() {
        return BottomReportMessageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initializeUi(View view, Bundle savedInstanceState) {
        setupListeners();
    }

    private void setupListeners(){
        binding.btnSend.setOnClickListener(view -> {
            // TextUtils.isEmpty rejects only null or zero-length text, so a message of three
            // spaces passes this check and is sent.
            if(TextUtils.isEmpty(binding.tvMesssage.getText().toString())){
                showMessage(getString(R.string.report_empty));
                return;
            }
            // Locking and disabling Send before the request keeps a second tap from filing a
            // duplicate report while the first is pending.
            setCancelable(false);
            binding.btnSend.setEnabled(false);
            AppUtils.hideKeyboard(view);
            reportNovelRequest(binding.tvMesssage.getText().toString());
        });
        binding.tvMesssage.setOnClickListener(AppUtils::showKeyboard);
    }

    private void reportNovelRequest(String message){
        // requireArguments throws if the sheet was created without newInstance; the serialized
        // EpisodeModel survives re-creation along with the arguments.
        EpisodeModel episodeModel = (EpisodeModel) requireArguments().getSerializable(EP_MODEL);
        userViewModel.novelReported(dataUtils.getCurrentNovel().getId(), episodeModel.getSeasonId(), episodeModel.getName() ,message)
                .observe(this, response -> {
                    showMessage(response.getMessage());
                    dismiss();
                });
    }
}
