/*
 * Picks the delay manager for the ad delay version set in the app's monetization settings, and
 * returns that version's shared instance.
 */
package com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.delay.manager;

import android.app.Activity;

import com.jalraren.brnovelas.ui.monetization.enums.AdVersion;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.delay.manager.impl.V1DelayTimerManager;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.delay.manager.impl.V2DelayTimerManager;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.delay.manager.impl.V3DelayTimerManager;
import com.jalraren.brnovelas.ui.utilities.DataUtils;

public class DelayTimerFactory {

    public static DelayTimerManager create(Activity activity) {
        // The version is read from settings on every call, so a changed setting selects a
        // different manager the next time create runs.
        String adsVersion = DataUtils.getInstance(activity).getSettings().getMonetization().getAdsDelayVersion();
        AdVersion apiVersion = AdVersion.from(adsVersion);
        if (apiVersion.equals(AdVersion.V1)) {
            return V1DelayTimerManager.getInstance(activity);
        }else if (apiVersion.equals(AdVersion.V2)) {
            return V2DelayTimerManager.getInstance(activity);
        }else if (apiVersion.equals(AdVersion.V3)) {
            return V3DelayTimerManager.getInstance(activity);
        }else{
            // Any AdVersion other than V1, V2 or V3 ends here, with the raw settings string in the
            // message.
            throw new RuntimeException("Version no implemented in DelayTimerFactory: "+adsVersion);
        }

    }
}
