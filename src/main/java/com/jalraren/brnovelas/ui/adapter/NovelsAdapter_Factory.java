/*
 * Builds NovelsAdapter instances for dependency injection: each get call pulls a fresh item
 * callback and DataUtils from the two providers and constructs a new adapter through newInstance.
 * The create overload that takes javax.inject providers wraps them with
 * Providers.asDaggerProvider, so both overloads end in the same constructor.
 */
package com.jalraren.brnovelas.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.jalraren.brnovelas.data.model.entity.ListNovelModel;
import com.jalraren.brnovelas.ui.utilities.DataUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NovelsAdapter_Factory implements Factory<NovelsAdapter> {
  /**
   * Providers are held, not resolved, at construction; their values are fetched only when get
   * runs.
   */
  private final Provider<DiffUtil.ItemCallback<ListNovelModel>> callbackProvider;

  private final Provider<DataUtils> dataUtilsProvider;

  public NovelsAdapter_Factory(Provider<DiffUtil.ItemCallback<ListNovelModel>> callbackProvider,
      Provider<DataUtils> dataUtilsProvider) {
    this.callbackProvider = callbackProvider;
    this.dataUtilsProvider = dataUtilsProvider;
  }

  @Override
  public NovelsAdapter get() {
    return newInstance(callbackProvider.get(), dataUtilsProvider.get());
  }

  public static NovelsAdapter_Factory create(
      javax.inject.Provider<DiffUtil.ItemCallback<ListNovelModel>> callbackProvider,
      javax.inject.Provider<DataUtils> dataUtilsProvider) {
    return new NovelsAdapter_Factory(Providers.asDaggerProvider(callbackProvider), Providers.asDaggerProvider(dataUtilsProvider));
  }

  public static NovelsAdapter_Factory create(
      Provider<DiffUtil.ItemCallback<ListNovelModel>> callbackProvider,
      Provider<DataUtils> dataUtilsProvider) {
    return new NovelsAdapter_Factory(callbackProvider, dataUtilsProvider);
  }

  public static NovelsAdapter newInstance(DiffUtil.ItemCallback<ListNovelModel> callback,
      DataUtils dataUtils) {
    return new NovelsAdapter(callback, dataUtils);
  }
}
