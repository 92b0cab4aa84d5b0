/*
 * Declares the entry point, installed in the activity component, through which Hilt injects
 * WatchingActivity's fields.
 */
package com.zenverix.doramas.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WatchingActivity_GeneratedInjector {
  void injectWatchingActivity(WatchingActivity watchingActivity);
}
