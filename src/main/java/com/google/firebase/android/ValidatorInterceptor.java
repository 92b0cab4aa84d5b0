/*
 * Adds a fixed set of app and device headers to every request that passes through this OkHttp
 * interceptor. intercept copies the request, adds each entry from getCustomHeaders and proceeds
 * down the chain. The map is rebuilt on every call, so values such as the push token, user token,
 * VPN state and locale are read fresh each time. The Context and UserUtils given to the
 * constructor are shared by all calls.
 */
package com.google.firebase.android;

import android.content.Context;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;

import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.jalraren.brnovelas.ui.utilities.NotificationUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ValidatorInterceptor implements Interceptor {


    private final Context context;
    private final UserUtils userUtils;

    public ValidatorInterceptor(final Context context, final UserUtils userUtils) {
        this.context = context;
        this.userUtils = userUtils;
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder mRequest = chain.request().newBuilder();
        for (Map.Entry<String, String> entry : getCustomHeaders().entrySet()) {
            // addHeader appends rather than replaces, so a header the request already carries
            // under the same name is sent twice. OkHttp rejects null values and non-ASCII
            // characters here, so each getter must return a plain, non-null string or the request
            // fails.
            mRequest.addHeader(entry.getKey(), entry.getValue());
        }
        return chain.proceed(mRequest.build());
    }

    public Map<String, String> getCustomHeaders() {
        // A HashMap keeps no fixed order, so the headers are added in no set sequence.
        final Map<String, String> mHeader = new HashMap<>();
        mHeader.put("X-App-PackageName", context.getPackageName());
        mHeader.put("X-App-DeviceId", getDeviceID());
        mHeader.put("X-App-DeviceVersion", getDeviceID());
        mHeader.put("X-App-DeviceHash", getDeviceHash());
        mHeader.put("X-App-PushToken", AppUtils.getPushToken());
        mHeader.put("X-App-PlayerId", AppUtils.getPlayerId());
        mHeader.put("X-App-CountryCode", getCode());
        mHeader.put("X-App-CountryLang", getLang());
        mHeader.put("X-App-Sha1", AppUtils.getSha(context, "SHA1"));
        mHeader.put("X-App-Sha256", AppUtils.getSha(context, "SHA256"));
        mHeader.put("X-App-VersionName", AppUtils.getAppVersion(context));
        mHeader.put("X-App-UserToken", userUtils.getBearerToken());
        mHeader.put("X-App-VpnEnable", vpnEnable());
        mHeader.put("X-App-Version-Release", Build.VERSION.RELEASE);
        mHeader.put("X-App-Model", Build.MODEL);
        mHeader.put("X-App-Manufacturer", Build.MANUFACTURER);
        mHeader.put("X-App-UserAgent", getUserAgent());
        mHeader.put("X-App-DarkMode", String.valueOf(AppUtils.isDarkModActive(context)));
        mHeader.put("X-App-NotificationEnable", String.valueOf(NotificationUtils.isPermissionEnable()));
        mHeader.put("X-App-SdkInt", String.valueOf(Build.VERSION.SDK_INT));
        return mHeader;
    }

    private String getUserAgent() {
        try {
            // Any exception, such as WebView being unavailable, yields an empty value instead of
            // failing the request.
            return android.webkit.WebSettings.getDefaultUserAgent(context);
        } catch (Exception e) {
            return "";
        }
    }

    private String getDeviceID() {
        // On recent Android versions ANDROID_ID differs per signing key and user.
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    private String getCode() {
        // The country comes from the resource configuration's locale, while getLang uses the
        // process default locale, so the two can disagree.
        return context.getResources().getConfiguration().locale.getCountry();
    }

    private String getDeviceHash() {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("", "");
    }

    private String getLang() {
        // Gives a BCP 47 tag, e.g. "pt-BR".
        return Locale.getDefault().toLanguageTag();
    }

    private String vpnEnable() {
        // Sent as the text "true" or "false".
        return String.valueOf(AppUtils.isVpnActive(context));
    }

}
