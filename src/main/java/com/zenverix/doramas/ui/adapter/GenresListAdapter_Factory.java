/*
 * Supplies GenresListAdapter instances to Dagger: the factory holds a provider for the Activity,
 * and each get() asks that provider for the current Activity and builds a new adapter through
 * newInstance.
 */
package com.zenverix.doramas.ui.adapter;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GenresListAdapter_Factory implements Factory<GenresListAdapter> {
  private final Provider<Activity> activityProvider;

  public GenresListAdapter_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public GenresListAdapter get() {
    return newInstance(activityProvider.get());
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider, so both create overloads end in
   * the same constructor.
   */
  public static GenresListAdapter_Factory create(
      javax.inject.Provider<Activity> activityProvider) {
    return new GenresListAdapter_Factory(Providers.asDaggerProvider(activityProvider));
  }

  public static GenresListAdapter_Factory create(Provider<Activity> activityProvider) {
    return new GenresListAdapter_Factory(activityProvider);
  }

  public static GenresListAdapter newInstance(Activity activity) {
    return new GenresListAdapter(activity);
  }
}
