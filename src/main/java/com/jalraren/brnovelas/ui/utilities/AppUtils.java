package com.jalraren.brnovelas.ui.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;

import com.jalraren.brnovelas.data.model.entity.EpisodeModel;
import com.jalraren.brnovelas.data.model.entity.OptionActionModel;
import com.jalraren.brnovelas.data.model.entity.OptionUrlModel;
import com.jalraren.brnovelas.data.model.entity.SettingsModel;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.GenericInterstitialInterface;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.clicks.ClickInterstitialFactory;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.delay.DelayInterstitialFactory;
import com.onesignal.OSDeviceState;
import com.onesignal.OneSignal;
import com.zenverix.doramas.R;

import java.security.MessageDigest;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Static helpers shared by the screens: ad-wrapped taps, links and external apps, messages and
 * keyboard, images, theme, device and app facts sent to the server.
 */
public class AppUtils {

    private static final String TAG = "AppUtils";
    /** The night mode chosen in the app (setDarkModeActive); MainApplication applies it at start. */
    public static final String KEY_NIGHT_MODE = "NIGHT_MODE";
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    //region Ad-wrapped taps

    /**
     * Runs the action behind the delay interstitial (ads_delay_version / delay_type). The listener
     * gets a throw-away view, so callback receives that view, not the one tapped. Nothing runs for
     * a missing or finishing activity.
     */
    public static void emulateDelayClick(Activity activity, GenericInterstitialInterface callback) {
        if (activity == null || activity.isFinishing()) return;
        DelayInterstitialFactory.create(activity, callback).onClick(new View(activity));
    }

    /**
     * Runs the action behind the click interstitial (ads_click_version / ads_type).
     */
    public static void emulateNormalClick(Activity activity, GenericInterstitialInterface callback) {
        if (activity == null || activity.isFinishing()) return;
        ClickInterstitialFactory.create(activity, callback).onClick(new View(activity));
    }

