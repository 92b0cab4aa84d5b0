package com.jalraren.brnovelas.data.di;

import com.jalraren.brnovelas.data.repository.HomeRepository;
import com.jalraren.brnovelas.ui.viewmodel.HomeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies HomeViewModel by passing a HomeRepository to SingletonModule.provideHomeViewModel. This
 * factory keeps no instance of its own.
 */
public final class SingletonModule_ProvideHomeViewModelFactory implements Factory<HomeViewModel> {
  private final Provider<HomeRepository> repositoryProvider;

  public SingletonModule_ProvideHomeViewModelFactory(Provider<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // The repository is resolved, and the module method is called again, on every get().
    return provideHomeViewModel(repositoryProvider.get());
  }

  public static SingletonModule_ProvideHomeViewModelFactory create(
      javax.inject.Provider<HomeRepository> repositoryProvider) {
    // A javax.inject provider is first adapted to Dagger's Provider type.
    return new SingletonModule_ProvideHomeViewModelFactory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SingletonModule_ProvideHomeViewModelFactory create(
      Provider<HomeRepository> repositoryProvider) {
    return new SingletonModule_ProvideHomeViewModelFactory(repositoryProvider);
  }

  public static HomeViewModel provideHomeViewModel(HomeRepository repository) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SingletonModule.provideHomeViewModel(repository));
  }
}
