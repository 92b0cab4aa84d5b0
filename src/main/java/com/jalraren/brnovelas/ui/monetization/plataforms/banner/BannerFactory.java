package com.jalraren.brnovelas.ui.monetization.plataforms.banner;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.jalraren.brnovelas.data.model.entity.AdsModel;
import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.monetization.plataforms.banner.impl.AdmobBannerView;
import com.jalraren.brnovelas.ui.monetization.plataforms.banner.impl.ApplovinBannerView;
import com.jalraren.brnovelas.ui.monetization.plataforms.banner.impl.DebugBannerView;
import com.jalraren.brnovelas.ui.monetization.plataforms.banner.impl.FacebookBannerView;
import com.jalraren.brnovelas.ui.monetization.plataforms.banner.impl.IronSourceBannerView;
import com.jalraren.brnovelas.ui.monetization.plataforms.banner.impl.PangleBannerView;
import com.jalraren.brnovelas.ui.monetization.plataforms.banner.impl.PremiumBannerView;
import com.jalraren.brnovelas.ui.monetization.plataforms.banner.impl.TappxBannerView;
import com.jalraren.brnovelas.ui.monetization.plataforms.banner.impl.UnityBannerView;
import com.jalraren.brnovelas.ui.utilities.Constants;
import com.jalraren.brnovelas.ui.utilities.DataUtils;

import java.util.List;

public class BannerFactory {

    /**
     * Premium users and the DISABLE_ADS flag override adsType. Both return banners whose showAd
     * does nothing.
     */
    private static IBannerView make(Activity mActivity, String adsType, IBannerView iBannerView) {
        DataUtils dataUtils = DataUtils.getInstance(mActivity);
        AdsModel monetizationModel = dataUtils.getSettings().getMonetization();
        UserUtils userUtils = new UserUtils(mActivity.getSharedPreferences("KEY_USER_UTILS", Context.MODE_PRIVATE), dataUtils);
        if (userUtils.getUser().isPremium()) {
            return new PremiumBannerView();
        }
        SharedPreferences adsPrefs = mActivity.getSharedPreferences(Constants.ADS.ADS_PREFS_NAME, Context.MODE_PRIVATE);
        if (adsPrefs.getBoolean("DISABLE_ADS", false)) {
            return new DebugBannerView();
        }
        // Type names are compared ignoring case, and adsType must not be null. A name not listed
        // here, EMPTY aside, falls through to UnityBannerView.
        if (adsType.equalsIgnoreCase("ADMOB")) {
            return new AdmobBannerView(mActivity, iBannerView, monetizationModel);
        } else if (adsType.equalsIgnoreCase("PANGLE")) {
            return new PangleBannerView(mActivity, iBannerView, monetizationModel);
        } else if (adsType.equalsIgnoreCase("FACEBOOK")) {
            return new FacebookBannerView(mActivity, iBannerView, monetizationModel);
        } else if (adsType.equalsIgnoreCase("APP_LOVIN")) {
            return new ApplovinBannerView(mActivity, iBannerView, monetizationModel);
        } else if (adsType.equalsIgnoreCase("IRON_SOURCE")) {
            return new IronSourceBannerView(mActivity, iBannerView, monetizationModel);
        } else if (adsType.equalsIgnoreCase("TAPPX")) {
            return new TappxBannerView(mActivity, iBannerView, monetizationModel);
        } else if (adsType.equalsIgnoreCase("EMPTY")) {
            return new DebugBannerView();
        }
        return new UnityBannerView(mActivity, iBannerView, monetizationModel);
    }

    /**
     * With the PERIODIC strategy, each call takes the next entry of getBannerTypes and stores the
     * following index, so successive banners rotate through the list. Any other strategy value is
     * passed to make as the ad type name itself.
     */
    public static IBannerView build(Activity mContext, IBannerView iBannerView) {
        DataUtils dataUtils = DataUtils.getInstance(mContext);
        AdsModel monetizationModel = dataUtils.getSettings().getMonetization();
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(Constants.ADS.ADS_PREFS_NAME, Context.MODE_PRIVATE);
        int key = sharedPreferences.getInt(Constants.ADS.BANNER_PERIODIC_KEY, 0);
        List<String> typeList = monetizationModel.getBannerTypes();
        String strategy = monetizationModel.getBannerType();
        if (!strategy.equalsIgnoreCase("PERIODIC")) {
            return BannerFactory.make(mContext, strategy, iBannerView);
        }
        // Rotate through the banner types, starting over once the end is reached
        if (key >= typeList.size()) {
            // A stored index past the end also restarts here, e.g. the list shrank from 4 to 2
            // types while key was 3. PERIODIC needs a non-empty list, or get(0) throws.
            key = 0;
        }
        String type = typeList.get(key);
        // key + 1 may equal the size; the check above wraps it on the next call. Example with
        // three types: stored 0, 1, 2 pick types 0, 1, 2, then stored 3 wraps to 0.
        sharedPreferences.edit().putInt(Constants.ADS.BANNER_PERIODIC_KEY, key + 1).apply();
        return BannerFactory.make(mContext, type, iBannerView);
    }
}
