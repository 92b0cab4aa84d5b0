/*
 * Checks whether the app may show notifications. When it may not, it either asks for the
 * permission or, through a dialog with the given title and message, sends the user to the system
 * settings. On Android 13 and above it uses the POST_NOTIFICATIONS runtime permission, plus a
 * YES/NO marker in the ads preferences file that tells a first request from a later refusal. Below
 * Android 13 it only checks whether notifications are enabled. When notifications are already
 * allowed, it records ENABLE_NOTIFICATIONS as true in the same file. isPermissionEnable answers
 * separately, from OneSignal's device state.
 */
package com.jalraren.brnovelas.ui.utilities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.onesignal.OSDeviceState;
import com.onesignal.OneSignal;

public class NotificationUtils {
    // Request codes
    private static final int PERMISSION_REQUEST_CODE = 1001;

    /**
     * Call from a visible activity, because it may show a permission prompt or a dialog at once;
     * any exception is only logged.
     */
    public static void requestNotifications(AppCompatActivity act, String title, String message){

        try {

            // Verificar permissões de notificação
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Android 13+
                if (ContextCompat.checkSelfPermission(act, Manifest.permission.POST_NOTIFICATIONS)
                        != PackageManager.PERMISSION_GRANTED) {

                    // Verificar se deve explicar o motivo
                    if (ActivityCompat.shouldShowRequestPermissionRationale(act,
                            Manifest.permission.POST_NOTIFICATIONS)) {

                        // Solicitar permissão normalmente
                        ActivityCompat.requestPermissions(act,
                                new String[]{Manifest.permission.POST_NOTIFICATIONS},
                                PERMISSION_REQUEST_CODE);

                    } else {

                        // Without a rationale, Android reports either a first request or a lasting
                        // refusal. The stored marker tells them apart, so only a refusal leads to
                        // the settings dialog.
                        if (hasNotificationPermissionBeenRequested(act)) {
                            // Foi negado, mostrar diálogo para ir às configurações
                            showNotificationSettingsDialog(act, title, message);

                        } else {
                            // Primeira vez solicitando
                            ActivityCompat.requestPermissions(act,
                                    new String[]{Manifest.permission.POST_NOTIFICATIONS},
                                    PERMISSION_REQUEST_CODE);
                            // The marker is set right after the request call, before the user
                            // answers, so the next call that has no rationale goes to the settings
                            // dialog.
                            markNotificationPermissionAsRequested(act);
                        }
                    }
                } else {
                    notifyPermissionsGranted(act);
                }
            } else {
                // Android 12 e inferior - verificar se notificações estão habilitadas
                if (!NotificationManagerCompat.from(act).areNotificationsEnabled()) {
                    // Below Android 13 there is no runtime prompt, so disabled notifications can
                    // only be turned back on in settings.
                    showNotificationSettingsDialog(act, title, message);
                } else {
                    notifyPermissionsGranted(act);
                }
            }

        } catch (Exception e) {
            Log.e("NotificationUtils", "Erro ao verificar permissões de notificação", e);
        }
    }


    /**
     * Only ever writes true; no path in this class stores false when notifications are off.
     */
    private static void notifyPermissionsGranted(AppCompatActivity act) {
        SharedPreferences adsSharedPrefs = act.getSharedPreferences(Constants.ADS.ADS_PREFS_NAME, Context.MODE_PRIVATE);
        adsSharedPrefs.edit().putBoolean("ENABLE_NOTIFICATIONS", true).apply();
    }

    /**
     * Mostra um diálogo explicando a importância das notificações e direcionando para as configurações
     */
    private static void showNotificationSettingsDialog(AppCompatActivity activity, String title, String message) {
        // ATIVAR opens the app's notification settings on Android 8 and above, or its app details
        // page on older versions; SAIR just closes the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("ATIVAR", (di, i) -> {
                    Intent intent = new Intent();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                    } else {
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    }
                    activity.startActivity(intent);
                })
                .setNegativeButton("SAIR", (di, i) -> {
                    di.dismiss();
                })
                .setCancelable(true)
                .show();
    }

    /**
     * A missing marker defaults to NO, so a fresh install counts as never asked.
     */
    private static boolean hasNotificationPermissionBeenRequested(Activity activity) {
        SharedPreferences adsSharedPrefs = activity.getSharedPreferences(Constants.ADS.ADS_PREFS_NAME, Context.MODE_PRIVATE);
        return adsSharedPrefs.getString("REQUESTED_NOTIFICATIONS", "NO").equals("YES");
    }

    private static void markNotificationPermissionAsRequested(Activity activity) {
        SharedPreferences adsSharedPrefs = activity.getSharedPreferences(Constants.ADS.ADS_PREFS_NAME, Context.MODE_PRIVATE);
        adsSharedPrefs.edit()
                .putString("REQUESTED_NOTIFICATIONS", "YES")
                .apply();
    }

    /**
     * Reads OneSignal's device state rather than the platform permission, and returns false when
     * that state is null or the call throws.
     */
    public static boolean isPermissionEnable(){
        try {
            final OSDeviceState deviceState = OneSignal.getDeviceState();
            return deviceState != null && deviceState.areNotificationsEnabled();
        } catch (Exception ignored){}

        return false;
    }

}
