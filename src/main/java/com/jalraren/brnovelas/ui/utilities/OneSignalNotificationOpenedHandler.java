/*
 * Handles a tap on a OneSignal notification by reading its additional data and starting an
 * activity from the stored context. Data with both type and slug opens SplashScreenActivity, and
 * carries the slug as an extra only when the type is novel. Data with only a link opens that URI
 * through an ACTION_VIEW intent. Missing data, any other shape, or an error all fall back to a
 * plain SplashScreenActivity.
 */
package com.jalraren.brnovelas.ui.utilities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.jalraren.brnovelas.ui.activity.SplashScreenActivity;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;

public class OneSignalNotificationOpenedHandler implements OneSignal.OSNotificationOpenedHandler {

    private final Context context;
    /**
     * Also the extra name that DeepLinkUtils.getLinkSlug reads.
     */
    public static final String KEY_SLUG = "slug";
    public static final String KEY_TYPE = "type";
    private static final String KEY_LINK = "link";

    public OneSignalNotificationOpenedHandler(Context context) {
        this.context = context;
    }

    @Override
    public void notificationOpened(OSNotificationOpenedResult result) {

        final JSONObject data = result.getNotification().getAdditionalData();
       handlerNotification(data);

    }


    private void handlerNotification(final JSONObject data){

        Intent intent = new Intent();
        if(data != null){
            try {

                // type and slug together take precedence over link, so data holding all three
                // still opens the splash screen.
                if(data.has(KEY_TYPE) && data.has(KEY_SLUG)){

                    String type = data.optString(KEY_TYPE);

                    if(type.equalsIgnoreCase("novel")){
                        intent.putExtra(KEY_SLUG, data.optString(KEY_SLUG, ""));
                        intent.setClass(context, SplashScreenActivity.class);
                    } else {
                        intent.setClass(context, SplashScreenActivity.class);
                    }

                } else if(data.has(KEY_LINK)){
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.optString(KEY_LINK)));
                } else {
                    intent.setClass(context, SplashScreenActivity.class);
                }

            } catch (Exception e){
                intent.setClass(context, SplashScreenActivity.class);
                e.printStackTrace();
            }

        } else {
            intent.setClass(context, SplashScreenActivity.class);
        }

        // NEW_TASK is added only from Android 9, where starting an activity from a non-activity
        // context requires it; CLEAR_TOP below is always added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);

    }

}
