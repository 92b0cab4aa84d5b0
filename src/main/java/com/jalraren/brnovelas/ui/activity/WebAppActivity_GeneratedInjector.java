/*
 * Declares the injection entry point that fills a WebAppActivity's fields.
 */
package com.jalraren.brnovelas.ui.activity;

public interface WebAppActivity_GeneratedInjector {
  void injectWebAppActivity(WebAppActivity webAppActivity);
}
