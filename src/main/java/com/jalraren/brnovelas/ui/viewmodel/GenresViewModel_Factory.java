/*
 * Creates GenresViewModel for Dagger: get pulls a GenresRepository from the stored provider on
 * every call and hands it to newInstance. Each call therefore builds a separate view model around
 * whatever instance the provider returns.
 */
package com.jalraren.brnovelas.ui.viewmodel;

import com.jalraren.brnovelas.data.repository.GenresRepository;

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

  /**
   * Wraps a javax.inject provider as a Dagger provider so both create overloads reach the same
   * constructor.
   */
  public static GenresViewModel_Factory create(
      javax.inject.Provider<GenresRepository> repositoryProvider) {
    return new GenresViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GenresViewModel_Factory create(Provider<GenresRepository> repositoryProvider) {
    return new GenresViewModel_Factory(repositoryProvider);
  }

  public static GenresViewModel newInstance(GenresRepository repository) {
    return new GenresViewModel(repository);
  }
}
