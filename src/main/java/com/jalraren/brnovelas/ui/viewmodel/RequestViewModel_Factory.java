/*
 * Builds RequestViewModel instances for Dagger from a provider of RequestRepository. get() asks
 * the provider for a repository on every call and hands it to the constructor through newInstance,
 * so each get() yields a new ViewModel. One create overload takes a javax.inject.Provider and
 * wraps it with Providers.asDaggerProvider; the other takes a Dagger Provider and uses it
 * directly.
 */
package com.jalraren.brnovelas.ui.viewmodel;

import com.jalraren.brnovelas.data.repository.RequestRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RequestViewModel_Factory implements Factory<RequestViewModel> {
  private final Provider<RequestRepository> repositoryProvider;

  public RequestViewModel_Factory(Provider<RequestRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestViewModel_Factory create(
      javax.inject.Provider<RequestRepository> repositoryProvider) {
    return new RequestViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static RequestViewModel_Factory create(Provider<RequestRepository> repositoryProvider) {
    return new RequestViewModel_Factory(repositoryProvider);
  }

  public static RequestViewModel newInstance(RequestRepository repository) {
    return new RequestViewModel(repository);
  }
}
