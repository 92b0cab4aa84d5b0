/*
 * Creates HomeViewModel for Dagger: get pulls a HomeRepository from the stored provider on every
 * call and hands it to newInstance. Each call therefore builds a separate view model around
 * whatever instance the provider returns.
 */
package com.jalraren.brnovelas.ui.viewmodel;

import com.jalraren.brnovelas.data.repository.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<HomeRepository> repositoryProvider;

  public HomeViewModel_Factory(Provider<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps a javax.inject provider as a Dagger provider so both create overloads reach the same
   * constructor.
   */
  public static HomeViewModel_Factory create(
      javax.inject.Provider<HomeRepository> repositoryProvider) {
    return new HomeViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static HomeViewModel_Factory create(Provider<HomeRepository> repositoryProvider) {
    return new HomeViewModel_Factory(repositoryProvider);
  }

  public static HomeViewModel newInstance(HomeRepository repository) {
    return new HomeViewModel(repository);
  }
}