    /**
     * Called right before an interstitial is shown: takes the audio focus for good, so whatever
     * media is playing (another app's stream or cast) stops instead of playing under the ad. The
     * focus is released at once, leaving it free for the ad.
     */
    @SuppressWarnings("deprecation")
    public static void stopBroadcast(Activity activity) {
        if (activity == null) return;
        try {
            AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager == null) return;
            AudioManager.OnAudioFocusChangeListener listener = focusChange -> {
            };
            int result = audioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                audioManager.abandonAudioFocus(listener);
            }
        } catch (Exception e) {
            Log.e(TAG, "stopBroadcast", e);
        }
    }

    //endregion

    //region Links, sharing and external apps

    /**
     * Opens the URL with whatever app handles it (browser, Telegram, store). An empty URL does
     * nothing; a URL no app can open shows the error.
     */
    public static void startUrl(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) return;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            showErrorMessage(context, e.getMessage());
        }
    }

    /**
     * Plain-text share sheet; the text already holds the link.
     */
    public static void shareApp(Context context, String text) {
        if (context == null) return;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, "Compartilhar Com:");
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    /**
     * Only checks; callers start nothing when this is false.
     */
    public static boolean isAppInstalled(Context context, String appPackage) {
        if (context == null || TextUtils.isEmpty(appPackage)) return false;
        try {
            context.getPackageManager().getPackageInfo(appPackage, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isAppInstalled(Context context, OptionActionModel action) {
        return action != null && isAppInstalled(context, action.getAppPackage());
    }

    /**
     * Hands the option's video to the action's app (cast or download).
     */
    public static void startOptionExternal(Context context, OptionUrlModel model, OptionActionModel action,
                                           EpisodeModel episodeModel, String title) {
        if (action == null) return;
        startOptionExternal(context, action.getAppPackage(), model, episodeModel, title);
    }

    /**
     * Opens the option's video in appPackage: the original URL when the option enables it, the
     * option's headers (plus its referer and user agent) as browser headers, and the novel title
     * with the episode name.
     */
    public static void startOptionExternal(Context context, String appPackage, OptionUrlModel model,
                                           EpisodeModel episodeModel, String title) {
        if (context == null || model == null) return;
        try {
            String url = model.isOriginalEnable() && !TextUtils.isEmpty(model.getOriginalUrl())
                    ? model.getOriginalUrl() : model.getUrl();

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setPackage(appPackage);
            intent.setDataAndType(Uri.parse(url), "video/*");

            Bundle headers = new Bundle();
            if (model.getHeaders() != null) {
                for (Map.Entry<String, String> entry : model.getHeaders().entrySet()) {
                    headers.putString(entry.getKey(), entry.getValue());
                }
            }
            if (!TextUtils.isEmpty(model.getReferer()) && !headers.containsKey("Referer")) {
                headers.putString("Referer", model.getReferer());
            }
            if (!TextUtils.isEmpty(model.getUserAgent()) && !headers.containsKey("User-Agent")) {
                headers.putString("User-Agent", model.getUserAgent());
            }

            String name = title;
            if (episodeModel != null && !TextUtils.isEmpty(episodeModel.getName())) {
                name = TextUtils.isEmpty(title) ? episodeModel.getName() : title + " - " + episodeModel.getName();
            }

            intent.putExtra("title", name);
            intent.putExtra("name", name);
            intent.putExtra("com.android.browser.headers", headers);
            intent.putExtra("secure_uri", true);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            showErrorMessage(context, e.getMessage());
        }
    }

    /**
     * The first option not tried yet (clicked false), in list order; null when all were tried.
     */
    public static OptionUrlModel getNextOption(List<OptionUrlModel> options) {
        if (options == null) return null;
        for (OptionUrlModel option : options) {
            if (option != null && !option.isClicked()) {
                return option;
            }
        }
        return null;
    }

    /**
     * The app's own notification settings (Android 8+), otherwise its details page.
     */
    public static void goToNotificationSettings(Activity activity) {
        if (activity == null) return;
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivity(intent);
    }

    //endregion

    //region Messages and keyboard

    public static void showMessage(Context context, String message) {
        showToast(context, message, Toast.LENGTH_SHORT);
    }

    public static void showLongMessage(Context context, String message) {
        showToast(context, message, Toast.LENGTH_LONG);
    }

    public static void showErrorMessage(Context context, String message) {
        Log.e(TAG, String.valueOf(message));
        showToast(context, message, Toast.LENGTH_LONG);
    }

    /**
     * Empty messages are skipped. Toasts from background threads (web bridges) are posted to the
     * main thread.
     */
    private static void showToast(Context context, String message, int duration) {
        if (context == null || TextUtils.isEmpty(message)) return;
        Runnable show = () -> Toast.makeText(context, message, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            mainHandler.post(show);
        }
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideKeyboard(view);
    }

    public static void hideKeyboard(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Shows the keyboard for the focused view (for example a field inside a web page).
     */
    public static void showKeyboard(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        showKeyboard(view);
    }

    /**
     * Focuses the tapped field and opens the keyboard for it.
     */
    public static void showKeyboard(View view) {
        if (view == null) return;
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    //endregion

    //region Images

    private static final OkHttpClient imageClient = new OkHttpClient();
    private static final ExecutorService imageExecutor = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "AppUtils-images");
        thread.setDaemon(true);
        return thread;
    });
    private static final LruCache<String, Bitmap> imageCache =
            new LruCache<String, Bitmap>((int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getByteCount();
                }
            };
    /**
     * The last key asked for each view (main thread only). A recycled row that was given a new URL
     * meanwhile ignores the older download.
     */
    private static final Map<ImageView, String> pendingImages = new WeakHashMap<>();
    private static final int MAX_IMAGE_SIZE = 1080;

    public static void loadImageUrl(ImageView imageView, String url) {
        loadImage(imageView, url, 0);
    }

    /**
     * Same as loadImageUrl, blurred by radius (clamped to 1..25, as on a scaled-down copy).
     */
    public static void loadImageUrlWithBlur(ImageView imageView, String url, int radius) {
        loadImage(imageView, url, Math.max(1, Math.min(25, radius)));
    }

    private static void loadImage(ImageView imageView, String url, int blurRadius) {
        if (imageView == null) return;
        if (TextUtils.isEmpty(url)) {
            pendingImages.remove(imageView);
            imageView.setImageDrawable(null);
            return;
        }
        final String key = blurRadius > 0 ? url + "#blur" + blurRadius : url;
        Bitmap cached = imageCache.get(key);
        if (cached != null) {
            pendingImages.remove(imageView);
            imageView.setImageBitmap(cached);
            return;
        }
        pendingImages.put(imageView, key);
        imageView.setImageDrawable(null);

        imageExecutor.execute(() -> {
            Bitmap bitmap = downloadBitmap(url);
            if (bitmap != null && blurRadius > 0) {
                bitmap = blur(bitmap, blurRadius);
            }
            final Bitmap result = bitmap;
            if (result != null) {
                imageCache.put(key, result);
            }
            mainHandler.post(() -> {
                if (!key.equals(pendingImages.get(imageView))) return;
                pendingImages.remove(imageView);
                if (result != null) {
                    imageView.setImageBitmap(result);
                }
            });
        });
    }

    private static Bitmap downloadBitmap(String url) {
        try (Response response = imageClient.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) return null;
            byte[] bytes = body.bytes();

            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
            int sample = 1;
            while (bounds.outWidth / (sample * 2) >= MAX_IMAGE_SIZE || bounds.outHeight / (sample * 2) >= MAX_IMAGE_SIZE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        } catch (Exception e) {
            Log.e(TAG, "loadImage " + url, e);
            return null;
        }
    }

    /**
     * Box blur, two passes each way, on a copy scaled down by four.
     */
    private static Bitmap blur(Bitmap source, int radius) {
        int width = Math.max(1, source.getWidth() / 4);
        int height = Math.max(1, source.getHeight() / 4);
        Bitmap bitmap = Bitmap.createScaledBitmap(source, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] buffer = new int[pixels.length];
        for (int pass = 0; pass < 2; pass++) {
            boxBlur(pixels, buffer, width, height, radius, true);
            boxBlur(buffer, pixels, width, height, radius, false);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    private static void boxBlur(int[] in, int[] out, int width, int height, int radius, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int p = horizontal ? in[line * width + k] : in[k * width + line];
                    a += (p >>> 24);
                    r += (p >> 16) & 0xFF;
                    g += (p >> 8) & 0xFF;
                    b += p & 0xFF;
                    count++;
                }
                int index = horizontal ? line * width + i : i * width + line;
                out[index] = ((a / count) << 24) | ((r / count) << 16) | ((g / count) << 8) | (b / count);
            }
        }
    }

    //endregion

    //region Layout and theme

    public static int getDp(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /**
     * Immersive full screen: status and navigation bars hidden until swiped in.
     */
    @SuppressWarnings("deprecation")
    public static void setFullscreenActivity(View decorView) {
        if (decorView == null) return;
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /**
     * The mode chosen in the app (AppCompatDelegate) wins; when none is set, the night flag of the
     * current configuration decides.
     */
    public static boolean isDarkModActive(Context context) {
        int mode = AppCompatDelegate.getDefaultNightMode();
        if (mode == AppCompatDelegate.MODE_NIGHT_YES) return true;
        if (mode == AppCompatDelegate.MODE_NIGHT_NO) return false;
        int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return uiMode == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Stores the choice in the default preferences and applies it.
     */
    public static void setDarkModeActive(Context context, boolean darkMode) {
        int mode = darkMode ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO;
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(KEY_NIGHT_MODE, mode).apply();
        AppCompatDelegate.setDefaultNightMode(mode);
    }

    /**
     * "#RRGGBB", for the web pages to match the app.
     */
    public static String getBackgroundColor(Context context) {
        return toHex(ContextCompat.getColor(context, R.color.colorBackground));
    }

    public static String getAccentColor(Context context) {
        return toHex(ContextCompat.getColor(context, R.color.colorAccent));
    }

    private static String toHex(int color) {
        return String.format("#%06X", 0xFFFFFF & color);
    }

    /**
     * Without allow_access the given views are hidden; with it they keep the visibility the
     * caller chose.
     */
    public static void hideElementsByValidation(SettingsModel settings, View... views) {
        if (settings != null && settings.isAllowAccess()) return;
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Ratings come as text on a 0-10 scale; the bars show five stars. Unreadable text gives 0.
     */
    public static float convertRating(String rating) {
        if (TextUtils.isEmpty(rating)) return 0f;
        try {
            float value = Float.parseFloat(rating.trim().replace(',', '.'));
            return Math.max(0f, Math.min(5f, value / 2f));
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /**
     * For example 9.9 gives "R$ 9,90".
     */
    public static String formatToBrazilianCurrency(double amount) {
        return NumberFormat.getCurrencyInstance(new Locale("pt", "BR")).format(amount);
    }

    //endregion

    //region App and device facts

    public static String getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * OneSignal push token; "" until OneSignal has one.
     */
    public static String getPushToken() {
        try {
            OSDeviceState state = OneSignal.getDeviceState();
            if (state != null && state.getPushToken() != null) return state.getPushToken();
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * OneSignal player (user) id; "" until OneSignal has one.
     */
    public static String getPlayerId() {
        try {
            OSDeviceState state = OneSignal.getDeviceState();
            if (state != null && state.getUserId() != null) return state.getUserId();
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * Digest of the app's current signing certificate, as upper-case hex pairs joined by ':'
     * (keytool style). algorithm is "SHA1" or "SHA256". "" when it can't be read.
     */
    @SuppressWarnings("deprecation")
    public static String getSha(Context context, String algorithm) {
        try {
            PackageManager pm = context.getPackageManager();
            Signature signature = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                SigningInfo signingInfo = info.signingInfo;
                if (signingInfo != null) {
                    if (signingInfo.hasMultipleSigners()) {
                        Signature[] signers = signingInfo.getApkContentsSigners();
                        if (signers != null && signers.length > 0) signature = signers[0];
                    } else {
                        // History runs from the first certificate to the current one.
                        Signature[] history = signingInfo.getSigningCertificateHistory();
                        if (history != null && history.length > 0) signature = history[history.length - 1];
                    }
                }
            } else {
                PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                if (info.signatures != null && info.signatures.length > 0) signature = info.signatures[0];
            }
            if (signature == null) return "";

            String name = algorithm.toUpperCase(Locale.ROOT);
            if (name.startsWith("SHA") && !name.startsWith("SHA-")) {
                name = "SHA-" + name.substring(3);
            }
            byte[] digest = MessageDigest.getInstance(name).digest(signature.toByteArray());
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                if (i > 0) builder.append(':');
                builder.append(String.format("%02X", digest[i]));
            }
            return builder.toString();
        } catch (Exception e) {
            Log.e(TAG, "getSha " + algorithm, e);
            return "";
        }
    }

    /**
     * True when any network the device has is a VPN.
     */
    public static boolean isVpnActive(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) return false;
            for (Network network : cm.getAllNetworks()) {
                NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
                if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Puts the server's default_metadata into the process's copy of the app's manifest meta-data
     * (ApplicationInfo.metaData), where SDKs started afterwards read values such as an application
     * id. Values are applied as the plain text they arrive in; nothing is decoded.
     */
    public static void setApplicationMetadata(Context context, Map<String, String> metadata) {
        if (context == null || metadata == null || metadata.isEmpty()) return;
        try {
            ApplicationInfo appInfo = context.getApplicationContext().getApplicationInfo();
            if (appInfo.metaData == null) {
                appInfo.metaData = new Bundle();
            }
            for (Map.Entry<String, String> entry : metadata.entrySet()) {
                if (TextUtils.isEmpty(entry.getKey())) continue;
                appInfo.metaData.putString(entry.getKey(), entry.getValue());
            }
        } catch (Exception e) {
            Log.e(TAG, "setApplicationMetadata", e);
        }
    }

    //endregion
}
