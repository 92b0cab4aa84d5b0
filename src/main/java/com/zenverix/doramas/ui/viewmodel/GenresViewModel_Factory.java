/*
 * Builds GenresViewModel for Dagger. The factory keeps a provider for GenresRepository, and each
 * get call asks that provider for a repository and passes it to the constructor, so every call
 * yields a new view model. The two create overloads accept either provider type, wrapping the
 * javax.inject one first.
 */
package com.zenverix.doramas.ui.viewmodel;

import com.zenverix.doramas.data.repository.GenresRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GenresViewModel_Factory implements Factory<GenresViewModel> {
  private final Provider<GenresRepository> repositoryProvider;

  public GenresViewModel_Factory(Provider<GenresRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GenresViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static GenresViewModel_Factory create(
      javax.inject.Provider<GenresRepository> repositoryProvider) {
    return new GenresViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GenresViewModel_Factory create(Provider<GenresRepository> repositoryProvider) {
    return new GenresViewModel_Factory(repositoryProvider);
  }

  /**
   * Static, so code that already has a repository can build the view model without a factory.
   */
  public static GenresViewModel newInstance(GenresRepository repository) {
    return new GenresViewModel(repository);
  }
}
