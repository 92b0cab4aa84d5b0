/*
 * Starts an activity of this app, chosen by the end of its class name. It looks the name up among
 * the activities declared in the package manifest and loads the class by reflection. Values from
 * an argument map are copied into the intent's extras according to their runtime type, and the
 * caller may be finished after the launch. The shorter overloads pass no arguments, and the
 * two-argument one also keeps the caller open.
 */
package com.jalraren.brnovelas.ui.utilities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.io.Serializable;
import java.util.Map;

public class IntentUtils {

    public static void openActivity(final Activity act, final String actName, final Map<String, Object> arguments, final boolean finishAct) {
        try {
            final PackageInfo pi = act.getPackageManager().getPackageInfo(act.getPackageName(), PackageManager.GET_ACTIVITIES);
            final ActivityInfo[] activities = pi.activities;
            if (activities != null)
                for (ActivityInfo info : activities)
                    if (info.name.endsWith(actName)) {
                        final Class<?> c = Class.forName(info.name);
                        final Intent intent = new Intent(act, c);
                        if (arguments != null && !arguments.isEmpty()) {
                            Bundle bundle = new Bundle();
                            for (Map.Entry<String, Object> map : arguments.entrySet()) {
                                String key = map.getKey();
                                Object object = map.getValue();
                                // The checks run in order, so Integer, String, Boolean, Long and
                                // Double get typed puts before the Serializable catch-all. Null
                                // values and other types are skipped without error.
                                if (object instanceof Integer) {
                                    bundle.putInt(key, (Integer) object);
                                } else if (object instanceof String) {
                                    bundle.putString(key, (String) object);
                                } else if (object instanceof Boolean) {
                                    bundle.putBoolean(key, (Boolean) object);
                                } else if (object instanceof Long) {
                                    bundle.putLong(key, (Long) object);
                                } else if (object instanceof Double) {
                                    bundle.putDouble(key, (Double) object);
                                } else if (object instanceof Serializable) {
                                    bundle.putSerializable(key, (Serializable) object);
                                }

                            }
                            intent.putExtras(bundle);
                        }
                        act.startActivity(intent);
                        if (finishAct) {
                            act.finish();
                        }

                        // Returning after the first match means the not-found exception below is
                        // reached only when no declared activity matched.
                        return;
                    }
            // This exception is caught just below, so a missing activity only prints a stack trace
            // and the caller gets no signal.
            throw new ClassNotFoundException("Activity '" + actName + "' not found in manifest.");
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }


    public static void openActivity(final Activity act, final String actName, final boolean finishAct) {
        openActivity(act, actName, null, finishAct);
    }

    public static void openActivity(final Activity act, final String actName) {
        openActivity(act, actName, null, false);
    }

}
