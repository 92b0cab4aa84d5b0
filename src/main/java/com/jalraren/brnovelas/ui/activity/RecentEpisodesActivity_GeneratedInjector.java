/*
 * Dagger entry point installed in the activity component, with a single method that injects the
 * members of RecentEpisodesActivity.
 */
package com.jalraren.brnovelas.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecentEpisodesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RecentEpisodesActivity_GeneratedInjector {
  void injectRecentEpisodesActivity(RecentEpisodesActivity recentEpisodesActivity);
}
