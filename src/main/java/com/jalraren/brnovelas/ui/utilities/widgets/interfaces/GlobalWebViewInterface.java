/*
 * Exposes Android features to JavaScript running in a WebView: each public method marked
 * @JavascriptInterface can be called from page scripts once an instance is registered with the
 * WebView. Every method first resolves the host activity through getActivity. When that activity
 * is gone or finishing, the method does nothing or returns a fallback such as "", false, "#000000"
 * or null. Work that touches views, dialogs, intents or ads is posted with runOnUiThread, because
 * bridge calls arrive on a WebView background thread. JSON strings from the page are parsed with
 * Gson into the app's models before going to DataUtils or EpisodesUtils. The ad methods record
 * millisecond timestamps under ADS_SHOW and ADS_CLOSED through storeData, and scripts can read
 * them back with retrieveData.
 */
package com.jalraren.brnovelas.ui.utilities.widgets.interfaces;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.jalraren.brnovelas.data.model.entity.EpisodeModel;
import com.jalraren.brnovelas.data.model.entity.ListNovelModel;
import com.jalraren.brnovelas.data.model.entity.MessageModel;
import com.jalraren.brnovelas.data.model.entity.SeasonModel;
import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.activity.LoginActivity;
import com.jalraren.brnovelas.ui.activity.NovelDetailsActivity;
import com.jalraren.brnovelas.ui.dialog.MessageBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.InterstitialFactory;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.clicks.impl.V2ClickForceInterstitialClickListener;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.select.SelectInterstitialFactory;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.jalraren.brnovelas.ui.utilities.Constants;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.utilities.EpisodesUtils;
import com.jalraren.brnovelas.ui.utilities.IntentUtils;
import com.jalraren.brnovelas.ui.utilities.NotificationUtils;
import com.jalraren.playerview.utils.KlPreferences;
import com.google.firebase.android.ValidatorInterceptor;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.onesignal.OSDeviceState;
import com.onesignal.OneSignal;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class GlobalWebViewInterface {

    /**
     * Held weakly so that a page script or WebView outliving the activity does not keep it
     * reachable; every lookup goes through getActivity.
     */
    private final WeakReference<Activity> activityRef;

    public GlobalWebViewInterface(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * Returns null both when the activity has been collected and when it is finishing, so callers
     * treat a closing screen the same as a missing one.
     */
    private Activity getActivity() {
        Activity activity = this.activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        return activity;
    }

    /**
     * Returns the package name, or an empty string when there is no live activity.
     */
    @JavascriptInterface
    public String getApplicationId() {
        Activity activity = this.getActivity();
        if (activity != null && !activity.isFinishing()) {
            return activity.getPackageName();
        }
        return "";
    }

    /**
     * Puts text on the system clipboard as plain text with the label clipboard, replacing the
     * current primary clip; returns false only when there is no live activity.
     */
    @JavascriptInterface
    public boolean copyToClipboard(String text) {
        Activity activity = this.getActivity();
        if (activity != null && !activity.isFinishing()) {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("clipboard", text);
            clipboard.setPrimaryClip(clip);
            return true;
        }
        return false;
    }

    @JavascriptInterface
    public void hiddenKeyboard() {
        Activity activity = this.getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(() -> AppUtils.hideKeyboard(activity));
        }
    }

    @JavascriptInterface
    public void showKeyboard() {
        Activity activity = this.getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(() -> AppUtils.showKeyboard(activity));
        }
    }

    /**
     * Starts LoginActivity on top of the current activity without finishing it, so this screen is
     * still in the back stack afterwards.
     */
    @JavascriptInterface
    public void openLoginPage() {
        Activity activity = this.getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(() -> {
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
            });
        }
    }

    /**
     * Returns the map from ValidatorInterceptor.getCustomHeaders serialized by Gson as a JSON
     * object string, or an empty string with no live activity.
     */
    @JavascriptInterface
    public String getAllHeaders() {
        Activity activity = this.getActivity();
        if (activity != null && !activity.isFinishing()) {
            UserUtils userUtils = UserUtils.newInstance(this.getActivity());
            ValidatorInterceptor validator = new ValidatorInterceptor(this.getActivity(), userUtils);
            return new Gson().toJson(validator.getCustomHeaders());
        }
        return "";
    }

    /**
     * Parses the page's JSON into a ListNovelModel, stores it as the current novel, then opens
     * NovelDetailsActivity with a fade. The intent carries no extras, and the save runs before
     * startActivity within the same posted runnable.
     */
    @JavascriptInterface
    public void openNovelPage(final String data) {
        Activity activity = this.getActivity();
        if (activity != null && !activity.isFinishing()) {
            try {
                // Parsing happens on the calling thread; malformed JSON throws here and is
                // swallowed, so nothing is saved or opened.
                ListNovelModel novel = new Gson().fromJson(data, ListNovelModel.class);
                activity.runOnUiThread(() -> {
                    DataUtils.getInstance(activity).saveCurrentNovel(novel);
                    activity.startActivity(new Intent(activity, NovelDetailsActivity.class));
                    activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                });
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Opens an activity named by activityClass through IntentUtils, with arguments decoded from a
     * JSON object string. Example: '{"id":5}' becomes a map with key id, and Gson reads untyped
     * JSON numbers as Double, so the value arrives as 5.0.
     */
    @JavascriptInterface
    public void openActivity(final String activityClass, final String arguments, final boolean finishCurrent) {
        Activity activity = this.getActivity();
        if (activity != null && !activity.isFinishing()) {
            try {
                activity.runOnUiThread(() -> {
                    try {
                        Map<String, Object> args = new HashMap<>();
                        // A null arguments string leaves the map empty rather than null, so
                        // IntentUtils always receives a map.
                        if (arguments != null) {
                            Type type = new TypeToken<Map<String, Object>>() {
                            }.getType();
                            args = new Gson().fromJson(arguments, type);
                        }
                        // Failures inside the posted runnable, such as bad JSON or an unknown
                        // class name, are caught here, because the outer try cannot see exceptions
                        // thrown later on the UI thread.
                        IntentUtils.openActivity(activity, activityClass, args, finishCurrent);
                    } catch (Exception ignored) {
                    }
                });
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Finishes only the activity this bridge was built with, not the whole task.
     */
    @JavascriptInterface
    public void finishActivity() {
        Activity activity = this.getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(activity::finish);
        }
    }

    /**
     * Reads login state from a UserUtils built over the KEY_USER_UTILS preferences file;
     * getAuthToken builds the same pair, so both read the same stored session.
     */
    @JavascriptInterface
    public boolean isLogged() {
        Activity activity = this.getActivity();
        if (activity != null && !activity.isFinishing()) {
            DataUtils dataUtils = DataUtils.getInstance(activity);
            SharedPreferences sharedPreferences = activity.getSharedPreferences("KEY_USER_UTILS", Context.MODE_PRIVATE);
            UserUtils userUtils = new UserUtils(sharedPreferences, dataUtils);
            return userUtils.isLogged();
        }
        return false;
    }

    /**
     * Asks the OneSignal SDK's device state whether notifications are enabled; needs no activity,
     * and returns false while the SDK has no device state.
     */
    @JavascriptInterface
    public boolean isPermissionEnable() {
        OSDeviceState deviceState = OneSignal.getDeviceState();
        return deviceState != null && deviceState.areNotificationsEnabled();
    }


    /**
     * Decodes a MessageModel from JSON and shows it in a MessageBottomSheetDialogFragment tagged
     * MessageBottomSheetDialogFragment. Requires an AppCompatActivity for its support fragment
     * manager; parse and show failures are ignored.
     */
    @JavascriptInterface
    public void showPermissionDialogFragment(String messageJson) {
        Activity activity = this.getActivity();
        if (activity != null && !activity.isFinishing() && activity instanceof AppCompatActivity) {
            try {
                MessageModel message;
                Gson gson = new Gson();
                message = gson.fromJson(messageJson, MessageModel.class);
                MessageBottomSheetDialogFragment bottomSheetDialogFragment =
                        MessageBottomSheetDialogFragment.newInstance(message);
                bottomSheetDialogFragment.show(((AppCompatActivity) activity).getSupportFragmentManager(), "MessageBottomSheetDialogFragment");
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Hands the raw url from the page to AppUtils.startUrl.
     */
    @JavascriptInterface
    public void openUrlInBrowser(String url) {
        Activity activity = this.getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(() -> AppUtils.startUrl(activity, url));
        }
    }

    /**
     * Only an AppCompatActivity host has a support action bar; without one, or when it is null,
     * the title is left unchanged. The bar is fetched before posting and captured by the lambda.
     */
    @JavascriptInterface
    public void setTitle(String title) {
        Activity activity = this.getActivity();
        if (activity != null && !activity.isFinishing() && activity instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                activity.runOnUiThread(() -> actionBar.setTitle(title));
            }
        }
    }

    /**
     * Same rules as setTitle, applied to the subtitle.
     */
    @JavascriptInterface
    public void setSubtitle(String subtitle) {
        Activity activity = this.getActivity();
        if (activity != null && !activity.isFinishing() && activity instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                activity.runOnUiThread(() -> actionBar.setSubtitle(subtitle));
            }
        }
    }

    /**
     * The three toast methods differ only in the AppUtils call; showWarningToast maps to
     * showLongMessage.
     */
    @JavascriptInterface
    public void showToast(String message) {
        Activity activity = this.getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(() -> AppUtils.showMessage(activity, message));
        }
    }

    @JavascriptInterface
    public void showErrorToast(String message) {
        Activity activity = this.getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(() -> AppUtils.showErrorMessage(activity, message));
        }
    }

    @JavascriptInterface
    public void showWarningToast(String message) {
        Activity activity = this.getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(() -> AppUtils.showLongMessage(activity, message));
        }
    }

    /**
     * Example result on a device running SDK 33: "Model: X1, Android: 13, SDK: 33", where the
     * model name comes from Build.MODEL.
     */
    @JavascriptInterface
    public String getDeviceInfo() {
        Activity activity = this.getActivity();
        if (activity != null && !activity.isFinishing()) {
            return "Model: " + Build.MODEL + ", Android: " + Build.VERSION.RELEASE + ", SDK: " + Build.VERSION.SDK_INT;
        }
        return "";
    }

    /**
     * Colors come from AppUtils as strings; "#000000" is returned when the activity is gone, so
     * the page always gets a color string.
     */
    @JavascriptInterface
    public String getBackgroundColor() {
        Activity activity = this.getActivity();
        if (activity != null && !activity.isFinishing()) {
            return AppUtils.getBackgroundColor(activity);
        }
        return "#000000";
    }

    @JavascriptInterface
    public String getAccentColor() {
        Activity activity = this.getActivity();
        if (activity != null && !activity.isFinishing()) {
            return AppUtils.getAccentColor(activity);
        }
        return "#000000";
    }

    /**
     * Vibrates once for the given milliseconds at default amplitude. API 26 and above use
     * VibrationEffect.createOneShot, which requires a positive duration and throws otherwise;
     * older devices use the long overload. Devices without a vibrator are skipped.
     */
    @JavascriptInterface
    public void vibrate(int milliseconds) {
        Activity activity = this.getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(() -> {
                Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(milliseconds);
                    }
                }
            });
        }
    }

    /**
     * Opens the system share chooser with a plain-text ACTION_SEND, using title as the subject and
     * content as the body; the chooser heading is a fixed Portuguese string.
     */
    @JavascriptInterface
    public void shareContent(String title, String content) {
        Activity activity = this.getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(() -> {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, title);
                intent.putExtra(Intent.EXTRA_TEXT, content);
                activity.startActivity(Intent.createChooser(intent, "Compartilhar Com:"));
            });
        }
    }

    /**
     * storeData, deleteData and retrieveData share the preferences file named by
     * Constants.ADS.ADS_PREFS_NAME, the same file the ad methods stamp. apply writes to disk
     * asynchronously, but a retrieveData right after still sees the new value, because the
     * in-memory map is updated at once.
     */
    @JavascriptInterface
    public void storeData(final String key, final String value) {
        Activity activity = this.getActivity();
        if (activity != null && !activity.isFinishing()) {
            SharedPreferences prefs = activity.getSharedPreferences(Constants.ADS.ADS_PREFS_NAME, Context.MODE_PRIVATE);
            prefs.edit().putString(key, value).apply();
        }
    }

    @JavascriptInterface
    public void deleteData(final String key) {
        Activity activity = this.getActivity();
        if (activity != null && !activity.isFinishing()) {
            SharedPreferences prefs = activity.getSharedPreferences(Constants.ADS.ADS_PREFS_NAME, Context.MODE_PRIVATE);
            prefs.edit().remove(key).apply();
        }
    }

    /**
     * A missing key and a missing activity both yield an empty string, so a stored empty value
     * cannot be told apart from absence.
     */
    @JavascriptInterface
    public String retrieveData(final String key) {
        Activity activity = this.getActivity();
        if (activity != null && !activity.isFinishing()) {
            SharedPreferences prefs = activity.getSharedPreferences(Constants.ADS.ADS_PREFS_NAME, Context.MODE_PRIVATE);
            return prefs.getString(key, "");
        }
        return "";
    }

    @JavascriptInterface
    public boolean isDarkMode() {
        Activity activity = this.getActivity();
        if (activity != null && !activity.isFinishing()) {
            return AppUtils.isDarkModActive(activity);
        }
        return false;
    }

    /**
     * Returns whatever UserUtils.getBearerToken yields, or an empty string with no live activity.
     */
    @JavascriptInterface
    public String getAuthToken() {
        Activity activity = this.getActivity();
        if (activity != null && !activity.isFinishing()) {
            DataUtils dataUtils = DataUtils.getInstance(activity);
            SharedPreferences sharedPreferences = activity.getSharedPreferences("KEY_USER_UTILS", Context.MODE_PRIVATE);
            UserUtils userUtils = new UserUtils(sharedPreferences, dataUtils);
            return userUtils.getBearerToken();
        }
        return "";
    }

    /**
     * Reads Settings.Secure.ANDROID_ID through the application context's content resolver; on
     * Android 8.0 and above this value differs per app signing key and user.
     */
    @JavascriptInterface
    public String getDeviceId() {
        Activity activity = this.getActivity();
        if (activity != null && !activity.isFinishing()) {
            return Settings.Secure.getString(activity.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return "";
    }

    /**
     * Relaunches the app's launch intent with FLAG_ACTIVITY_CLEAR_TOP, releases interstitial state
     * through InterstitialFactory.cleanup and finishes the current activity. finish runs even when
     * no launch intent exists, and a cleanup failure does not stop it.
     */
    @JavascriptInterface
    public void restartApp() {
        try {
            Activity activity = this.getActivity();
            if (activity != null && !activity.isFinishing()) {
                activity.runOnUiThread(() -> {
                    Intent i = activity.getPackageManager()
                            .getLaunchIntentForPackage(activity.getPackageName());
                    if (i != null) {
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        activity.startActivity(i);
                    }
                    try {
                        InterstitialFactory.cleanup(activity);
                    } catch (Exception ignored) {
                    }
                    activity.finish();
                });
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Shows an ad through AppUtils.emulateNormalClick and stamps two times: ADS_SHOW right after
     * the request is set up, and ADS_CLOSED from the callback. Example: ADS_SHOW 1000 and
     * ADS_CLOSED 6000 mean the callback ran 5000 ms later. The optional message is shown only
     * inside the callback.
     */
    @JavascriptInterface
    public void showAds(String message) {
        final Activity activity = this.getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(() -> {
                AppUtils.emulateNormalClick(activity, v -> {
                    if (message != null && !TextUtils.isEmpty(message)) {
                        AppUtils.showMessage(activity, message);
                    }
                    // storeData resolves the activity again, so if the activity is finishing by
                    // the time the callback runs, ADS_CLOSED is not written.
                    storeData("ADS_CLOSED", String.valueOf(System.currentTimeMillis()));
                });
                storeData("ADS_SHOW", String.valueOf(System.currentTimeMillis()));
            });
        }
    }

    /**
     * Builds the listener for the requested ad type through SelectInterstitialFactory and fires it
     * from a button that is never attached to a layout. A null or empty type returns with no
     * effect.
     */
    @JavascriptInterface
    public void showSelectedAds(final String type, String message) {
        final Activity activity = this.getActivity();
        if (activity != null && !activity.isFinishing() && type != null && !type.isEmpty()) {
            activity.runOnUiThread(() -> {
                // Off-screen button whose click triggers the interstitial listener
                Button dummyButton = new Button(activity);

                dummyButton.setOnClickListener(SelectInterstitialFactory.create(activity, type, v -> {
                    if (message != null && !TextUtils.isEmpty(message)) {
                        AppUtils.showMessage(activity, message);
                    }
                    storeData("ADS_CLOSED", String.valueOf(System.currentTimeMillis()));
                }));

                // ADS_SHOW is written before performClick, so it is already stored even if the
                // listener calls back at once and writes ADS_CLOSED in the same pass.
                storeData("ADS_SHOW", String.valueOf(System.currentTimeMillis()));
                dummyButton.performClick();
            });
        }
    }

    /**
     * Same flow as showSelectedAds, but with unitId passed to
     * SelectInterstitialFactory.withUnitId; unitId itself is not checked here.
     */
    @JavascriptInterface
    public void showSelectedWithUnitIdAds(final String type, String unitId, String message) {
        final Activity activity = this.getActivity();
        if (activity != null && !activity.isFinishing() && type != null && !type.isEmpty()) {
            activity.runOnUiThread(() -> {
                Button dummyButton = new Button(activity);

                dummyButton.setOnClickListener(SelectInterstitialFactory.withUnitId(activity, type, unitId, v -> {
                    if (message != null && !TextUtils.isEmpty(message)) {
                        AppUtils.showMessage(activity, message);
                    }
                    storeData("ADS_CLOSED", String.valueOf(System.currentTimeMillis()));
                }));

                storeData("ADS_SHOW", String.valueOf(System.currentTimeMillis()));
                dummyButton.performClick();
            });
        }
    }

    /**
     * Same flow, using V2ClickForceInterstitialClickListener and no type check; the message and
     * the ADS_CLOSED stamp again come only from the listener's callback.
     */
    @JavascriptInterface
    public void showForcedAds(String message) {
        final Activity activity = this.getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(() -> {
                Button dummyButton = new Button(activity);

                dummyButton.setOnClickListener(V2ClickForceInterstitialClickListener.create(activity, v -> {
                    if (message != null && !TextUtils.isEmpty(message)) {
                        AppUtils.showMessage(activity, message);
                    }
                    storeData("ADS_CLOSED", String.valueOf(System.currentTimeMillis()));
                }));

                storeData("ADS_SHOW", String.valueOf(System.currentTimeMillis()));
                dummyButton.performClick();
            });
        }
    }

    /**
     * Passes title and message to NotificationUtils.requestNotifications on the UI thread; nothing
     * happens for hosts that are not an AppCompatActivity.
     */
    @JavascriptInterface
    public void showPermissionDialogAndroidOrSettings(String title, String message) {
        final Activity activity = this.getActivity();
        if (activity != null && !activity.isFinishing() && activity instanceof AppCompatActivity) {
            activity.runOnUiThread(() -> NotificationUtils.requestNotifications((AppCompatActivity) activity, title, message));
        }
    }

    /**
     * saveCurrentNovel, saveCurrentSeason and saveCurrentEpisode parse JSON into the matching
     * model and store it through DataUtils. They return true on success, and false with no live
     * activity or when parsing or saving throws. A JSON null literal parses to null and is passed
     * on unchanged.
     */
    @JavascriptInterface
    public boolean saveCurrentNovel(String value) {
        Activity activity = this.getActivity();
        if (activity != null && !activity.isFinishing()) {
            try {
                ListNovelModel novel = new Gson().fromJson(value, ListNovelModel.class);
                DataUtils.getInstance(activityRef.get()).saveCurrentNovel(novel);
                return true;
            } catch (Exception ignored) {
                return false;
            }
        }
        return false;
    }

    @JavascriptInterface
    public boolean saveCurrentSeason(String value) {
        Activity activity = this.getActivity();
        if (activity != null && !activity.isFinishing()) {
            try {
                SeasonModel season = new Gson().fromJson(value, SeasonModel.class);
                DataUtils.getInstance(activityRef.get()).saveCurrentSeason(season);
                return true;
            } catch (Exception ignored) {
                return false;
            }
        }
        return false;
    }

    @JavascriptInterface
    public boolean saveCurrentEpisode(String value) {
        Activity activity = this.getActivity();
        if (activity != null && !activity.isFinishing()) {
            try {
                EpisodeModel episode = new Gson().fromJson(value, EpisodeModel.class);
                DataUtils.getInstance(activityRef.get()).saveCurrentEpisode(episode);
                return true;
            } catch (Exception ignored) {
                return false;
            }
        }
        return false;
    }

    /**
     * Hands the raw JSON string to EpisodesUtils.setJSONEpisodes without parsing it here; true
     * means only that no exception was thrown.
     */
    @JavascriptInterface
    public boolean saveJSONEpisodes(String value) {
        Activity activity = this.getActivity();
        if (activity != null && !activity.isFinishing()) {
            try {
                EpisodesUtils.getInstance(activity).setJSONEpisodes(value);
                return true;
            } catch (Exception ignored) {
                return false;
            }
        }
        return false;
    }

    /**
     * Serializes the KlPreferences state for key to JSON. It returns null rather than an empty
     * string when the key has no state or the activity is gone, and that null reaches JavaScript
     * as null.
     */
    @JavascriptInterface
    public String getPreferencesState(String key) {
        Activity activity = this.getActivity();
        if (activity != null && !activity.isFinishing()) {
            KlPreferences.State preferencesState = KlPreferences.getInstance(activity).getPreferencesState(key);
            if (preferencesState != null) {
                return new Gson().toJson(preferencesState);
            }
        }
        return null;
    }

}
