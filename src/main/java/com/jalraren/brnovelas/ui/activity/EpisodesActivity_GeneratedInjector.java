/*
 * Hilt entry point in the activity component that declares the method injecting an
 * EpisodesActivity's fields.
 */
package com.jalraren.brnovelas.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = EpisodesActivity.class
)
public interface EpisodesActivity_GeneratedInjector {
  void injectEpisodesActivity(EpisodesActivity episodesActivity);
}
