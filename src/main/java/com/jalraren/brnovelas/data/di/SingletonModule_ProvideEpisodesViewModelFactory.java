package com.jalraren.brnovelas.data.di;

import com.jalraren.brnovelas.data.repository.EpisodesRepository;
import com.jalraren.brnovelas.ui.viewmodel.EpisodesViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies EpisodesViewModel by passing an EpisodesRepository to
 * SingletonModule.provideEpisodesViewModel. This factory keeps no instance of its own.
 */
public final class SingletonModule_ProvideEpisodesViewModelFactory implements Factory<EpisodesViewModel> {
  private final Provider<EpisodesRepository> repositoryProvider;

  public SingletonModule_ProvideEpisodesViewModelFactory(
      Provider<EpisodesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EpisodesViewModel get() {
    // The repository is resolved, and the module method is called again, on every get().
    return provideEpisodesViewModel(repositoryProvider.get());
  }

  public static SingletonModule_ProvideEpisodesViewModelFactory create(
      javax.inject.Provider<EpisodesRepository> repositoryProvider) {
    // A javax.inject provider is first adapted to Dagger's Provider type.
    return new SingletonModule_ProvideEpisodesViewModelFactory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SingletonModule_ProvideEpisodesViewModelFactory create(
      Provider<EpisodesRepository> repositoryProvider) {
    return new SingletonModule_ProvideEpisodesViewModelFactory(repositoryProvider);
  }

  public static EpisodesViewModel provideEpisodesViewModel(EpisodesRepository repository) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SingletonModule.provideEpisodesViewModel(repository));
  }
}
