/*
 * Dagger factory for NovelsAdapter. Each get() takes a ListNovelModel DiffUtil.ItemCallback and a
 * DataUtils from their providers and hands them, in that order, to
 * ActivityModule.provideNovelsAdapter, which builds a new adapter.
 */
package com.jalraren.brnovelas.data.di;

import androidx.recyclerview.widget.DiffUtil;

import com.jalraren.brnovelas.data.model.entity.ListNovelModel;
import com.jalraren.brnovelas.ui.adapter.NovelsAdapter;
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
public final class ActivityModule_ProvideNovelsAdapterFactory implements Factory<NovelsAdapter> {
  // Both providers are called again on each get(); nothing is cached in this factory.
  private final Provider<DiffUtil.ItemCallback<ListNovelModel>> callbackProvider;

  private final Provider<DataUtils> dataUtilsProvider;

  public ActivityModule_ProvideNovelsAdapterFactory(
      Provider<DiffUtil.ItemCallback<ListNovelModel>> callbackProvider,
      Provider<DataUtils> dataUtilsProvider) {
    this.callbackProvider = callbackProvider;
    this.dataUtilsProvider = dataUtilsProvider;
  }

  @Override
  public NovelsAdapter get() {
    // Order matches the module method: callback first, then DataUtils.
    return provideNovelsAdapter(callbackProvider.get(), dataUtilsProvider.get());
  }

  // Overload for javax.inject providers, each converted with Providers.asDaggerProvider.
  public static ActivityModule_ProvideNovelsAdapterFactory create(
      javax.inject.Provider<DiffUtil.ItemCallback<ListNovelModel>> callbackProvider,
      javax.inject.Provider<DataUtils> dataUtilsProvider) {
    return new ActivityModule_ProvideNovelsAdapterFactory(Providers.asDaggerProvider(callbackProvider), Providers.asDaggerProvider(dataUtilsProvider));
  }

  // Overload for providers that are already Dagger providers, stored as given.
  public static ActivityModule_ProvideNovelsAdapterFactory create(
      Provider<DiffUtil.ItemCallback<ListNovelModel>> callbackProvider,
      Provider<DataUtils> dataUtilsProvider) {
    return new ActivityModule_ProvideNovelsAdapterFactory(callbackProvider, dataUtilsProvider);
  }

  public static NovelsAdapter provideNovelsAdapter(DiffUtil.ItemCallback<ListNovelModel> callback,
      DataUtils dataUtils) {
    // A null from the module method raises an exception here and never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(ActivityModule.provideNovelsAdapter(callback, dataUtils));
  }
}
