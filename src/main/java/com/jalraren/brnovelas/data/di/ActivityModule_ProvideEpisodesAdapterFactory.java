/*
 * Dagger factory for EpisodesAdapter. Each get() pulls a DataUtils and an EpisodeModel
 * DiffUtil.ItemCallback from their providers and passes both to
 * ActivityModule.provideEpisodesAdapter, which builds a new adapter.
 */
package com.jalraren.brnovelas.data.di;

import androidx.recyclerview.widget.DiffUtil;

import com.jalraren.brnovelas.data.model.entity.EpisodeModel;
import com.jalraren.brnovelas.ui.adapter.EpisodesAdapter;
import com.jalraren.brnovelas.ui.utilities.DataUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActivityModule_ProvideEpisodesAdapterFactory implements Factory<EpisodesAdapter> {
  // Both providers are read on every get(); this factory caches neither result.
  private final Provider<DataUtils> dataUtilsProvider;

  private final Provider<DiffUtil.ItemCallback<EpisodeModel>> callbackProvider;

  public ActivityModule_ProvideEpisodesAdapterFactory(Provider<DataUtils> dataUtilsProvider,
      Provider<DiffUtil.ItemCallback<EpisodeModel>> callbackProvider) {
    this.dataUtilsProvider = dataUtilsProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public EpisodesAdapter get() {
    // Argument order follows the module method, DataUtils first, not the adapter constructor.
    return provideEpisodesAdapter(dataUtilsProvider.get(), callbackProvider.get());
  }

  // Overload for javax.inject providers; each is wrapped with Providers.asDaggerProvider before
  // the factory is built.
  public static ActivityModule_ProvideEpisodesAdapterFactory create(
      javax.inject.Provider<DataUtils> dataUtilsProvider,
      javax.inject.Provider<DiffUtil.ItemCallback<EpisodeModel>> callbackProvider) {
    return new ActivityModule_ProvideEpisodesAdapterFactory(Providers.asDaggerProvider(dataUtilsProvider), Providers.asDaggerProvider(callbackProvider));
  }

  // Overload that takes Dagger providers directly, with no wrapping.
  public static ActivityModule_ProvideEpisodesAdapterFactory create(
      Provider<DataUtils> dataUtilsProvider,
      Provider<DiffUtil.ItemCallback<EpisodeModel>> callbackProvider) {
    return new ActivityModule_ProvideEpisodesAdapterFactory(dataUtilsProvider, callbackProvider);
  }

  public static EpisodesAdapter provideEpisodesAdapter(DataUtils dataUtils,
      DiffUtil.ItemCallback<EpisodeModel> callback) {
    // A null from the module method raises an exception here and never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(ActivityModule.provideEpisodesAdapter(dataUtils, callback));
  }
}
