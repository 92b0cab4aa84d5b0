package com.jalraren.brnovelas.data.di;

import com.jalraren.brnovelas.data.repository.FavoritesRepository;
import com.jalraren.brnovelas.ui.viewmodel.FavoritesViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies FavoritesViewModel by passing a FavoritesRepository to
 * SingletonModule.provideFavoritesViewModel. This factory keeps no instance of its own.
 */
public final class SingletonModule_ProvideFavoritesViewModelFactory implements Factory<FavoritesViewModel> {
  private final Provider<FavoritesRepository> repositoryProvider;

  public SingletonModule_ProvideFavoritesViewModelFactory(
      Provider<FavoritesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FavoritesViewModel get() {
    // The repository is resolved, and the module method is called again, on every get().
    return provideFavoritesViewModel(repositoryProvider.get());
  }

  public static SingletonModule_ProvideFavoritesViewModelFactory create(
      javax.inject.Provider<FavoritesRepository> repositoryProvider) {
    // A javax.inject provider is first adapted to Dagger's Provider type.
    return new SingletonModule_ProvideFavoritesViewModelFactory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SingletonModule_ProvideFavoritesViewModelFactory create(
      Provider<FavoritesRepository> repositoryProvider) {
    return new SingletonModule_ProvideFavoritesViewModelFactory(repositoryProvider);
  }

  public static FavoritesViewModel provideFavoritesViewModel(FavoritesRepository repository) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SingletonModule.provideFavoritesViewModel(repository));
  }
}
