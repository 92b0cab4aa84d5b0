/*
 * Declares the hook through which the dependency graph injects a DebugActivity.
 */
package com.jalraren.brnovelas.ui.activity;

public interface DebugActivity_GeneratedInjector {
  void injectDebugActivity(DebugActivity activity);
}
