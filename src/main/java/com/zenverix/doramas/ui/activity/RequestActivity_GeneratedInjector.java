package com.zenverix.doramas.ui.activity;

/**
 * Lets the component set the injected fields of this activity.
 */
public interface RequestActivity_GeneratedInjector {
  void injectRequestActivity(RequestActivity requestActivity);
}
