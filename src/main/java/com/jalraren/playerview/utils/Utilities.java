/*
 * Wraps one Activity's window and the music audio stream, providing immersive navigation hiding,
 * short view animations, and reads and writes of window brightness and volume.
 */
package com.jalraren.playerview.utils;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

public final class Utilities {
    private final Activity activity;
    private final AudioManager audioManager;


    public Utilities(Activity activity) {
        this.activity = activity;
        this.audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
    }

    public void hideNavigationBar() {
        try {
            // Sticky immersive mode keeps the bar hidden: a swipe shows it briefly, then it hides
            // again; a null pointer, e.g. from a missing window, is only printed.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void fadeAnimationView(View v) {
        // Dims to 40% opacity over 150 ms, then restores full opacity over another 150 ms.
        v.animate().alpha(0.4f).withEndAction(() -> v.animate().alpha(1.0f).setDuration(150).start()).setDuration(150).start();
    }

    public void rotateAndFadeAnimation(View v, int duration, float angle) {
        // The view stays disabled for the whole animation and is re-enabled only when the return
        // half ends; each half takes duration / 2 by integer division, so 301 gives two 150 ms
        // halves.
        v.setEnabled(false);
        v.animate().rotation(angle).alpha(0.4f).setDuration(duration / 2).withEndAction(() -> v.animate().rotation(0).alpha(1.0f).setDuration(duration / 2).withEndAction(() -> v.setEnabled(true)).start()).start();
    }

    public void fadeAnimationGlobal(View v) {
        v.animate().alpha(1.0f).setDuration(150).start();
    }

    public int getScreenBrightness() {
        try {
            return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            // Reads the system setting, normally 0 to 255; if the setting is missing it reads as
            // 0.
            return 0;
        }
    }

    public void adjustBrightness(int brightnessValue) {
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        // Takes a percentage, so 50 becomes window brightness 0.5; the override applies only to
        // this activity's window.
        layoutParams.screenBrightness = brightnessValue / 100.0f;
        activity.getWindow().setAttributes(layoutParams);
    }

    public int getAudioVolumeMax() {
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public int getCurrentAudioVolume() {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public void setAudioVolume(int newLevel) {
        // Flags 0 changes the volume without showing the system volume UI; valid levels run from 0
        // to getAudioVolumeMax().
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newLevel, 0);
    }
}
