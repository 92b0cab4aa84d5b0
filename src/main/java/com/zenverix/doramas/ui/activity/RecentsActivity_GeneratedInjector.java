/*
 * Declares the single method through which RecentsActivity receives its injected fields.
 */
package com.zenverix.doramas.ui.activity;

public interface RecentsActivity_GeneratedInjector {
  void injectRecentsActivity(RecentsActivity recentsActivity);
}
