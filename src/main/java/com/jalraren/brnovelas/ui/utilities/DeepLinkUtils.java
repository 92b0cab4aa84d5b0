/*
 * Resolves a content slug for the launching activity, and keeps one slug in the default shared
 * preferences under POST_SLUG.
 */
package com.jalraren.brnovelas.ui.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;

public class DeepLinkUtils {

    /**
     * A VIEW intent whose URI carries a slug query parameter wins. Otherwise the slug extra is
     * used, which is the same extra name the notification handler puts on its intent. Otherwise
     * the result is an empty string. Example: a URI ending in ?slug=abc returns abc.
     */
    public String getLinkSlug(Activity act) {

        Intent intent = act.getIntent();
        String action = intent.getAction();
        Uri data = intent.getData();
        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            String slug = data.getQueryParameter("slug");
            if(slug != null){
                return slug;
            }
        }

        if(intent.hasExtra("slug")){
            return intent.getStringExtra("slug");
        }

        return "";
    }


    public void saveSlug(Context context, String slug) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString("POST_SLUG", slug)
                .apply();
    }

    /**
     * Returns an empty string when nothing is saved or after clearSlug.
     */
    public String getSlug(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("POST_SLUG", "");
    }

    public void clearSlug(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .remove("POST_SLUG")
                .apply();
    }
}
