/*
 * Supplies UserViewModel instances to the Dagger graph: get() pulls a UserRepository from the held
 * provider and passes it to SingletonModule.provideUserViewModel, which must not return null. The
 * two static create overloads accept either a javax.inject or a Dagger provider. The static
 * provideUserViewModel lets callers build the model from a repository directly, without a factory
 * instance.
 */
package com.jalraren.brnovelas.data.di;

import com.jalraren.brnovelas.data.repository.UserRepository;
import com.jalraren.brnovelas.ui.viewmodel.UserViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SingletonModule_ProvideUserViewModelFactory implements Factory<UserViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  public SingletonModule_ProvideUserViewModelFactory(
      Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserViewModel get() {
    // The repository is requested on every call; whether callers share one instance depends on how
    // that provider is scoped.
    return provideUserViewModel(repositoryProvider.get());
  }

  public static SingletonModule_ProvideUserViewModelFactory create(
      javax.inject.Provider<UserRepository> repositoryProvider) {
    return new SingletonModule_ProvideUserViewModelFactory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SingletonModule_ProvideUserViewModelFactory create(
      Provider<UserRepository> repositoryProvider) {
    return new SingletonModule_ProvideUserViewModelFactory(repositoryProvider);
  }

  public static UserViewModel provideUserViewModel(UserRepository repository) {
    // checkNotNullFromProvides throws if the module method returns null, so injection fails here
    // rather than later.
    return Preconditions.checkNotNullFromProvides(SingletonModule.provideUserViewModel(repository));
  }
}
