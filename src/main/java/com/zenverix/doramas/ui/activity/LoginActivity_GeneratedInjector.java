/*
 * Interface whose single method injects a LoginActivity's fields.
 */
package com.zenverix.doramas.ui.activity;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
