// Plain stand-in for Google Play services' sign-in (com.google.android.gms:play-services-auth), not that
// library: Play services can't run here. The result carries the device's first Google account (see
// SignInActivity). Its id token is "stub-google." + base64url(JSON {"email", "name", "sub"}), with no
// signature: it is not a Google token, and only the stub server reads it.
// GoogleSignInOptions and GoogleSignInAccount are the real classes, which play-services-base holds.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;

public final class GoogleSignIn {

    /** GoogleSignInStatusCodes.SIGN_IN_CANCELLED. */
    private static final int SIGN_IN_CANCELLED = 12501;
    private static final long TOKEN_LIFETIME_SECONDS = 3600;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    /** The account SignInActivity handed back, or ApiException(12501) when the intent holds none. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(@Nullable Intent data) {
        String email = data == null ? null : data.getStringExtra(SignInActivity.EXTRA_EMAIL);
        if (email == null) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
        }
        String name = data.getStringExtra(SignInActivity.EXTRA_DISPLAY_NAME);
        String id = data.getStringExtra(SignInActivity.EXTRA_ID);
        String idToken = data.getBooleanExtra(SignInActivity.EXTRA_ID_TOKEN_REQUESTED, false)
                ? idToken(email, name, id) : null;
        long expiresAt = System.currentTimeMillis() / 1000 + TOKEN_LIFETIME_SECONDS;
        // The library's own factory: id, id token, email, display name, given name, family name,
        // photo, expiry (seconds), obfuscated id, granted scopes.
        return Tasks.forResult(GoogleSignInAccount.zaa(id, idToken, email, name, null, null, null,
                expiresAt, id, new HashSet<>()));
    }

    private static String idToken(String email, String name, String id) {
        try {
            String json = new JSONObject().put("email", email).put("name", name).put("sub", id).toString();
            return "stub-google." + Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8),
                    Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
