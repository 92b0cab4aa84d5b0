package com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.select;

import android.app.Activity;

import com.jalraren.brnovelas.ui.monetization.enums.AdVersion;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.GenericInterstitialInterface;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.select.impl.SelectWithUnitIdInterstitialClickListener;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.select.impl.V1SelectInterstitialClickListener;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.select.impl.V2SelectInterstitialClickListener;
import com.jalraren.brnovelas.ui.utilities.DataUtils;

public class SelectInterstitialFactory {
    /**
     * Picks the listener implementation from the ad version stored in the monetization settings,
     * so callers need no change when the version setting switches.
     */
    public static SelectInterstitialClickListener create(final Activity activity, final String adsType, final GenericInterstitialInterface callback) {
        final String activeVersion = DataUtils.getInstance(activity).getSettings().getMonetization().getAdsSelectedVersion();
        final AdVersion adVersion = AdVersion.from(activeVersion);
        // Any version other than V1 or V2 fails fast with a RuntimeException that names the
        // configured value.
        if (adVersion.equals(AdVersion.V1))
            return V1SelectInterstitialClickListener.create(activity, adsType, callback);
        else if (adVersion.equals(AdVersion.V2))
            return V2SelectInterstitialClickListener.create(activity, adsType, callback);
        else
            throw new RuntimeException("Version no implemented in SelectInterstitialFactory: " + activeVersion);
    }

    /**
     * Ignores the version setting; the caller supplies the ad unit id directly.
     */
    public static SelectInterstitialClickListener withUnitId(final Activity activity, final String adsType, final String interstitialId, final GenericInterstitialInterface callback) {
        return SelectWithUnitIdInterstitialClickListener.create(activity, adsType, interstitialId, callback);
    }
}
