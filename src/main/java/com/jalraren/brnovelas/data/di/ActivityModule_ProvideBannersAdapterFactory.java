/*
 * Dagger factory that builds a BannersAdapter from the DataUtils its provider yields, by calling
 * ActivityModule.provideBannersAdapter.
 */
package com.jalraren.brnovelas.data.di;

import com.jalraren.brnovelas.ui.adapter.BannersAdapter;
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
public final class ActivityModule_ProvideBannersAdapterFactory implements Factory<BannersAdapter> {
  // Queried on every get(), so each adapter gets whatever instance the DataUtils binding yields at
  // that time.
  private final Provider<DataUtils> dataUtilsProvider;

  public ActivityModule_ProvideBannersAdapterFactory(Provider<DataUtils> dataUtilsProvider) {
    this.dataUtilsProvider = dataUtilsProvider;
  }

  @Override
  public BannersAdapter get() {
    return provideBannersAdapter(dataUtilsProvider.get());
  }

  // Accepts a javax.inject provider and wraps it as a Dagger provider before storing it.
  public static ActivityModule_ProvideBannersAdapterFactory create(
      javax.inject.Provider<DataUtils> dataUtilsProvider) {
    return new ActivityModule_ProvideBannersAdapterFactory(Providers.asDaggerProvider(dataUtilsProvider));
  }

  public static ActivityModule_ProvideBannersAdapterFactory create(
      Provider<DataUtils> dataUtilsProvider) {
    return new ActivityModule_ProvideBannersAdapterFactory(dataUtilsProvider);
  }

  public static BannersAdapter provideBannersAdapter(DataUtils dataUtils) {
    // Throws if the module method returns null, so a null never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(ActivityModule.provideBannersAdapter(dataUtils));
  }
}
