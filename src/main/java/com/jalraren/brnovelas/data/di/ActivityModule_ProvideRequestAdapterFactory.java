/*
 * Dagger factory for RequestAdapter. Each get() takes a ListRequestModel DiffUtil.ItemCallback and
 * a DataUtils from their providers and passes them to ActivityModule.provideRequestAdapter, so
 * every call builds a new adapter.
 */
package com.jalraren.brnovelas.data.di;

import androidx.recyclerview.widget.DiffUtil;

import com.jalraren.brnovelas.data.model.entity.ListRequestModel;
import com.jalraren.brnovelas.ui.adapter.RequestAdapter;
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
public final class ActivityModule_ProvideRequestAdapterFactory implements Factory<RequestAdapter> {
  // Both providers are queried on every get(), so the factory itself keeps no adapter or
  // dependency.
  private final Provider<DiffUtil.ItemCallback<ListRequestModel>> callbackProvider;

  private final Provider<DataUtils> dataUtilsProvider;

  public ActivityModule_ProvideRequestAdapterFactory(
      Provider<DiffUtil.ItemCallback<ListRequestModel>> callbackProvider,
      Provider<DataUtils> dataUtilsProvider) {
    this.callbackProvider = callbackProvider;
    this.dataUtilsProvider = dataUtilsProvider;
  }

  @Override
  public RequestAdapter get() {
    // Arguments follow the module method's order, callback first, then DataUtils.
    return provideRequestAdapter(callbackProvider.get(), dataUtilsProvider.get());
  }

  // Overload for javax.inject providers; each is wrapped by Providers.asDaggerProvider before it
  // is stored.
  public static ActivityModule_ProvideRequestAdapterFactory create(
      javax.inject.Provider<DiffUtil.ItemCallback<ListRequestModel>> callbackProvider,
      javax.inject.Provider<DataUtils> dataUtilsProvider) {
    return new ActivityModule_ProvideRequestAdapterFactory(Providers.asDaggerProvider(callbackProvider), Providers.asDaggerProvider(dataUtilsProvider));
  }

  // Overload for Dagger providers, stored without wrapping.
  public static ActivityModule_ProvideRequestAdapterFactory create(
      Provider<DiffUtil.ItemCallback<ListRequestModel>> callbackProvider,
      Provider<DataUtils> dataUtilsProvider) {
    return new ActivityModule_ProvideRequestAdapterFactory(callbackProvider, dataUtilsProvider);
  }

  public static RequestAdapter provideRequestAdapter(DiffUtil.ItemCallback<ListRequestModel> callback,
      DataUtils dataUtils) {
    // A null returned by the module method triggers an exception here and never reaches the
    // injection site.
    return Preconditions.checkNotNullFromProvides(ActivityModule.provideRequestAdapter(callback, dataUtils));
  }
}
