/*
 * Builds WatchingViewModel for Dagger. It keeps a provider of WatchingRepository and, on each get,
 * asks it for a repository and constructs a new view model with it. The two create overloads take
 * either a javax.inject Provider, which is adapted first, or a Dagger Provider directly.
 */
package com.jalraren.brnovelas.ui.viewmodel;

import com.jalraren.brnovelas.data.repository.WatchingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WatchingViewModel_Factory implements Factory<WatchingViewModel> {
  private final Provider<WatchingRepository> repositoryProvider;

  public WatchingViewModel_Factory(Provider<WatchingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WatchingViewModel get() {
    // Each call builds a new WatchingViewModel; reuse across calls is left to whoever calls get.
    return newInstance(repositoryProvider.get());
  }

  public static WatchingViewModel_Factory create(
      javax.inject.Provider<WatchingRepository> repositoryProvider) {
    // asDaggerProvider wraps the javax.inject provider so both overloads store the same Dagger
    // Provider type.
    return new WatchingViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static WatchingViewModel_Factory create(Provider<WatchingRepository> repositoryProvider) {
    return new WatchingViewModel_Factory(repositoryProvider);
  }

  public static WatchingViewModel newInstance(WatchingRepository repository) {
    return new WatchingViewModel(repository);
  }
}
