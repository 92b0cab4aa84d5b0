// Plain stand-in for Google Play services' sign-in (com.google.android.gms:play-services-auth), not that
// library: Play services can't run here. This stands for its account picker: it takes the first account
// of type "com.google" from AccountManager and finishes with RESULT_OK and that account, or with
// RESULT_CANCELED when the device has none. GoogleSignIn.getSignedInAccountFromIntent reads the result.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class SignInActivity extends Activity {

    static final String ACCOUNT_TYPE = "com.google";
    static final String EXTRA_EMAIL = "email";
    static final String EXTRA_DISPLAY_NAME = "displayName";
    static final String EXTRA_ID = "id";
    static final String EXTRA_ID_TOKEN_REQUESTED = "idTokenRequested";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Account[] accounts = AccountManager.get(this).getAccountsByType(ACCOUNT_TYPE);
        if (accounts.length == 0) {
            setResult(RESULT_CANCELED);
        } else {
            // A Google account's name is its email. AccountManager holds no display name or user id:
            // the name is the email's local part, the id a stable one derived from the email.
            String email = accounts[0].name;
            int at = email.indexOf('@');
            setResult(RESULT_OK, new Intent()
                    .putExtra(EXTRA_EMAIL, email)
                    .putExtra(EXTRA_DISPLAY_NAME, at > 0 ? email.substring(0, at) : email)
                    .putExtra(EXTRA_ID, UUID.nameUUIDFromBytes(email.getBytes(StandardCharsets.UTF_8)).toString())
                    .putExtra(EXTRA_ID_TOKEN_REQUESTED, getIntent().getBooleanExtra(EXTRA_ID_TOKEN_REQUESTED, false)));
        }
        finish();
    }
}
