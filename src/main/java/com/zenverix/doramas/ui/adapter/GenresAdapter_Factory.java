/*
 * Dagger Factory for GenresAdapter: get() reads the Activity provider and builds a new adapter
 * each time. The two create overloads accept either a Dagger or a javax.inject provider and wrap
 * the latter.
 */
package com.zenverix.doramas.ui.adapter;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GenresAdapter_Factory implements Factory<GenresAdapter> {
  private final Provider<Activity> activityProvider;

  public GenresAdapter_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public GenresAdapter get() {
    return newInstance(activityProvider.get());
  }

  public static GenresAdapter_Factory create(javax.inject.Provider<Activity> activityProvider) {
    return new GenresAdapter_Factory(Providers.asDaggerProvider(activityProvider));
  }

  public static GenresAdapter_Factory create(Provider<Activity> activityProvider) {
    return new GenresAdapter_Factory(activityProvider);
  }

  /**
   * Constructs straight from an Activity without any provider.
   */
  public static GenresAdapter newInstance(Activity activity) {
    return new GenresAdapter(activity);
  }
}
