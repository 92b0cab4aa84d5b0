/*
 * Declares the method that Hilt's ActivityComponent uses to fill the @Inject fields of a
 * NovelListActivity.
 */
package com.jalraren.brnovelas.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = {ActivityComponent.class})
public interface NovelListActivity_GeneratedInjector {
  void injectNovelListActivity(NovelListActivity novelListActivity);
}
