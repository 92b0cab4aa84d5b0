/*
 * Picks the click-listener implementation from the click version string in the monetization
 * settings. The string is converted with AdVersion.from and matched against V1, V2, V2_FORCED and
 * V3_FORCED, and each match passes the activity and callback to that class's create method. Any
 * other version throws a RuntimeException naming the raw string, so the settings must hold one of
 * those four versions.
 */
package com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.clicks;

import android.app.Activity;

import com.jalraren.brnovelas.data.model.entity.AdsModel;
import com.jalraren.brnovelas.ui.monetization.enums.AdVersion;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.GenericInterstitialInterface;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.clicks.impl.V1ClickInterstitialClickListener;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.clicks.impl.V2ClickForceInterstitialClickListener;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.clicks.impl.V2ClickInterstitialClickListener;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.clicks.impl.V3ClickForceInterstitialClickListener;
import com.jalraren.brnovelas.ui.utilities.DataUtils;

public class ClickInterstitialFactory {

    /**
     * The settings are read again on every call, so a changed click version takes effect on the
     * next create. callback may be null, as InterstitialFactory passes when it needs only cleanup.
     */
    public static ClickInterstitialClickListener create(final Activity activity, final GenericInterstitialInterface callback) {

        final DataUtils dataUtils = DataUtils.getInstance(activity);
        final AdsModel monetization = dataUtils.getSettings().getMonetization();
        final String adsClickVersionString = monetization.getAdsClickVersion();
        final AdVersion adsClickVersion = AdVersion.from(adsClickVersionString);

        if (adsClickVersion.equals(AdVersion.V1)) {
            return V1ClickInterstitialClickListener.create(activity, callback);
        } else if (adsClickVersion.equals(AdVersion.V2)) {
            return V2ClickInterstitialClickListener.create(activity, callback);
        } else if (adsClickVersion.equals(AdVersion.V2_FORCED)) {
            return V2ClickForceInterstitialClickListener.create(activity, callback);
        } else if (adsClickVersion.equals(AdVersion.V3_FORCED)) {
            return V3ClickForceInterstitialClickListener.create(activity, callback);
        } else {
            throw new RuntimeException("Version no implemented in " + ClickInterstitialFactory.class.getSimpleName() + ": " + adsClickVersionString);
        }
    }
}
