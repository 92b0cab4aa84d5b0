/*
 * Hilt entry point installed in ActivityComponent that exposes the method for injecting
 * ProfileEpisodesActivity's fields.
 */
package com.zenverix.doramas.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProfileEpisodesActivity_GeneratedInjector {
  void injectProfileEpisodesActivity(ProfileEpisodesActivity profileEpisodesActivity);
}
