/*
 * Lets Dagger build OptionUrlsAdapter: each get() fetches the Activity from the stored provider
 * and passes it to newInstance, producing a new adapter per call.
 */
package com.zenverix.doramas.ui.adapter;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OptionUrlsAdapter_Factory implements Factory<OptionUrlsAdapter> {
  private final Provider<Activity> activityProvider;

  public OptionUrlsAdapter_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public OptionUrlsAdapter get() {
    return newInstance(activityProvider.get());
  }

  /**
   * Adapts a javax.inject provider with Providers.asDaggerProvider, then uses the same constructor
   * as the other overload.
   */
  public static OptionUrlsAdapter_Factory create(
      javax.inject.Provider<Activity> activityProvider) {
    return new OptionUrlsAdapter_Factory(Providers.asDaggerProvider(activityProvider));
  }

  public static OptionUrlsAdapter_Factory create(Provider<Activity> activityProvider) {
    return new OptionUrlsAdapter_Factory(activityProvider);
  }

  /**
   * Builds the adapter directly from an Activity; get() delegates here.
   */
  public static OptionUrlsAdapter newInstance(Activity activity) {
    return new OptionUrlsAdapter(activity);
  }
}
