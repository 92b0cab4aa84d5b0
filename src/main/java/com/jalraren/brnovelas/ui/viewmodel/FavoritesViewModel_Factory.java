/*
 * Creates FavoritesViewModel for Dagger: get pulls a FavoritesRepository from the stored provider
 * on every call and hands it to newInstance. Each call therefore builds a separate view model
 * around whatever instance the provider returns.
 */
package com.jalraren.brnovelas.ui.viewmodel;

import com.jalraren.brnovelas.data.repository.FavoritesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FavoritesViewModel_Factory implements Factory<FavoritesViewModel> {
  private final Provider<FavoritesRepository> repositoryProvider;

  public FavoritesViewModel_Factory(Provider<FavoritesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FavoritesViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps a javax.inject provider as a Dagger provider so both create overloads reach the same
   * constructor.
   */
  public static FavoritesViewModel_Factory create(
      javax.inject.Provider<FavoritesRepository> repositoryProvider) {
    return new FavoritesViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static FavoritesViewModel_Factory create(
      Provider<FavoritesRepository> repositoryProvider) {
    return new FavoritesViewModel_Factory(repositoryProvider);
  }

  public static FavoritesViewModel newInstance(FavoritesRepository repository) {
    return new FavoritesViewModel(repository);
  }
}
