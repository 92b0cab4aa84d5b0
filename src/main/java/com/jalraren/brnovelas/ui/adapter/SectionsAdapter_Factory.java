/*
 * Dagger factory that builds SectionsAdapter from a provider of the ListNovelModel DiffUtil
 * callback and a provider of DataUtils. Every get call asks both providers again and constructs a
 * new adapter; the factory keeps no adapter of its own.
 */
package com.jalraren.brnovelas.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.jalraren.brnovelas.data.model.entity.ListNovelModel;
import com.jalraren.brnovelas.ui.utilities.DataUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SectionsAdapter_Factory implements Factory<SectionsAdapter> {
  private final Provider<DiffUtil.ItemCallback<ListNovelModel>> callbackProvider;

  private final Provider<DataUtils> dataUtilsProvider;

  public SectionsAdapter_Factory(Provider<DiffUtil.ItemCallback<ListNovelModel>> callbackProvider,
      Provider<DataUtils> dataUtilsProvider) {
    this.callbackProvider = callbackProvider;
    this.dataUtilsProvider = dataUtilsProvider;
  }

  @Override
  public SectionsAdapter get() {
    return newInstance(callbackProvider.get(), dataUtilsProvider.get());
  }

  /**
   * The javax.inject overload wraps each provider with Providers.asDaggerProvider and then takes
   * the same constructor path as the other create.
   */
  public static SectionsAdapter_Factory create(
      javax.inject.Provider<DiffUtil.ItemCallback<ListNovelModel>> callbackProvider,
      javax.inject.Provider<DataUtils> dataUtilsProvider) {
    return new SectionsAdapter_Factory(Providers.asDaggerProvider(callbackProvider), Providers.asDaggerProvider(dataUtilsProvider));
  }

  public static SectionsAdapter_Factory create(
      Provider<DiffUtil.ItemCallback<ListNovelModel>> callbackProvider,
      Provider<DataUtils> dataUtilsProvider) {
    return new SectionsAdapter_Factory(callbackProvider, dataUtilsProvider);
  }

  /**
   * Builds the adapter straight from ready values; get passes the provider results here.
   */
  public static SectionsAdapter newInstance(DiffUtil.ItemCallback<ListNovelModel> callback,
      DataUtils dataUtils) {
    return new SectionsAdapter(callback, dataUtils);
  }
}
