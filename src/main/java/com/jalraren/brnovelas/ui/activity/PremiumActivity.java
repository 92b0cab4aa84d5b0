/*
 * Shows the premium offer, using the amount and number of days from the stored settings. The
 * submit button requests a Pix payment for the current player and opens its details in a bottom
 * sheet. initializeUi fills the texts and wires the button first. getPixPayment then wraps the
 * request in the loading dialog, which is dismissed whatever the response says.
 */
package com.jalraren.brnovelas.ui.activity;

import android.os.Bundle;

import com.jalraren.brnovelas.data.model.entity.SettingsModel;
import com.jalraren.brnovelas.ui.dialog.PixDetailsBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.utilities.LoadingDialogUtils;
import com.jalraren.brnovelas.ui.viewmodel.UserViewModel;
import com.zenverix.doramas.R;
import com.zenverix.doramas.databinding.ActivityPremiumBinding;
import com.onesignal.OneSignal;

import java.util.UUID;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PremiumActivity extends Hilt_PremiumActivity<ActivityPremiumBinding> {

    @Inject
    DataUtils dataUtils;

    @Inject
    UserViewModel userViewModel;

    @Inject
    LoadingDialogUtils loadingDialogUtils;

    @Override
    public ActivityPremiumBinding getViewBinding() {
        return ActivityPremiumBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initializeUi(Bundle savedInstanceState) {
        setupBottomInsets(binding.getRoot(), Direction.ALL);
        initializeAndSetComponents();
    }

    private void initializeAndSetComponents() {
        SettingsModel settings = dataUtils.getSettings();
        // The same formatted amount feeds both the description and the button label, so the
        // settings are read only once here.
        String amount = AppUtils.formatToBrazilianCurrency(settings.getPremiumAmount());
        String days = settings.getPremiumDays();

        binding.textTitle.setText(getString(R.string.premium_text, days));
        binding.tvDescription.setText(getString(R.string.premium_message, days, amount));
        binding.btnSubmit.setText(getString(R.string.premium_submit_text, amount));
        binding.btnSubmit.setOnClickListener(view -> getPixPayment());
    }

    private void getPixPayment() {
        loadingDialogUtils.show(false);
        // Each click registers another observer, with this activity as its lifecycle owner.
        userViewModel.getPixPayment(AppUtils.getPlayerId()).observe(this, pixResponse -> {
            if (pixResponse.isSuccess()) {
                // A random tag keeps each sheet that is shown distinct in the fragment manager.
                PixDetailsBottomSheetDialogFragment
                        .newInstance(pixResponse.getPixModel())
                        .show(getSupportFragmentManager(), UUID.randomUUID().toString());
            } else {
                showMessage(pixResponse.getMessage());
            }
            // This runs after both branches, so the dialog opened above closes on success and on
            // failure alike.
            loadingDialogUtils.dismiss();
        });
    }

    private String getPushToken() {
        String pushToken = OneSignal.getDeviceState().getPushToken();
        return pushToken == null ? "--" : pushToken;
    }
}
