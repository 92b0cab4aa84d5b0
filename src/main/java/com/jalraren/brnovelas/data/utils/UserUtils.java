/*
 * Keeps the signed-in user's profile and auth token in a private SharedPreferences file. The user
 * is stored as Gson JSON and the token as a plain string whose presence alone marks the session as
 * logged in. isShowDialogLogin combines that state with settings from DataUtils and a stored
 * opt-out flag. signOut wipes every key, including that flag.
 */
package com.jalraren.brnovelas.data.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalraren.brnovelas.data.model.entity.AuthModel;
import com.jalraren.brnovelas.data.model.entity.SettingsModel;
import com.jalraren.brnovelas.data.model.entity.UserModel;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.google.gson.Gson;

public class UserUtils {
    private static final String KEY_USER = "KEY_USER";
    private static final String KEY_TOKEN = "KEY_TOKEN";
    private static final String KEY_NOT_SHOW_DIALOG_LOGIN = "KEY_NOT_SHOW_DIALOG_LOGIN";

    private final SharedPreferences prefs;
    private final DataUtils dataUtils;

    public UserUtils(SharedPreferences prefs, DataUtils dataUtils) {
        this.prefs = prefs;
        this.dataUtils = dataUtils;
    }

    public static UserUtils newInstance(Context context) {
        DataUtils dataUtils = DataUtils.getInstance(context);
        SharedPreferences prefs = context.getSharedPreferences("KEY_USER_UTILS", Context.MODE_PRIVATE);
        return new UserUtils(prefs, dataUtils);
    }

    public UserModel getUser() {
        // With nothing saved, a default UserModel is serialized and parsed back, so callers get an
        // empty model instead of null.
        String userStr = prefs.getString(KEY_USER, new Gson().toJson(new UserModel()));
        return new Gson().fromJson(userStr, UserModel.class);
    }

    public String getBearerToken() {
        if (isLogged())
            return "Bearer " + prefs.getString(KEY_TOKEN, "");
        return "";
    }

    public boolean isLogged() {
        // Only the key's presence is tested, so an empty stored token still counts as logged in.
        return prefs.contains(KEY_TOKEN);
    }

    public boolean isShowDialogLogin() {
        SettingsModel settings = dataUtils.getSettings();
        return settings.isAllowAccess() && !isLogged() && settings.isLoginEnable() &&
                prefs.getBoolean(KEY_NOT_SHOW_DIALOG_LOGIN, true);
    }

    public void setNotShowDialogToLogin(boolean b) {
        // Stores the inverse of the argument: passing true writes false, which makes
        // isShowDialogLogin return false.
        prefs.edit().putBoolean(KEY_NOT_SHOW_DIALOG_LOGIN, !b).apply();
    }

    public void setDetails(AuthModel authModel) {
        prefs.edit()
                .putString(KEY_USER, new Gson().toJson(authModel.getUser()))
                .putString(KEY_TOKEN, authModel.getToken())
                .apply();
    }

    public void setUser(UserModel user) {
        prefs.edit().putString(KEY_USER, new Gson().toJson(user)).apply();
    }

    public void signOut() {
        prefs.edit().clear().apply();
    }

    public void setUserAvatar(String avatar) {
        // Read-modify-write of the stored JSON. apply() updates the in-memory preferences at once,
        // so a following getUser already sees the new avatar.
        UserModel user = getUser();
        user.setAvatar(avatar);
        setUser(user);
    }
}
