/*
 * Declares the injection entry point that fills a WatchingActivity's fields.
 */
package com.jalraren.brnovelas.ui.activity;

public interface WatchingActivity_GeneratedInjector {
  void injectWatchingActivity(WatchingActivity watchingActivity);
}
