package com.jalraren.brnovelas.data.di;

import com.jalraren.brnovelas.data.repository.RequestRepository;
import com.jalraren.brnovelas.ui.viewmodel.RequestViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies RequestViewModel by passing a RequestRepository to
 * SingletonModule.provideRequestViewModel. This factory keeps no instance of its own.
 */
public final class SingletonModule_ProvideRequestViewModelFactory implements Factory<RequestViewModel> {
  private final Provider<RequestRepository> repositoryProvider;

  public SingletonModule_ProvideRequestViewModelFactory(
      Provider<RequestRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestViewModel get() {
    // The repository is resolved, and the module method is called again, on every get().
    return provideRequestViewModel(repositoryProvider.get());
  }

  public static SingletonModule_ProvideRequestViewModelFactory create(
      javax.inject.Provider<RequestRepository> repositoryProvider) {
    // A javax.inject provider is first adapted to Dagger's Provider type.
    return new SingletonModule_ProvideRequestViewModelFactory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SingletonModule_ProvideRequestViewModelFactory create(
      Provider<RequestRepository> repositoryProvider) {
    return new SingletonModule_ProvideRequestViewModelFactory(repositoryProvider);
  }

  public static RequestViewModel provideRequestViewModel(RequestRepository repository) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SingletonModule.provideRequestViewModel(repository));
  }
}
