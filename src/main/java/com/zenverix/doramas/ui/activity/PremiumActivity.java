/*
 * Premium purchase screen. It fills the title, description and button text from the cached
 * settings' premium days and amount, with the amount formatted as Brazilian currency. Tapping the
 * button requests a Pix payment for this device's player id. A successful reply opens a bottom
 * sheet with the Pix details and a failure shows the server message, and the loading dialog stays
 * up until either one arrives.
 */
package com.zenverix.doramas.ui.activity;

import android.os.Bundle;

import com.zenverix.doramas.R;
import com.zenverix.doramas.data.utils.DataInstanceUtils;
import com.zenverix.doramas.databinding.ActivityPremiumBinding;
import com.zenverix.doramas.ui.dialog.PixDetailsBottomSheetDialogFragment;
import com.zenverix.doramas.ui.utilities.AppUtils;
import com.zenverix.doramas.ui.utilities.LoadingDialogUtils;
import com.zenverix.doramas.ui.viewmodel.UserViewModel;
import com.onesignal.OneSignal;

import java.util.UUID;

import javax.inject.Inject;

public class PremiumActivity extends Hilt_PremiumActivity<ActivityPremiumBinding> {

    @Inject UserViewModel userViewModel;
    @Inject LoadingDialogUtils loadingDialogUtils;

    @Override
    public ActivityPremiumBinding getViewBinding() {
        return ActivityPremiumBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initializeUi(Bundle savedInstanceState) {
        this.initializeAndSetComponents();
    }

    private void initializeAndSetComponents() {
        // DataInstanceUtils.SETTINGS is dereferenced here, so it must be non-null when this screen
        // opens.
        String amount = AppUtils.formatToBrazilianCurrency(DataInstanceUtils.SETTINGS.getPremiumAmount());
        String premiumDays = DataInstanceUtils.SETTINGS.getPremiumDays();

        // The same days and amount values feed three strings, so the title, description and button
        // always match.
        binding.textTitle.setText(getString(R.string.premium_text, premiumDays));
        binding.tvDescription.setText(getString(R.string.premium_message, premiumDays, amount));
        binding.btnSubmit.setText(getString(R.string.premium_submit_text, amount));

        binding.btnSubmit.setOnClickListener(view -> getPixPayment());
    }

    private void getPixPayment() {
        loadingDialogUtils.show(false);
        // Each tap observes a new LiveData tied to this activity, and the request carries the
        // device's player id.
        userViewModel.getPixPayment(AppUtils.getPlayerId()).observe(this, response -> {
            if (response.isSuccess()) {
                // A random UUID gives each shown sheet its own fragment tag.
                PixDetailsBottomSheetDialogFragment.newInstance(response.getPixModel())
                        .show(getSupportFragmentManager(), UUID.randomUUID().toString());
            } else {
                showMessage(response.getMessage());
            }
            // Dismissed after either branch.
            loadingDialogUtils.dismiss();
        });
    }

    /**
     * Returns the OneSignal push token, or "--" when the device state has none.
     */
    private String getPushToken() {
        String pushToken = OneSignal.getDeviceState().getPushToken();

        if (pushToken == null) pushToken = "--";

        return pushToken;
    }
}
