package com.jalraren.brnovelas.data.di;

import com.jalraren.brnovelas.data.repository.SeasonsRepository;
import com.jalraren.brnovelas.ui.viewmodel.SeasonsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies SeasonsViewModel by passing a SeasonsRepository to
 * SingletonModule.provideSeasonsViewModel. This factory keeps no instance of its own.
 */
public final class SingletonModule_ProvideSeasonsViewModelFactory implements Factory<SeasonsViewModel> {
  private final Provider<SeasonsRepository> repositoryProvider;

  public SingletonModule_ProvideSeasonsViewModelFactory(
      Provider<SeasonsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SeasonsViewModel get() {
    // The repository is resolved, and the module method is called again, on every get().
    return provideSeasonsViewModel(repositoryProvider.get());
  }

  public static SingletonModule_ProvideSeasonsViewModelFactory create(
      javax.inject.Provider<SeasonsRepository> repositoryProvider) {
    // A javax.inject provider is first adapted to Dagger's Provider type.
    return new SingletonModule_ProvideSeasonsViewModelFactory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SingletonModule_ProvideSeasonsViewModelFactory create(
      Provider<SeasonsRepository> repositoryProvider) {
    return new SingletonModule_ProvideSeasonsViewModelFactory(repositoryProvider);
  }

  public static SeasonsViewModel provideSeasonsViewModel(SeasonsRepository repository) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SingletonModule.provideSeasonsViewModel(repository));
  }
}
