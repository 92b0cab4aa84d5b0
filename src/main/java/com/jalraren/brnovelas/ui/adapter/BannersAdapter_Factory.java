/*
 * Dagger factory for BannersAdapter. Each get() pulls a DataUtils from the provider and builds a
 * new adapter, so no instance is kept between calls.
 */
package com.jalraren.brnovelas.ui.adapter;

import com.jalraren.brnovelas.ui.utilities.DataUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BannersAdapter_Factory implements Factory<BannersAdapter> {
  private final Provider<DataUtils> dataUtilsProvider;

  public BannersAdapter_Factory(Provider<DataUtils> dataUtilsProvider) {
    this.dataUtilsProvider = dataUtilsProvider;
  }

  @Override
  public BannersAdapter get() {
    return newInstance(dataUtilsProvider.get());
  }

  public static BannersAdapter_Factory create(Provider<DataUtils> dataUtilsProvider) {
    return new BannersAdapter_Factory(dataUtilsProvider);
  }

  /**
   * Wraps a javax.inject.Provider as a Dagger provider, so both provider types lead to the same
   * constructor.
   */
  public static BannersAdapter_Factory create(javax.inject.Provider<DataUtils> dataUtilsProvider) {
    return new BannersAdapter_Factory(Providers.asDaggerProvider(dataUtilsProvider));
  }

  public static BannersAdapter newInstance(DataUtils dataUtils) {
    return new BannersAdapter(dataUtils);
  }
}
