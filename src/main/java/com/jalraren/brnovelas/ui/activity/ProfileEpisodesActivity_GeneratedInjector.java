/*
 * Declares the one method through which a ProfileEpisodesActivity receives its injected members.
 */
package com.jalraren.brnovelas.ui.activity;

public interface ProfileEpisodesActivity_GeneratedInjector {
  void injectProfileEpisodesActivity(ProfileEpisodesActivity profileEpisodesActivity);
}
