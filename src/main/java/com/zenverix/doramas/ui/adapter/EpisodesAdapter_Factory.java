/*
 * Dagger Factory for EpisodesAdapter: each get() pulls a DiffUtil callback and an Activity from
 * its two providers and builds a new adapter from them. klPreferences is not part of construction,
 * so whoever receives the adapter still has to call setKlPreferences before progress bars can
 * appear.
 */
package com.zenverix.doramas.ui.adapter;

import android.app.Activity;

import androidx.recyclerview.widget.DiffUtil;

import com.zenverix.doramas.data.model.entity.EpisodeModel;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class EpisodesAdapter_Factory implements Factory<EpisodesAdapter> {
  private final Provider<DiffUtil.ItemCallback<EpisodeModel>> callbackProvider;

  private final Provider<Activity> activityProvider;

  public EpisodesAdapter_Factory(Provider<DiffUtil.ItemCallback<EpisodeModel>> callbackProvider,
      Provider<Activity> activityProvider) {
    this.callbackProvider = callbackProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public EpisodesAdapter get() {
    return newInstance(callbackProvider.get(), activityProvider.get());
  }

  /**
   * Wraps both javax.inject providers in Dagger's Provider type before storing them.
   */
  public static EpisodesAdapter_Factory create(
      javax.inject.Provider<DiffUtil.ItemCallback<EpisodeModel>> callbackProvider,
      javax.inject.Provider<Activity> activityProvider) {
    return new EpisodesAdapter_Factory(Providers.asDaggerProvider(callbackProvider), Providers.asDaggerProvider(activityProvider));
  }

  public static EpisodesAdapter_Factory create(
      Provider<DiffUtil.ItemCallback<EpisodeModel>> callbackProvider,
      Provider<Activity> activityProvider) {
    return new EpisodesAdapter_Factory(callbackProvider, activityProvider);
  }

  /**
   * Argument order matches the EpisodesAdapter constructor: callback first, then Activity.
   */
  public static EpisodesAdapter newInstance(DiffUtil.ItemCallback<EpisodeModel> callback,
      Activity activity) {
    return new EpisodesAdapter(callback, activity);
  }
}
