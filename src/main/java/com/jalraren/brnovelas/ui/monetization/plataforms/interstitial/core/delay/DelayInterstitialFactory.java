/*
 * Builds the click listener for the delayed-interstitial flow by reading a version name from the
 * app settings, mapping it to an AdVersion and returning the matching V1, V2 or V3 listener, which
 * receives the activity, a delay timer manager and the caller's callback.
 */
package com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.delay;

import android.app.Activity;

import com.jalraren.brnovelas.ui.monetization.enums.AdVersion;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.GenericInterstitialInterface;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.delay.impl.V1DelayInterstitialClickListener;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.delay.impl.V2DelayInterstitialClickListener;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.delay.impl.V3DelayInterstitialClickListener;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.delay.manager.DelayTimerFactory;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.delay.manager.DelayTimerManager;
import com.jalraren.brnovelas.ui.utilities.DataUtils;

public class DelayInterstitialFactory {

    /**
     * DelayTimerFactory.create runs once per call, before the version is checked, and its result
     * goes to whichever listener is chosen.
     */
    public static DelayInterstitialClickListener create(Activity activity, GenericInterstitialInterface callback) {
        String versionName = DataUtils.getInstance(activity).getSettings().getMonetization().getAdsDelayVersion();
        AdVersion version = AdVersion.from(versionName);
        DelayTimerManager delayTimerManager = DelayTimerFactory.create(activity);

        if (version.equals(AdVersion.V1)) {
            return V1DelayInterstitialClickListener.create(activity, delayTimerManager, callback);
        }

        if (version.equals(AdVersion.V2)) {
            return V2DelayInterstitialClickListener.create(activity, delayTimerManager, callback);
        }

        if (version.equals(AdVersion.V3)) {
            return V3DelayInterstitialClickListener.create(activity, delayTimerManager, callback);
        }

        // Reached when the version matches none of V1, V2 or V3; the raw setting string goes into
        // the message so the unsupported value shows in the crash.
        throw new RuntimeException("Version no implemented in DelayInterstitialFactory: " + versionName);
    }

}
