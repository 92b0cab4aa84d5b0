/*
 * Dagger factory that builds RequestAdapter from two providers, one for the list's DiffUtil item
 * callback and one for DataUtils. Each get call reads both providers again and constructs a new
 * adapter, so the factory caches nothing.
 */
package com.jalraren.brnovelas.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.jalraren.brnovelas.data.model.entity.ListRequestModel;
import com.jalraren.brnovelas.ui.utilities.DataUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RequestAdapter_Factory implements Factory<RequestAdapter> {
  private final Provider<DiffUtil.ItemCallback<ListRequestModel>> callbackProvider;

  private final Provider<DataUtils> dataUtilsProvider;

  public RequestAdapter_Factory(Provider<DiffUtil.ItemCallback<ListRequestModel>> callbackProvider,
      Provider<DataUtils> dataUtilsProvider) {
    this.callbackProvider = callbackProvider;
    this.dataUtilsProvider = dataUtilsProvider;
  }

  @Override
  public RequestAdapter get() {
    return newInstance(callbackProvider.get(), dataUtilsProvider.get());
  }

  /**
   * Takes javax.inject providers and wraps each one with Providers.asDaggerProvider before storing
   * it, so both create overloads end with the same field types.
   */
  public static RequestAdapter_Factory create(
      javax.inject.Provider<DiffUtil.ItemCallback<ListRequestModel>> callbackProvider,
      javax.inject.Provider<DataUtils> dataUtilsProvider) {
    return new RequestAdapter_Factory(Providers.asDaggerProvider(callbackProvider), Providers.asDaggerProvider(dataUtilsProvider));
  }

  public static RequestAdapter_Factory create(
      Provider<DiffUtil.ItemCallback<ListRequestModel>> callbackProvider,
      Provider<DataUtils> dataUtilsProvider) {
    return new RequestAdapter_Factory(callbackProvider, dataUtilsProvider);
  }

  /**
   * Builds the adapter straight from ready values without any providers; get delegates here after
   * reading its providers.
   */
  public static RequestAdapter newInstance(DiffUtil.ItemCallback<ListRequestModel> callback,
      DataUtils dataUtils) {
    return new RequestAdapter(callback, dataUtils);
  }
}
