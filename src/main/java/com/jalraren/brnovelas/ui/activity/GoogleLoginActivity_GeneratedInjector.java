/*
 * Declares one method that injects dependencies into a GoogleLoginActivity.
 */
package com.jalraren.brnovelas.ui.activity;

public interface GoogleLoginActivity_GeneratedInjector {
  void injectGoogleLoginActivity(GoogleLoginActivity googleLoginActivity);
}
