/*
 * Chooses which interstitial implementation an activity gets. buildNormal and buildDelay read an
 * ad type and a list of types from the stored monetization settings and pass them to build. When
 * the type is "PERIODIC", build picks the next list entry using a counter kept in shared
 * preferences under a key for each flow; otherwise it uses the type as given. make maps the chosen
 * name to an implementation, but returns a premium or debug object first when the user is premium
 * or ads are disabled. restart zeroes both counters, and cleanup and reloadFromLogoutOrLogin
 * release click and delay helpers.
 */
package com.jalraren.brnovelas.ui.monetization.plataforms.interstitial;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.jalraren.brnovelas.data.model.entity.AdsModel;
import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.clicks.ClickInterstitialFactory;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.delay.manager.DelayTimerFactory;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.impl.AdmobInterstitialAds;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.impl.ApplovinInterstitialAds;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.impl.DebugInterstitialAds;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.impl.FacebookInterstitialAds;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.impl.IronSourceInterstitialAds;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.impl.MintegralInterstitialAds;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.impl.PangleInterstitialAds;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.impl.PremiumInterstitialAds;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.impl.TappxInterstitialAds;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.impl.UnityInterstitialAds;
import com.jalraren.brnovelas.ui.utilities.Constants;
import com.jalraren.brnovelas.ui.utilities.DataUtils;

import java.util.List;

public class InterstitialFactory {

    private static final String TAG = "InterstitialFactory";


    private static InterstitialAds build(final Activity activity,
                                         final String type,
                                         final String key,
                                         final List<String> types) {
        final SharedPreferences sharedPreferences = activity.getSharedPreferences(Constants.ADS.ADS_PREFS_NAME, Context.MODE_PRIVATE);
        // A missing key reads as 0, so the first periodic pick is the first list entry.
        int storedIndex = sharedPreferences.getInt(key, 0);

        if (type.equalsIgnoreCase("PERIODIC")) {

            // Rotate through the configured types, starting over once the stored index runs past the end
            int i = storedIndex < types.size() ? storedIndex : 0;
            final String currentAdsType = types.get(i);

            // Worked example: with types [A, B, C] and a stored 2, C is picked and 3 is stored; on
            // the next call 3 is not below 3, so i resets to 0, A is picked and 1 is stored. For
            // PERIODIC the list must hold at least one entry, because index 0 is read.
            sharedPreferences.edit().putInt(key, i + 1).apply();

            Log.i(TAG, "currentAdsType: " + currentAdsType + " activity " + activity.getClass().getSimpleName());


            return make(activity, currentAdsType);

        }

        // For any type other than PERIODIC, the counter is read but neither used nor advanced.
        return make(activity, type);

    }

    /**
     * The checks run in a fixed order: premium user, then the DISABLE_ADS flag, then the
     * case-insensitive network name. As a result, a premium user gets PremiumInterstitialAds
     * whatever network is configured.
     */
    private static InterstitialAds make(final Activity activity,
                                        final String currentAdsType) {

        final DataUtils dataUtils = DataUtils.getInstance(activity);

        final AdsModel monetization = dataUtils.getSettings().getMonetization();

        // This is a different preferences file from the ADS one that holds the rotation counters;
        // it supplies both the user and the DISABLE_ADS flag.
        final SharedPreferences sharedPreferences = activity.getSharedPreferences("KEY_USER_UTILS", Context.MODE_PRIVATE);
        final UserUtils userUtils = new UserUtils(sharedPreferences, dataUtils);

        if (userUtils.getUser().isPremium()) {
            return new PremiumInterstitialAds();
        }

        if (sharedPreferences.getBoolean("DISABLE_ADS", false)) {
            return new DebugInterstitialAds();
        }

        if (currentAdsType.equalsIgnoreCase("EMPTY")) {
            return new DebugInterstitialAds();

        } else if (currentAdsType.equalsIgnoreCase("MINTEGRAL")) {
            return MintegralInterstitialAds.getInstance(activity, monetization);

        } else if (currentAdsType.equalsIgnoreCase("ADMOB")) {
            return AdmobInterstitialAds.getInstance(activity, monetization);

        } else if (currentAdsType.equalsIgnoreCase("PANGLE")) {
            return PangleInterstitialAds.getInstance(activity, monetization);

        } else if (currentAdsType.equalsIgnoreCase("FACEBOOK")) {
            return FacebookInterstitialAds.getInstance(activity, monetization);

        } else if (currentAdsType.equalsIgnoreCase("APP_LOVIN")) {
            return ApplovinInterstitialAds.getInstance(activity, monetization);
        }else if (currentAdsType.equalsIgnoreCase("IRON_SOURCE")) {
            return IronSourceInterstitialAds.getInstance(activity, monetization);
        }  else if (currentAdsType.equalsIgnoreCase("TAPPX")) {
            return TappxInterstitialAds.getInstance(activity, monetization);

        } else if (currentAdsType.equalsIgnoreCase("UNITY")) {
            return UnityInterstitialAds.getInstance(activity, monetization);

        } else {
            // Any unrecognised name, including a misspelling, falls back to AppLovin; only "EMPTY"
            // yields an ad-free DebugInterstitialAds.
            return ApplovinInterstitialAds.getInstance(activity, monetization);
        }

    }

    /**
     * Uses the general ad type and list with ADS_PERIODIC_KEY; buildDelay uses its own key, so the
     * two rotations advance independently.
     */
    public static InterstitialAds buildNormal(final Activity activity) {

        final DataUtils dataUtils = DataUtils.getInstance(activity);
        final AdsModel monetization = dataUtils.getSettings().getMonetization();
        final String type = monetization.getAdsType();
        final List<String> typesList = monetization.getAdsTypes();

        return build(activity,
                type,
                Constants.ADS.ADS_PERIODIC_KEY,
                typesList);

    }

    public static InterstitialAds buildDelay(final Activity activity) {

        final DataUtils dataUtils = DataUtils.getInstance(activity);
        final AdsModel monetization = dataUtils.getSettings().getMonetization();
        final String type = monetization.getDelayType();
        final List<String> typesList = monetization.getDelayTypes();

        return build(activity,
                type,
                Constants.ADS.DELAY_PERIODIC_KEY,
                typesList);

    }

    /**
     * Skips rotation and leaves the counters untouched, but still applies the premium and
     * disabled-ads checks in make.
     */
    public static InterstitialAds buildSelected(final Activity activity, final String type) {
        return make(activity, type);
    }

    /**
     * After this, the next periodic pick in each flow starts from the first list entry again.
     */
    public static void restart(final Context context) {
        final SharedPreferences sharedPreferences
                = context.getSharedPreferences(Constants.ADS.ADS_PREFS_NAME, Context.MODE_PRIVATE);

        sharedPreferences.edit().putInt(Constants.ADS.ADS_PERIODIC_KEY, 0).apply();
        sharedPreferences.edit().putInt(Constants.ADS.DELAY_PERIODIC_KEY, 0).apply();
    }

    public static void cleanup(final Activity activity) {
        if (activity == null) return;
        // A listener is created with a null callback only so that cleanup can be called on it;
        // which listener class is used depends on the configured click version.
        ClickInterstitialFactory.create(activity, null).cleanup();
        DelayTimerFactory.create(activity).cleanup();
    }

    /**
     * Unlike cleanup, this leaves the delay timer alone and cleans up only the click listener.
     */
    public static void reloadFromLogoutOrLogin(final Activity activity) {
        if (activity == null) return;
        ClickInterstitialFactory.create(activity, null).cleanup();

    }
}
