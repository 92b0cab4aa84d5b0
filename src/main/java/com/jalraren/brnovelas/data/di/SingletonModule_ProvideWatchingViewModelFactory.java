/*
 * Supplies WatchingViewModel instances built from a WatchingRepository: get() fetches the
 * repository from its provider and delegates to SingletonModule.provideWatchingViewModel, and the
 * static helper enforces a non-null result. The repository provider is fixed at construction, so
 * every get() draws from the same source, whichever create overload built the factory.
 */
package com.jalraren.brnovelas.data.di;

import com.jalraren.brnovelas.data.repository.WatchingRepository;
import com.jalraren.brnovelas.ui.viewmodel.WatchingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SingletonModule_ProvideWatchingViewModelFactory implements Factory<WatchingViewModel> {
  private final Provider<WatchingRepository> repositoryProvider;

  public SingletonModule_ProvideWatchingViewModelFactory(
      Provider<WatchingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WatchingViewModel get() {
    // The repository is requested anew on each call, before the view model is built.
    return provideWatchingViewModel(repositoryProvider.get());
  }

  public static SingletonModule_ProvideWatchingViewModelFactory create(
      javax.inject.Provider<WatchingRepository> repositoryProvider) {
    return new SingletonModule_ProvideWatchingViewModelFactory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SingletonModule_ProvideWatchingViewModelFactory create(
      Provider<WatchingRepository> repositoryProvider) {
    return new SingletonModule_ProvideWatchingViewModelFactory(repositoryProvider);
  }

  public static WatchingViewModel provideWatchingViewModel(WatchingRepository repository) {
    // Throws if SingletonModule returns null.
    return Preconditions.checkNotNullFromProvides(SingletonModule.provideWatchingViewModel(repository));
  }
}
