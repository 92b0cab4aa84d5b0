/*
 * Lets Dagger build NovelsAdapter from two providers, one for the Activity and one for the
 * DiffUtil item callback. get() calls both providers on every call and hands their results to
 * newInstance, so each call yields a new adapter. The static create overloads differ only in
 * whether the providers are javax.inject ones, which are first adapted with
 * Providers.asDaggerProvider.
 */
package com.zenverix.doramas.ui.adapter;

import android.app.Activity;

import androidx.recyclerview.widget.DiffUtil;

import com.zenverix.doramas.data.model.entity.ListNovelModel;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NovelsAdapter_Factory implements Factory<NovelsAdapter> {
  private final Provider<Activity> activityProvider;

  private final Provider<DiffUtil.ItemCallback<ListNovelModel>> callbackProvider;

  public NovelsAdapter_Factory(Provider<Activity> activityProvider,
      Provider<DiffUtil.ItemCallback<ListNovelModel>> callbackProvider) {
    this.activityProvider = activityProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public NovelsAdapter get() {
    return newInstance(activityProvider.get(), callbackProvider.get());
  }

  public static NovelsAdapter_Factory create(
      javax.inject.Provider<Activity> activityProvider,
      javax.inject.Provider<DiffUtil.ItemCallback<ListNovelModel>> callbackProvider) {
    return new NovelsAdapter_Factory(Providers.asDaggerProvider(activityProvider), Providers.asDaggerProvider(callbackProvider));
  }

  public static NovelsAdapter_Factory create(Provider<Activity> activityProvider,
      Provider<DiffUtil.ItemCallback<ListNovelModel>> callbackProvider) {
    return new NovelsAdapter_Factory(activityProvider, callbackProvider);
  }

  /**
   * Builds the adapter directly with no provider lookups; get() delegates here, so both paths
   * construct it the same way.
   */
  public static NovelsAdapter newInstance(Activity activity,
      DiffUtil.ItemCallback<ListNovelModel> callback) {
    return new NovelsAdapter(activity, callback);
  }
}
