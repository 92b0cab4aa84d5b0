/*
 * Lets Dagger build SeasonsAdapter: each get() takes the current Activity from the stored provider
 * and returns a new adapter via newInstance.
 */
package com.zenverix.doramas.ui.adapter;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SeasonsAdapter_Factory implements Factory<SeasonsAdapter> {
  private final Provider<Activity> activityProvider;

  public SeasonsAdapter_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SeasonsAdapter get() {
    return newInstance(activityProvider.get());
  }

  /**
   * The javax.inject overload adapts its provider with Providers.asDaggerProvider and then builds
   * the same factory as the other overload.
   */
  public static SeasonsAdapter_Factory create(
      javax.inject.Provider<Activity> activityProvider) {
    return new SeasonsAdapter_Factory(Providers.asDaggerProvider(activityProvider));
  }

  public static SeasonsAdapter_Factory create(Provider<Activity> activityProvider) {
    return new SeasonsAdapter_Factory(activityProvider);
  }

  public static SeasonsAdapter newInstance(Activity activity) {
    return new SeasonsAdapter(activity);
  }
}
