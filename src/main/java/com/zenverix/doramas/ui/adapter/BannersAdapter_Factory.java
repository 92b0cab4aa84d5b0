/*
 * Dagger Factory for BannersAdapter: each get() asks the Activity provider for its current value
 * and builds a new adapter, so adapters are not shared between calls.
 */
package com.zenverix.doramas.ui.adapter;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BannersAdapter_Factory implements Factory<BannersAdapter> {
  private final Provider<Activity> activityProvider;

  public BannersAdapter_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public BannersAdapter get() {
    return newInstance(activityProvider.get());
  }

  /**
   * Accepts a javax.inject provider and wraps it in Dagger's own Provider type.
   */
  public static BannersAdapter_Factory create(javax.inject.Provider<Activity> activityProvider) {
    return new BannersAdapter_Factory(Providers.asDaggerProvider(activityProvider));
  }

  public static BannersAdapter_Factory create(Provider<Activity> activityProvider) {
    return new BannersAdapter_Factory(activityProvider);
  }

  /**
   * Builds directly with the given Activity, without going through a provider.
   */
  public static BannersAdapter newInstance(Activity activity) {
    return new BannersAdapter(activity);
  }
}
