/*
 * Builds FavoritesViewModel for Dagger. The factory keeps a provider for FavoritesRepository, and
 * each get call asks that provider for a repository and passes it to the constructor, so every
 * call yields a new view model. The two create overloads accept either provider type, wrapping the
 * javax.inject one first.
 */
package com.zenverix.doramas.ui.viewmodel;

import com.zenverix.doramas.data.repository.FavoritesRepository;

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

  public static FavoritesViewModel_Factory create(
      javax.inject.Provider<FavoritesRepository> repositoryProvider) {
    return new FavoritesViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static FavoritesViewModel_Factory create(Provider<FavoritesRepository> repositoryProvider) {
    return new FavoritesViewModel_Factory(repositoryProvider);
  }

  /**
   * Static, so code that already has a repository can build the view model without a factory.
   */
  public static FavoritesViewModel newInstance(FavoritesRepository repository) {
    return new FavoritesViewModel(repository);
  }
}
