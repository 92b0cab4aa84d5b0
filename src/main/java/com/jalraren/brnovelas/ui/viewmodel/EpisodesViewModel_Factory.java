/*
 * Creates EpisodesViewModel for Dagger: get pulls an EpisodesRepository from the stored provider
 * on every call and hands it to newInstance. Each call therefore builds a separate view model
 * around whatever instance the provider returns.
 */
package com.jalraren.brnovelas.ui.viewmodel;

import com.jalraren.brnovelas.data.repository.EpisodesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class EpisodesViewModel_Factory implements Factory<EpisodesViewModel> {
  private final Provider<EpisodesRepository> repositoryProvider;

  public EpisodesViewModel_Factory(Provider<EpisodesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EpisodesViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps a javax.inject provider as a Dagger provider so both create overloads reach the same
   * constructor.
   */
  public static EpisodesViewModel_Factory create(
      javax.inject.Provider<EpisodesRepository> repositoryProvider) {
    return new EpisodesViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static EpisodesViewModel_Factory create(
      Provider<EpisodesRepository> repositoryProvider) {
    return new EpisodesViewModel_Factory(repositoryProvider);
  }

  public static EpisodesViewModel newInstance(EpisodesRepository repository) {
    return new EpisodesViewModel(repository);
  }
}
