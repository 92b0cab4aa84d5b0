package com.jalraren.brnovelas.data.di;

import com.jalraren.brnovelas.data.repository.SettingsRepository;
import com.jalraren.brnovelas.ui.viewmodel.SettingsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies SettingsViewModel by passing a SettingsRepository to
 * SingletonModule.provideSettingsViewModel. This factory keeps no instance of its own.
 */
public final class SingletonModule_ProvideSettingsViewModelFactory implements Factory<SettingsViewModel> {
  private final Provider<SettingsRepository> repositoryProvider;

  public SingletonModule_ProvideSettingsViewModelFactory(
      Provider<SettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The repository is resolved, and the module method is called again, on every get().
    return provideSettingsViewModel(repositoryProvider.get());
  }

  public static SingletonModule_ProvideSettingsViewModelFactory create(
      javax.inject.Provider<SettingsRepository> repositoryProvider) {
    // A javax.inject provider is first adapted to Dagger's Provider type.
    return new SingletonModule_ProvideSettingsViewModelFactory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SingletonModule_ProvideSettingsViewModelFactory create(
      Provider<SettingsRepository> repositoryProvider) {
    return new SingletonModule_ProvideSettingsViewModelFactory(repositoryProvider);
  }

  public static SettingsViewModel provideSettingsViewModel(SettingsRepository repository) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SingletonModule.provideSettingsViewModel(repository));
  }
}
