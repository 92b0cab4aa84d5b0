/*
 * Builds SeasonsViewModel instances for Dagger from a provider of SeasonsRepository. get() asks
 * the provider for a repository on every call and hands it to the constructor through newInstance,
 * so each get() yields a new ViewModel. One create overload takes a javax.inject.Provider and
 * wraps it with Providers.asDaggerProvider; the other takes a Dagger Provider and uses it
 * directly.
 */
package com.jalraren.brnovelas.ui.viewmodel;

import com.jalraren.brnovelas.data.repository.SeasonsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SeasonsViewModel_Factory implements Factory<SeasonsViewModel> {
  private final Provider<SeasonsRepository> repositoryProvider;

  public SeasonsViewModel_Factory(Provider<SeasonsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SeasonsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SeasonsViewModel_Factory create(
      javax.inject.Provider<SeasonsRepository> repositoryProvider) {
    return new SeasonsViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SeasonsViewModel_Factory create(Provider<SeasonsRepository> repositoryProvider) {
    return new SeasonsViewModel_Factory(repositoryProvider);
  }

  public static SeasonsViewModel newInstance(SeasonsRepository repository) {
    return new SeasonsViewModel(repository);
  }
}
