/*
 * Builds EpisodesAdapter instances for dependency injection: each get call pulls a fresh item
 * callback and DataUtils from the two providers and constructs a new adapter through newInstance.
 * The create overload that takes javax.inject providers wraps them with
 * Providers.asDaggerProvider, so both overloads end in the same constructor.
 */
package com.jalraren.brnovelas.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.jalraren.brnovelas.data.model.entity.EpisodeModel;
import com.jalraren.brnovelas.ui.utilities.DataUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class EpisodesAdapter_Factory implements Factory<EpisodesAdapter> {
  /**
   * Providers are held, not resolved, at construction; their values are fetched only when get
   * runs.
   */
  private final Provider<DiffUtil.ItemCallback<EpisodeModel>> callbackProvider;

  private final Provider<DataUtils> dataUtilsProvider;

  public EpisodesAdapter_Factory(Provider<DiffUtil.ItemCallback<EpisodeModel>> callbackProvider,
      Provider<DataUtils> dataUtilsProvider) {
    this.callbackProvider = callbackProvider;
    this.dataUtilsProvider = dataUtilsProvider;
  }

  @Override
  public EpisodesAdapter get() {
    return newInstance(callbackProvider.get(), dataUtilsProvider.get());
  }

  public static EpisodesAdapter_Factory create(
      javax.inject.Provider<DiffUtil.ItemCallback<EpisodeModel>> callbackProvider,
      javax.inject.Provider<DataUtils> dataUtilsProvider) {
    return new EpisodesAdapter_Factory(Providers.asDaggerProvider(callbackProvider), Providers.asDaggerProvider(dataUtilsProvider));
  }

  public static EpisodesAdapter_Factory create(
      Provider<DiffUtil.ItemCallback<EpisodeModel>> callbackProvider,
      Provider<DataUtils> dataUtilsProvider) {
    return new EpisodesAdapter_Factory(callbackProvider, dataUtilsProvider);
  }

  public static EpisodesAdapter newInstance(DiffUtil.ItemCallback<EpisodeModel> callback,
      DataUtils dataUtils) {
    return new EpisodesAdapter(callback, dataUtils);
  }
}
