/*
 * Dagger factory for AuthViewModel. get() resolves the AuthRepository provider and passes the
 * result to SingletonModule.provideAuthViewModel, which wraps it in a new view model.
 */
package com.jalraren.brnovelas.data.di;

import com.jalraren.brnovelas.data.repository.AuthRepository;
import com.jalraren.brnovelas.ui.viewmodel.AuthViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SingletonModule_ProvideAuthViewModelFactory implements Factory<AuthViewModel> {
  private final Provider<AuthRepository> repositoryProvider;

  public SingletonModule_ProvideAuthViewModelFactory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AuthViewModel get() {
    return provideAuthViewModel(repositoryProvider.get());
  }

  public static SingletonModule_ProvideAuthViewModelFactory create(
      javax.inject.Provider<AuthRepository> repositoryProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider, so both overloads store the
    // same type.
    return new SingletonModule_ProvideAuthViewModelFactory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SingletonModule_ProvideAuthViewModelFactory create(
      Provider<AuthRepository> repositoryProvider) {
    return new SingletonModule_ProvideAuthViewModelFactory(repositoryProvider);
  }

  /**
   * Throws a NullPointerException if the module method returns null, rather than passing null on
   * to the caller.
   */
  public static AuthViewModel provideAuthViewModel(AuthRepository repository) {
    return Preconditions.checkNotNullFromProvides(SingletonModule.provideAuthViewModel(repository));
  }
}
