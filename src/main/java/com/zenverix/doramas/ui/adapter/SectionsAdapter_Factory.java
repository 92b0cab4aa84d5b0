/*
 * Lets Dagger build SectionsAdapter from providers for the Activity and the ListNovelModel
 * DiffUtil callback. Every get() calls both providers and hands their values to newInstance,
 * giving a new adapter each time. The create overloads differ only in provider type; javax.inject
 * providers are wrapped with Providers.asDaggerProvider first.
 */
package com.zenverix.doramas.ui.adapter;

import android.app.Activity;

import androidx.recyclerview.widget.DiffUtil;

import com.zenverix.doramas.data.model.entity.ListNovelModel;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SectionsAdapter_Factory implements Factory<SectionsAdapter> {
  private final Provider<Activity> activityProvider;

  private final Provider<DiffUtil.ItemCallback<ListNovelModel>> callbackProvider;

  public SectionsAdapter_Factory(Provider<Activity> activityProvider,
      Provider<DiffUtil.ItemCallback<ListNovelModel>> callbackProvider) {
    this.activityProvider = activityProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public SectionsAdapter get() {
    return newInstance(activityProvider.get(), callbackProvider.get());
  }

  public static SectionsAdapter_Factory create(
      javax.inject.Provider<Activity> activityProvider,
      javax.inject.Provider<DiffUtil.ItemCallback<ListNovelModel>> callbackProvider) {
    return new SectionsAdapter_Factory(Providers.asDaggerProvider(activityProvider), Providers.asDaggerProvider(callbackProvider));
  }

  public static SectionsAdapter_Factory create(Provider<Activity> activityProvider,
      Provider<DiffUtil.ItemCallback<ListNovelModel>> callbackProvider) {
    return new SectionsAdapter_Factory(activityProvider, callbackProvider);
  }

  /**
   * Builds the adapter straight from its two dependencies; get() delegates here, so provider and
   * direct paths construct it the same way.
   */
  public static SectionsAdapter newInstance(Activity activity,
      DiffUtil.ItemCallback<ListNovelModel> callback) {
    return new SectionsAdapter(activity, callback);
  }
}
