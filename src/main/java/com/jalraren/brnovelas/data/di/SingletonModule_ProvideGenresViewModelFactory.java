package com.jalraren.brnovelas.data.di;

import com.jalraren.brnovelas.data.repository.GenresRepository;
import com.jalraren.brnovelas.ui.viewmodel.GenresViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies GenresViewModel by passing a GenresRepository to SingletonModule.provideGenresViewModel.
 * This factory keeps no instance of its own.
 */
public final class SingletonModule_ProvideGenresViewModelFactory implements Factory<GenresViewModel> {
  private final Provider<GenresRepository> repositoryProvider;

  public SingletonModule_ProvideGenresViewModelFactory(
      Provider<GenresRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GenresViewModel get() {
    // The repository is resolved, and the module method is called again, on every get().
    return provideGenresViewModel(repositoryProvider.get());
  }

  public static SingletonModule_ProvideGenresViewModelFactory create(
      javax.inject.Provider<GenresRepository> repositoryProvider) {
    // A javax.inject provider is first adapted to Dagger's Provider type.
    return new SingletonModule_ProvideGenresViewModelFactory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SingletonModule_ProvideGenresViewModelFactory create(
      Provider<GenresRepository> repositoryProvider) {
    return new SingletonModule_ProvideGenresViewModelFactory(repositoryProvider);
  }

  public static GenresViewModel provideGenresViewModel(GenresRepository repository) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SingletonModule.provideGenresViewModel(repository));
  }
}
