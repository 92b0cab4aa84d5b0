/*
 * Declares the single method through which RecentEpisodesActivity receives its injected fields.
 */
package com.zenverix.doramas.ui.activity;

public interface RecentEpisodesActivity_GeneratedInjector {
  void injectRecentEpisodesActivity(RecentEpisodesActivity recentEpisodesActivity);
}
