/*
 * Builds EpisodesViewModel for Dagger. The factory keeps a provider for EpisodesRepository, and
 * each get call asks that provider for a repository and passes it to the constructor, so every
 * call yields a new view model. The two create overloads accept either provider type, wrapping the
 * javax.inject one first.
 */
package com.zenverix.doramas.ui.viewmodel;

import com.zenverix.doramas.data.repository.EpisodesRepository;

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

  public static EpisodesViewModel_Factory create(
      javax.inject.Provider<EpisodesRepository> repositoryProvider) {
    return new EpisodesViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static EpisodesViewModel_Factory create(
      Provider<EpisodesRepository> repositoryProvider) {
    return new EpisodesViewModel_Factory(repositoryProvider);
  }

  /**
   * Static, so code that already has a repository can build the view model without a factory.
   */
  public static EpisodesViewModel newInstance(EpisodesRepository repository) {
    return new EpisodesViewModel(repository);
  }
}
