package com.jalraren.brnovelas.data.di;

import com.jalraren.brnovelas.data.repository.NovelsRepository;
import com.jalraren.brnovelas.ui.viewmodel.NovelsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies NovelsViewModel by passing a NovelsRepository to SingletonModule.provideNovelsViewModel.
 * This factory keeps no instance of its own.
 */
public final class SingletonModule_ProvideNovelsViewModelFactory implements Factory<NovelsViewModel> {
  private final Provider<NovelsRepository> repositoryProvider;

  public SingletonModule_ProvideNovelsViewModelFactory(
      Provider<NovelsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NovelsViewModel get() {
    // The repository is resolved, and the module method is called again, on every get().
    return provideNovelsViewModel(repositoryProvider.get());
  }

  public static SingletonModule_ProvideNovelsViewModelFactory create(
      javax.inject.Provider<NovelsRepository> repositoryProvider) {
    // A javax.inject provider is first adapted to Dagger's Provider type.
    return new SingletonModule_ProvideNovelsViewModelFactory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SingletonModule_ProvideNovelsViewModelFactory create(
      Provider<NovelsRepository> repositoryProvider) {
    return new SingletonModule_ProvideNovelsViewModelFactory(repositoryProvider);
  }

  public static NovelsViewModel provideNovelsViewModel(NovelsRepository repository) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SingletonModule.provideNovelsViewModel(repository));
  }
}
