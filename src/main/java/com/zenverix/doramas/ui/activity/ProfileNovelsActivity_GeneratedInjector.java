/*
 * Hilt entry point installed in ActivityComponent that exposes the method for injecting
 * ProfileNovelsActivity's fields.
 */
package com.zenverix.doramas.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProfileNovelsActivity_GeneratedInjector {
  void injectProfileNovelsActivity(ProfileNovelsActivity profileNovelsActivity);
}
