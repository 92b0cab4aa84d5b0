/*
 * Builds NovelsViewModel for Dagger. The factory keeps a provider for NovelsRepository, and each
 * get call asks that provider for a repository and passes it to the constructor, so every call
 * yields a new view model. The two create overloads accept either provider type, wrapping the
 * javax.inject one first.
 */
package com.zenverix.doramas.ui.viewmodel;

import com.zenverix.doramas.data.repository.NovelsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NovelsViewModel_Factory implements Factory<NovelsViewModel> {
  private final Provider<NovelsRepository> repositoryProvider;

  public NovelsViewModel_Factory(Provider<NovelsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NovelsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static NovelsViewModel_Factory create(
      javax.inject.Provider<NovelsRepository> repositoryProvider) {
    return new NovelsViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static NovelsViewModel_Factory create(Provider<NovelsRepository> repositoryProvider) {
    return new NovelsViewModel_Factory(repositoryProvider);
  }

  /**
   * Static, so code that already has a repository can build the view model without a factory.
   */
  public static NovelsViewModel newInstance(NovelsRepository repository) {
    return new NovelsViewModel(repository);
  }
}
