/*
 * Hilt entry point in the activity component; calling injectEpisodesActivity fills the activity's
 * @Inject fields.
 */
package com.zenverix.doramas.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EpisodesActivity_GeneratedInjector {
  void injectEpisodesActivity(EpisodesActivity episodesActivity);
}
