/*
 * Declares the single method through which RegisterActivity receives its injected fields.
 */
package com.zenverix.doramas.ui.activity;

public interface RegisterActivity_GeneratedInjector {
  void injectRegisterActivity(RegisterActivity registerActivity);
}
