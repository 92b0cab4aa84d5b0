/*
 * Lets Dagger build RequestAdapter from a provider for the Activity and one for the DiffUtil item
 * callback. Each get() calls both providers and passes the results to newInstance, so every call
 * returns a new adapter. The two create overloads differ only in provider type; javax.inject
 * providers are first adapted with Providers.asDaggerProvider.
 */
package com.zenverix.doramas.ui.adapter;

import android.app.Activity;

import androidx.recyclerview.widget.DiffUtil;

import com.zenverix.doramas.data.model.entity.ListRequestModel;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RequestAdapter_Factory implements Factory<RequestAdapter> {
  private final Provider<Activity> activityProvider;

  private final Provider<DiffUtil.ItemCallback<ListRequestModel>> callbackProvider;

  public RequestAdapter_Factory(Provider<Activity> activityProvider,
      Provider<DiffUtil.ItemCallback<ListRequestModel>> callbackProvider) {
    this.activityProvider = activityProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public RequestAdapter get() {
    return newInstance(activityProvider.get(), callbackProvider.get());
  }

  public static RequestAdapter_Factory create(
      javax.inject.Provider<Activity> activityProvider,
      javax.inject.Provider<DiffUtil.ItemCallback<ListRequestModel>> callbackProvider) {
    return new RequestAdapter_Factory(Providers.asDaggerProvider(activityProvider), Providers.asDaggerProvider(callbackProvider));
  }

  public static RequestAdapter_Factory create(Provider<Activity> activityProvider,
      Provider<DiffUtil.ItemCallback<ListRequestModel>> callbackProvider) {
    return new RequestAdapter_Factory(activityProvider, callbackProvider);
  }

  /**
   * Constructs the adapter directly from ready dependencies; get() routes through here so both
   * paths build it identically.
   */
  public static RequestAdapter newInstance(Activity activity,
      DiffUtil.ItemCallback<ListRequestModel> callback) {
    return new RequestAdapter(activity, callback);
  }
}
