// Plain stand-in for Google Play services' sign-in (com.google.android.gms:play-services-auth), not that
// library: Play services can't run here. The sign-in intent opens SignInActivity instead of the account
// picker of Play services.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    private final Activity activity;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
        this.options = options;
    }

    /** An id token comes back only when the options asked for one (requestIdToken). */
    public Intent getSignInIntent() {
        return new Intent(activity, SignInActivity.class)
                .putExtra(SignInActivity.EXTRA_ID_TOKEN_REQUESTED, options.isIdTokenRequested());
    }

    // No signed-in state is kept here: every sign-in reads the device's accounts afresh, so signing out
    // and revoking have nothing to clear and complete at once.
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }

    public Task<Void> revokeAccess() {
        return Tasks.forResult(null);
    }
}
