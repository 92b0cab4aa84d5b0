/*
 * Builds HomeViewModel for Dagger. The factory keeps a provider for HomeRepository, and each get
 * call asks that provider for a repository and passes it to the constructor, so every call yields
 * a new view model. The two create overloads accept either provider type, wrapping the
 * javax.inject one first.
 */
package com.zenverix.doramas.ui.viewmodel;

import com.zenverix.doramas.data.repository.HomeRepository;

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
