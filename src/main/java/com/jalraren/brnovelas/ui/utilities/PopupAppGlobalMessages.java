/*
 * Shows a web page inside an AlertDialog and gives that page's JavaScript access to native app
 * functions. showWebViewDialog inflates the layout and sizes the WebView to the usable window
 * height once the decor view has laid out. configureWebView then registers the bridge objects and
 * settings, and the dialog is built and shown. Dismissing the dialog runs cleanup, which tears
 * down the WebView and drops the dialog and activity references. WebAppInterface reads the outer
 * dialog field and calls the outer dismiss, so script calls act on whatever dialog this instance
 * holds at that moment. setRunnableAction must come before showWebViewDialog, because the
 * RunAction bridge is registered only if an action is already set when the WebView is configured.
 */
package com.jalraren.brnovelas.ui.utilities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.jalraren.brnovelas.data.model.entity.ListNovelModel;
import com.jalraren.brnovelas.data.model.entity.MessageModel;
import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.activity.LoginActivity;
import com.jalraren.brnovelas.ui.activity.NovelDetailsActivity;
import com.jalraren.brnovelas.ui.dialog.MessageBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.InterstitialFactory;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.clicks.impl.V2ClickForceInterstitialClickListener;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.core.select.SelectInterstitialFactory;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.utils.AdPlayerManager;
import com.jalraren.brnovelas.ui.utilities.widgets.interfaces.GlobalWebViewInterface;
import com.zenverix.doramas.databinding.LayoutGlobalMessagePopupBinding;
import com.google.firebase.android.ValidatorInterceptor;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.onesignal.OSDeviceState;
import com.onesignal.OneSignal;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class PopupAppGlobalMessages {
    /**
     * Set by showWebViewDialog and set back to null by cleanup. Bridge callbacks check it for null
     * because script calls can arrive after the dialog is gone.
     */
    private AlertDialog dialog;
    /**
     * Kept so that cleanup can destroy the same view the dialog shows. It is null before the first
     * show and after cleanup.
     */
    private WebView webView;
    /**
     * Weak reference to the host activity, so this object does not keep the activity alive.
     * cleanup clears it and sets it to null.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Optional action that page script can trigger through the RunAction bridge. It is read twice:
     * once when the WebView is configured, to decide whether to register the bridge, and again on
     * each script call, to run the current value.
     */
    private Runnable runnableAction = null;

    /**
     * Takes effect on registration only if called before showWebViewDialog. Setting it later
     * changes what an already registered bridge runs, but it cannot add the bridge to a WebView
     * that was configured without one.
     */
    public void setRunnableAction(Runnable runnableAction) {
        this.runnableAction = runnableAction;
    }

    /**
     * Builds the dialog and shows it for htmlUrl. adPlayerManager may be null, and then no
     * AdManager bridge is exposed. isCancelable sets the starting state, which page script can
     * later flip with lockDismiss or unlockDismiss.
     */
    public void showWebViewDialog(Activity activity, String htmlUrl, boolean isCancelable, AdPlayerManager adPlayerManager) {
        this.activityRef = new WeakReference<>(activity);

        // The weak reference is stored before this check, so a finishing activity still replaces
        // activityRef even though nothing is shown.
        if (activity.isFinishing()) return;

        // Usando ViewBinding para inflar el layout
        LayoutGlobalMessagePopupBinding binding = LayoutGlobalMessagePopupBinding.inflate(LayoutInflater.from(activity));
        // Stored in the field so that cleanup, reached through the dismiss listener or dismiss(),
        // can destroy this exact view.
        this.webView = binding.webview;

        // Ajustar tamaño del WebView según el dispositivo
        getUsableHeight(activity, binding.webview);

        // Configurar WebView
        configureWebView(binding.webview, activity, htmlUrl, adPlayerManager);

        // Crear el AlertDialog
        dialog = new AlertDialog.Builder(activity)
                .setView(binding.getRoot())
                .setOnDismissListener(dialogInterface -> cleanup())
                .create();

        // Configuración adicional de la ventana
        if (dialog.getWindow() != null) {
            // A transparent window background lets only the page's own drawing show, to match the
            // transparent WebView background set in configureWebView.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Resizes the dialog window when the soft keyboard opens, so input fields in the page
            // are not covered.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // Lets the dialog window draw behind the system bars. The WebView height from
            // getUsableHeight already subtracts the bar sizes.
            WindowCompat.setDecorFitsSystemWindows(dialog.getWindow(), false);
        }

        // Configurar si el diálogo es cancelable
        dialog.setCancelable(isCancelable);

        // Mostrar el diálogo si la actividad no está terminando
        if (!activity.isFinishing()) {
            // Checked again right before show, because showing a dialog over a finishing activity
            // can fail with a window token error.
            dialog.show();
        }
    }

    /**
     * Convenience overload with no ad player, so the AdManager bridge is not registered.
     */
    public void showWebViewDialog(Activity activity, String htmlUrl, boolean isCancelable) {
        this.showWebViewDialog(activity, htmlUrl, isCancelable, null);
    }

    // Configuración del WebView
    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebView(WebView webView, Activity activity, String htmlUrl, AdPlayerManager adPlayerManager) {
        // Script reaches this bridge as window.WebUtils. The bridge keeps its own weak reference
        // to the activity, apart from the outer activityRef.
        webView.addJavascriptInterface(new WebAppInterface(activity), "WebUtils");
        webView.addJavascriptInterface(new GlobalWebViewInterface(activity), "CommunityUtils");

        // The AdManager name exists in script only when an ad player was passed in. Pages need to
        // check for it before calling it.
        if (adPlayerManager != null) {
            AdPlayerManager.PlayerManagerCallback callback = new AdPlayerManager.PlayerManagerCallback(adPlayerManager);
            webView.addJavascriptInterface(callback, "AdManager");
        }

        // Checked only once, here. An action set after this point does not add the RunAction
        // bridge.
        if (this.runnableAction != null){
            webView.addJavascriptInterface(new RunActionInterface(), "RunAction");
        }

        // Configuración de WebView
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);  // Ajusta el contenido al tamaño del WebView
        webView.getSettings().setUseWideViewPort(true);       // Usa el viewport
        webView.setBackgroundColor(Color.TRANSPARENT);        // Fondo transparente
        webView.getSettings().setDomStorageEnabled(true);
        // Allows file URLs inside the WebView, so pages loaded from local files can also load
        // other local resources.
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Bypasses the HTTP cache, so every dialog fetches the current page from the network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setDisplayZoomControls(false);
        // Turns on the WebView's database storage in addition to the DOM storage enabled above.
        webView.getSettings().setDatabaseEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isSameOrigin(htmlUrl, url)) {
                    view.loadUrl(url);  // Cargar la URL en el WebView
                } else {
                    AppUtils.startUrl(activity, url);  // Abrir otros sitios en el navegador
                }
                // Returning true stops the WebView from loading the URL itself. That is why the
                // same-origin branch calls loadUrl explicitly.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        // Loads only after the bridges and the client are in place, so the first page already sees
        // them and its link clicks follow the origin rule.
        webView.loadUrl(htmlUrl);  // Cargar la URL en el WebView
    }

    private static boolean isSameOrigin(String baseUrl, String url) {
        if (baseUrl == null || url == null) return false;
        Uri base = Uri.parse(baseUrl);
        Uri target = Uri.parse(url);
        return base.getScheme() != null
                && base.getScheme().equalsIgnoreCase(target.getScheme())
                && TextUtils.equals(base.getHost() == null ? null : base.getHost().toLowerCase(),
                        target.getHost() == null ? null : target.getHost().toLowerCase())
                && base.getPort() == target.getPort();
    }

    // Método para ajustar el tamaño del WebView
    private void getUsableHeight(Activity activity, WebView webview) {
        View decorView = activity.getWindow().getDecorView();
        // Posted so it runs later on the UI thread, after the current pass. By then
        // decorView.getHeight and the root insets reflect a finished layout and not the zero
        // values before the first layout.
        decorView.post(() -> {
            WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(decorView);
            if (insets != null) {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                // Example: a decor view 2400 px tall with a 80 px status bar and a 48 px
                // navigation bar gives 2400 - 80 - 48 = 2272 px for the WebView.
                int usableHeight = decorView.getHeight() - systemBars.top - systemBars.bottom;
                // The WebView is a child inside the inflated root, so it carries layout params
                // from the layout resource that can be changed here.
                ViewGroup.LayoutParams params = webview.getLayoutParams();
                params.height = usableHeight;
                webview.setLayoutParams(params);
                Log.i("getDeviceHeight", "Altura útil: " + usableHeight);
            }
        });
    }

    // Método para limpiar recursos cuando el diálogo se cierra
    public void cleanup() {
        // The null check makes cleanup safe to repeat. dismiss() triggers the dismiss listener,
        // which calls cleanup, and then calls cleanup again itself. The second call finds webView
        // already null.
        if (this.webView != null) {
            // Only the WebUtils bridge is removed by name here. The others are not removed
            // individually before destroy.
            this.webView.removeJavascriptInterface("WebUtils");
            this.webView.clearHistory();
            this.webView.clearCache(true);
            // Navigates to a blank page so the message page's scripts stop before the view is
            // detached and destroyed.
            this.webView.loadUrl("about:blank");
            // Detaches the view from its parent first, because a WebView should be removed from
            // the view hierarchy before destroy is called.
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            this.webView.destroy();
            this.webView = null;
        }
        // Dropping the dialog makes later bridge calls such as lockDismiss or setDialogSize do
        // nothing.
        this.dialog = null;
        if (activityRef != null) {
            activityRef.clear();
            activityRef = null;
        }
    }

    // Método para cerrar el diálogo si está abierto
    public void dismiss() {
        // Dismissing a showing dialog fires the listener that runs cleanup. When the dialog was
        // never shown or is already hidden, the direct cleanup call below still releases the
        // WebView.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        this.cleanup();
    }

    // Clase WebAppInterface para la interfaz entre JavaScript y Android
    public class WebAppInterface {
        /**
         * The bridge's own weak reference to the activity, set once at construction. Every bridge
         * method goes through getActivity.
         */
        private final WeakReference<Activity> activityRef;

        public WebAppInterface(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        // Obtener la actividad si no ha finalizado
        private Activity getActivity() {
            // Returns null when the activity has been collected or is finishing. Each bridge
            // method then does nothing, or returns a fixed default such as "", false or "#000000".
            Activity activity = activityRef.get();
            return (activity != null && !activity.isFinishing()) ? activity : null;
        }

        // Desactivar el cierre del diálogo desde JavaScript
        @JavascriptInterface
        public void lockDismiss() {
            // JavaScript bridge methods run on a WebView background thread, not the main thread.
            // So every change to a dialog or a view is posted with runOnUiThread.
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> {
                    if (dialog != null) {
                        // A non-cancelable dialog ignores the back button and touches outside it,
                        // so only closeDialog or app code can close it.
                        dialog.setCancelable(false);
                    }
                });
            }
        }

        // Activar el cierre del diálogo desde JavaScript
        @JavascriptInterface
        public void unlockDismiss() {
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> {
                    if (dialog != null) {
                        dialog.setCancelable(true);
                    }
                });
            }
        }

        /**
         * Script can hide the keyboard under either this name or hiddenKeyboard, which below does
         * the same thing.
         */
        @JavascriptInterface
        public void hideKeyboard() {
            Activity act = getActivity();
            if (act != null) {
                act.runOnUiThread(() -> AppUtils.hideKeyboard(act));
            }
        }

        /**
         * Posted to the UI thread, so dismiss and then cleanup run after this call returns to
         * script. cleanup destroys the WebView that made the call.
         */
        @JavascriptInterface
        public void closeDialog() {
            Activity act = getActivity();
            if (act != null) {
                act.runOnUiThread(() -> {
                    dismiss();
                });
            }
        }

        /**
         * The percentages apply to the full display, not the activity window. Example: on a
         * 1080x2400 screen, (90, 50) gives 1080*90/100 = 972 wide and 2400*50/100 = 1200 tall.
         * Multiplying before dividing keeps integer precision, and any remainder is dropped.
         */
        @JavascriptInterface
        public void setDialogSize(int widthPercent, int heightPercent) {
            // Verifica que la actividad esté activa
            Activity act = getActivity();
            if (act != null) {
                act.runOnUiThread(() -> {
                    if (dialog != null && dialog.getWindow() != null) {
                        // Obtiene el tamaño de la pantalla desde el WindowManager
                        android.view.WindowManager windowManager = (android.view.WindowManager) act.getSystemService(Context.WINDOW_SERVICE);
                        android.util.DisplayMetrics displayMetrics = new android.util.DisplayMetrics();
                        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                        // Calcula el ancho y la altura según los porcentajes
                        int width = displayMetrics.widthPixels * widthPercent / 100;
                        int height = displayMetrics.heightPixels * heightPercent / 100;

                        // Ajusta el tamaño del diálogo
                        dialog.getWindow().setLayout(width, height);
                    }
                });
            }
        }

        /**
         * Same behavior as hideKeyboard; both names are exposed to script.
         */
        @JavascriptInterface
        public void hiddenKeyboard() {
            Activity act = getActivity();
            if (act != null) {
                act.runOnUiThread(() -> AppUtils.hideKeyboard(act));
            }
        }

        /**
         * Asks AppUtils to show the soft keyboard for the activity, on the UI thread.
         */
        @JavascriptInterface
        public void showKeyboard() {
            Activity act = getActivity();
            if (act != null) {
                act.runOnUiThread(() -> AppUtils.showKeyboard(act));
            }
        }

        /**
         * Starts LoginActivity on top of the current activity. The dialog stays open underneath.
         */
        @JavascriptInterface
        public void openLoginPage() {
            Activity act = getActivity();
            if (act != null) {
                act.runOnUiThread(() -> {
                    Intent i = new Intent(act, LoginActivity.class);
                    act.startActivity(i);
                });
            }
        }

        // Obtener todos los encabezados
        @JavascriptInterface
        public String getAllHeaders() {
            // Returns the header map from ValidatorInterceptor as a JSON object of names to
            // values. When the activity is gone it returns an empty string, not "{}", so script
            // should check before parsing.
            Activity act = getActivity();
            if (act != null) {
                UserUtils utils = UserUtils.newInstance(getActivity());
                ValidatorInterceptor validatorInterceptor = new ValidatorInterceptor(getActivity(), utils);
                Map<String, String> headersMap = validatorInterceptor.getCustomHeaders();
                Gson gson = new Gson();
                return gson.toJson(headersMap);
            }
            return "";
        }

        // Abrir la página de detalles de una novela
        @JavascriptInterface
        public void openNovelPage(String json) {
            // The JSON is parsed on the bridge thread. Malformed JSON throws, and the catch
            // swallows it, so nothing happens. On success, the novel is saved through DataUtils
            // before NovelDetailsActivity starts, with a fade transition.
            Activity act = getActivity();
            if (act != null) {
                try {
                    ListNovelModel currentNovel = new Gson().fromJson(json, ListNovelModel.class);
                    act.runOnUiThread(() -> {
                        DataUtils.getInstance(act).saveCurrentNovel(currentNovel);
                        Intent i = new Intent(act, NovelDetailsActivity.class);
                        act.startActivity(i);
                        act.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    });
                } catch (Exception ignore) {
                }
            }
        }

        /**
         * The whole step runs inside the posted runnable, so parse and launch errors are caught
         * and ignored there. The outer try only guards the posting. A null json gives an empty
         * map. Gson reads JSON numbers into a Map of Object as Double, so {"id":5} arrives at
         * IntentUtils as 5.0.
         */
        @JavascriptInterface
        public void openActivity(String actName, String json, boolean finishActivity) {
            Activity act = getActivity();
            if (act != null) {
                try {
                    act.runOnUiThread(() -> {
                        try {
                            Map<String, Object> map = new HashMap<>();
                            if (json != null) {
                                Type t = new TypeToken<Map<String, Object>>() {
                                }.getType();
                                map = new Gson().fromJson(json, t);
                            }
                            IntentUtils.openActivity(act, actName, map, finishActivity);
                        } catch (Exception ignore) {
                        }
                    });
                } catch (Exception ignore) {
                }
            }
        }

        // Cerrar la actividad actual
        @JavascriptInterface
        public void finishActivity() {
            // Finishes the host activity. This is separate from closeDialog, which only closes the
            // dialog.
            Activity act = getActivity();
            if (act != null) {
                act.runOnUiThread(act::finish);
            }
        }

        // Verificar si el usuario está logueado
        @JavascriptInterface
        public boolean isLogged() {
            // Builds a new UserUtils from the "KEY_USER_UTILS" preferences and the DataUtils
            // instance on every call. Returns false when the activity is gone.
            Activity act = getActivity();
            if (act != null) {
                DataUtils dataUtils = DataUtils.getInstance(act);
                SharedPreferences preferences = act.getSharedPreferences("KEY_USER_UTILS",
                        Context.MODE_PRIVATE);
                return new UserUtils(preferences, dataUtils).isLogged();
            }
            return false;
        }

        // Verificar si el usuario ha habilitado los permisos de Notificación
        @JavascriptInterface
        public boolean isPermissionEnable() {
            // Does not need the activity. It returns false when OneSignal has no device state yet,
            // for example before the SDK has been initialised.
            OSDeviceState device = OneSignal.getDeviceState();
            return (device != null && device.areNotificationsEnabled());
        }

        @JavascriptInterface
        public void showPermissionDialogFragment(String json) {
            // Works only when the host is an AppCompatActivity, because it needs the support
            // fragment manager. Malformed JSON or a failure to show is caught and ignored.
            Activity act = getActivity();

            if (act != null && act instanceof AppCompatActivity) {
                try {
                    MessageModel message = new Gson().fromJson(json, MessageModel.class);
                    MessageBottomSheetDialogFragment fragment = MessageBottomSheetDialogFragment.newInstance(message);
                    fragment.show(((AppCompatActivity) act).getSupportFragmentManager(), "MessageBottomSheetDialogFragment");
                } catch (Exception ignore) {
                }
            }
        }

        // Abrir una URL en el navegador
        @JavascriptInterface
        public void openUrlInBrowser(String url) {
            // Opens the URL through AppUtils.startUrl, the same path the WebViewClient uses for
            // links to other origins.
            Activity act = getActivity();
            if (act != null) {
                act.runOnUiThread(() -> AppUtils.startUrl(act, url));
            }
        }

        // Establecer el título de la Activity al ActionBar
        @JavascriptInterface
        public void setTitle(String title) {
            // The action bar is read on the bridge thread, and the title is set on the UI thread.
            // Nothing happens when the host is not an AppCompatActivity or has no action bar.
            Activity act = getActivity();

            if (act != null && act instanceof AppCompatActivity) {
                ActionBar actionBar = ((AppCompatActivity) act).getSupportActionBar();
                if (actionBar != null) {
                    act.runOnUiThread(() -> actionBar.setTitle(title));
                }
            }
        }

        // Establecer el subtítulo de la Activity al ActionBar
        @JavascriptInterface
        public void setSubtitle(String subtitle) {
            // Same flow as setTitle, but for the action bar subtitle.
            Activity act = getActivity();

            if (act != null && act instanceof AppCompatActivity) {
                ActionBar actionBar = ((AppCompatActivity) act).getSupportActionBar();
                if (actionBar != null) {
                    act.runOnUiThread(() -> actionBar.setSubtitle(subtitle));
                }
            }
        }

        // Mostrar un mensaje Toast en el dispositivo
        @JavascriptInterface
        public void showToast(String message) {
            // Plain message through AppUtils.showMessage. showErrorToast and showWarningToast
            // below differ only in the AppUtils method they call.
            Activity act = getActivity();
            if (act != null) {
                act.runOnUiThread(() -> {
                    AppUtils.showMessage(act, message);
                });
            }
        }

        // Mostrar un mensaje Toast de error en el dispositivo
        @JavascriptInterface
        public void showErrorToast(String message) {
            Activity act = getActivity();
            if (act != null) {
                act.runOnUiThread(() -> {
                    AppUtils.showErrorMessage(act, message);
                });
            }
        }

        // Mostrar un mensaje Toast de advertencia en el dispositivo
        @JavascriptInterface
        public void showWarningToast(String message) {
            // The warning variant shows a long-duration message through AppUtils.showLongMessage.
            Activity act = getActivity();
            if (act != null) {
                act.runOnUiThread(() -> {
                    AppUtils.showLongMessage(act, message);
                });
            }
        }

        // Obtener información del dispositivo
        @JavascriptInterface
        public String getDeviceInfo() {
            // Returns a string of the form "Model: <model>, Android: <release>, SDK: <api level>".
            // It returns an empty string only when the activity is unavailable.
            Activity act = getActivity();
            if (act != null) {
                return "Model: " + Build.MODEL + ", Android: " + Build.VERSION.RELEASE +
                        ", SDK: " + Build.VERSION.SDK_INT;
            }
            return "";
        }

        // Obtener el color de fondo
        @JavascriptInterface
        public String getBackgroundColor() {
            // Falls back to "#000000" when the activity is gone. getAccentColor below uses the
            // same fallback.
            Activity act = getActivity();
            if (act != null) {
                return AppUtils.getBackgroundColor(act);
            }
            return "#000000";
        }

        // Obtener el color acento
        @JavascriptInterface
        public String getAccentColor() {
            Activity act = getActivity();
            if (act != null) {
                return AppUtils.getAccentColor(act);
            }
            return "#000000";
        }

        // Hacer vibrar el dispositivo
        @JavascriptInterface
        public void vibrate(int milliseconds) {
            // On API 26 and above it uses a one-shot VibrationEffect at default amplitude; below
            // that it uses the older duration-only call. It does nothing on devices without a
            // vibrator.
            Activity act = getActivity();
            if (act != null) {
                act.runOnUiThread(() -> {
                    Vibrator vibrator = (Vibrator) act.getSystemService(Context.VIBRATOR_SERVICE);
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

        // Compartir contenido
        @JavascriptInterface
        public void shareContent(String title, String text) {
            // Sends plain text through the system chooser, with title as the subject extra and
            // text as the body.
            Activity act = getActivity();
            if (act != null) {
                act.runOnUiThread(() -> {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, text);
                    act.startActivity(Intent.createChooser(shareIntent, "Compartilhar Com:"));
                });
            }
        }

        // Almacenar datos en SharedPreferences
        @JavascriptInterface
        public void storeData(String key, String value) {
            // Every key goes into the Constants.ADS.ADS_PREFS_NAME preferences, the same file used
            // by retrieveData, deleteData and the ADS_SHOW / ADS_CLOSED timestamps below. Script
            // keys can therefore overwrite those entries. apply writes to disk asynchronously.
            Activity act = getActivity();
            if (act != null) {
                act.getSharedPreferences(Constants.ADS.ADS_PREFS_NAME,
                                Context.MODE_PRIVATE).edit().putString(key, value)
                        .apply();
            }
        }

        // Eliminar datos de SharedPreferences
        @JavascriptInterface
        public void deleteData(String key) {
            // Removes the key from the same ads preferences file that storeData writes to.
            Activity act = getActivity();
            if (act != null) {
                act.getSharedPreferences(Constants.ADS.ADS_PREFS_NAME,
                                Context.MODE_PRIVATE).edit().remove(key)
                        .apply();
            }
        }

        // Recuperar datos de SharedPreferences
        @JavascriptInterface
        public String retrieveData(String key) {
            // A missing key gives an empty string, the same as when the activity is unavailable,
            // so script cannot tell the two cases apart.
            Activity act = getActivity();
            if (act != null) {
                return act.getSharedPreferences(Constants.ADS.ADS_PREFS_NAME,
                        Context.MODE_PRIVATE).getString(key, "");
            }
            return "";
        }

        // Verificar si el modo oscuro está activo
        @JavascriptInterface
        public boolean isDarkMode() {
            Activity act = getActivity();
            if (act != null) {
                return AppUtils.isDarkModActive(act);
            }
            return false;
        }

        // Obtener token de autenticación
        @JavascriptInterface
        public String getAuthToken() {
            // Reads the bearer token through the same "KEY_USER_UTILS" preferences that isLogged
            // uses. It returns an empty string when the activity is gone.
            Activity act = getActivity();
            if (act != null) {
                DataUtils dataUtils = DataUtils.getInstance(act);
                SharedPreferences preferences = act.getSharedPreferences("KEY_USER_UTILS",
                        Context.MODE_PRIVATE);
                return new UserUtils(preferences, dataUtils).getBearerToken();
            }
            return "";
        }

        // Obtener el ID único del dispositivo
        @JavascriptInterface
        public String getDeviceId() {
            // Returns the Settings.Secure.ANDROID_ID value for this device and app signing key.
            Activity act = getActivity();
            if (act != null) {
                return Settings.Secure.getString(
                        act.getApplicationContext().getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            }
            return "";
        }

        // Restart APP
        @JavascriptInterface
        public void restartApp() {
            // Starts the app's launch intent with FLAG_ACTIVITY_CLEAR_TOP, cleans up the
            // interstitial state, and finishes the current activity. Errors from the interstitial
            // cleanup are ignored so that finish still runs. With no launch intent, the activity
            // is still finished.
            try {
                Activity act = getActivity();
                if (act != null) {
                    act.runOnUiThread(() -> {
                        PackageManager packageManager = act.getPackageManager();
                        Intent intent = packageManager.getLaunchIntentForPackage(act.getPackageName());
                        if (intent != null) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            act.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            act.startActivity(intent);
                        }
                        try {
                            InterstitialFactory.cleanup(act);
                        } catch (Exception ignore) {
                        }
                        act.finish();
                    });
                }
            } catch (Exception ignore) {
            }
        }

        // Show ADS
        @JavascriptInterface
        public void showAds(String message) {
            // ADS_SHOW gets the current time in milliseconds right after the ad flow is started.
            // ADS_CLOSED gets its timestamp from the callback passed to
            // AppUtils.emulateNormalClick, along with the optional message. So ADS_CLOSED minus
            // ADS_SHOW gives the elapsed time when the callback runs later.
            Activity act = getActivity();
            if (act != null) {
                act.runOnUiThread(() -> {
                    AppUtils.emulateNormalClick(act, v -> {
                        if (message != null && !TextUtils.isEmpty(message)) {
                            AppUtils.showMessage(act, message);
                        }

                        storeData("ADS_CLOSED", String.valueOf(System.currentTimeMillis()));
                    });
                    storeData("ADS_SHOW", String.valueOf(System.currentTimeMillis()));
                });
            }
        }

        // Show selected ADS
        @JavascriptInterface
        public void showSelectedAds(String whr, String message) {
            // A null or empty whr does nothing. Otherwise a throwaway Button, never added to any
            // layout, gets the listener from SelectInterstitialFactory.create. ADS_SHOW is stored,
            // and then performClick runs that listener directly.
            Activity act = getActivity();

            if (act != null) {
                if (whr != null && !whr.isEmpty()) {
                    act.runOnUiThread(() -> {
                        Button button = new Button(act);
                        button.setOnClickListener(SelectInterstitialFactory.create(act, whr, v -> {
                            if (message != null && !TextUtils.isEmpty(message)) {
                                AppUtils.showMessage(act, message);
                            }

                            storeData("ADS_CLOSED", String.valueOf(System.currentTimeMillis()));
                        }));
                        storeData("ADS_SHOW", String.valueOf(System.currentTimeMillis()));
                        button.performClick();
                    });
                }
            }
        }

        // Show selected ADS with UnitId
        @JavascriptInterface
        public void showSelectedWithUnitIdAds(String whr, String unitId, String message) {
            // Same as showSelectedAds, but unitId is passed on to
            // SelectInterstitialFactory.withUnitId. unitId is not checked for null or empty here.
            Activity act = getActivity();
            if (act != null) {
                if (whr != null && !whr.isEmpty()) {
                    act.runOnUiThread(() -> {
                        Button button = new Button(act);
                        button.setOnClickListener(SelectInterstitialFactory.withUnitId(act, whr, unitId, v -> {
                            if (message != null && !TextUtils.isEmpty(message)) {
                                AppUtils.showMessage(act, message);
                            }

                            storeData("ADS_CLOSED", String.valueOf(System.currentTimeMillis()));
                        }));
                        storeData("ADS_SHOW", String.valueOf(System.currentTimeMillis()));
                        button.performClick();
                    });
                }
            }
        }

        // Show Forces Ads
        @JavascriptInterface
        public void showForcedAds(String message) {
            // Same throwaway-Button pattern, with the listener from
            // V2ClickForceInterstitialClickListener. There is no whr argument and no guard, so it
            // always runs when the activity is available.
            Activity act = getActivity();

            if (act != null) {
                act.runOnUiThread(() -> {
                    Button button = new Button(act);
                    button.setOnClickListener(V2ClickForceInterstitialClickListener.create(act, v -> {
                        if (message != null && !TextUtils.isEmpty(message)) {
                            AppUtils.showMessage(act, message);
                        }

                        storeData("ADS_CLOSED", String.valueOf(System.currentTimeMillis()));
                    }));
                    storeData("ADS_SHOW", String.valueOf(System.currentTimeMillis()));
                    button.performClick();
                });
            }
        }

        @JavascriptInterface
        public void showPermissionDialogAndroidOrSettings(String title, String message) {
            // Needs an AppCompatActivity. It hands the title and message to
            // NotificationUtils.requestNotifications on the UI thread.
            Activity act = getActivity();

            if (act != null && act instanceof AppCompatActivity) {
                act.runOnUiThread(() -> {
                    AppCompatActivity activity = (AppCompatActivity) act;
                    NotificationUtils.requestNotifications(activity, title, message);
                });
            }
        }
    }

    // Clase RunActionInterface para manejar interacciones personalizadas con el WebView
    public class RunActionInterface {
        /**
         * Runs runnableAction directly on the WebView bridge thread, not the main thread, so the
         * action must not touch views unless it posts to the UI thread itself. It does nothing if
         * the action was set back to null.
         */
        @JavascriptInterface
        public void executeRunnableAction() {
            if (runnableAction != null) {
                runnableAction.run();
            }
        }
    }
}
