/*
 * Builds NovelsViewModel instances for Dagger from a provider of NovelsRepository. get() asks the
 * provider for a repository on every call and hands it to the constructor through newInstance, so
 * each get() yields a new ViewModel. One create overload takes a javax.inject.Provider and wraps
 * it with Providers.asDaggerProvider; the other takes a Dagger Provider and uses it directly.
 */
package com.jalraren.brnovelas.ui.viewmodel;

import com.jalraren.brnovelas.data.repository.NovelsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NovelsViewModel_Factory implements Factory<NovelsViewModel> {
  private final Provider<NovelsRepository> repositoryProvider;

  public NovelsViewModel_Factory(Provider<NovelsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NovelsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static NovelsViewModel_Factory create(
      javax.inject.Provider<NovelsRepository> repositoryProvider) {
    return new NovelsViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static NovelsViewModel_Factory create(Provider<NovelsRepository> repositoryProvider) {
    return new NovelsViewModel_Factory(repositoryProvider);
  }

  public static NovelsViewModel newInstance(NovelsRepository repository) {
    return new NovelsViewModel(repository);
  }
}
