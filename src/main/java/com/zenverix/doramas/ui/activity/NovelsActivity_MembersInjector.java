/*
 * Dagger member injector that sets NovelsActivity's view model and adapter fields from two
 * providers. A create overload accepts either provider type and wraps javax.inject ones first.
 * injectMembers passes one value from each provider to a static setter that assigns the field
 * directly.
 */
package com.zenverix.doramas.ui.activity;

import com.zenverix.doramas.ui.adapter.NovelsAdapter;
import com.zenverix.doramas.ui.viewmodel.NovelsViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NovelsActivity_MembersInjector implements MembersInjector<NovelsActivity> {
  /**
   * Queried once per injectMembers call; the provider decides whether the view model is new or
   * shared.
   */
  private final Provider<NovelsViewModel> novelsViewModelProvider;

  private final Provider<NovelsAdapter> novelsAdapterProvider;

  public NovelsActivity_MembersInjector(Provider<NovelsViewModel> novelsViewModelProvider,
      Provider<NovelsAdapter> novelsAdapterProvider) {
    this.novelsViewModelProvider = novelsViewModelProvider;
    this.novelsAdapterProvider = novelsAdapterProvider;
  }

  public static MembersInjector<NovelsActivity> create(
      Provider<NovelsViewModel> novelsViewModelProvider,
      Provider<NovelsAdapter> novelsAdapterProvider) {
    return new NovelsActivity_MembersInjector(novelsViewModelProvider, novelsAdapterProvider);
  }

  /**
   * asDaggerProvider adapts each javax.inject provider, so both factories end in the same
   * constructor.
   */
  public static MembersInjector<NovelsActivity> create(
      javax.inject.Provider<NovelsViewModel> novelsViewModelProvider,
      javax.inject.Provider<NovelsAdapter> novelsAdapterProvider) {
    return new NovelsActivity_MembersInjector(Providers.asDaggerProvider(novelsViewModelProvider), Providers.asDaggerProvider(novelsAdapterProvider));
  }

  @Override
  public void injectMembers(NovelsActivity instance) {
    // The view model is set before the adapter, and the two setters do not depend on each other.
    injectNovelsViewModel(instance, novelsViewModelProvider.get());
    injectNovelsAdapter(instance, novelsAdapterProvider.get());
  }

  /**
   * Can be called without providers, for example to set a hand-built view model.
   */
  public static void injectNovelsViewModel(NovelsActivity instance,
      NovelsViewModel novelsViewModel) {
    instance.novelsViewModel = novelsViewModel;
  }

  public static void injectNovelsAdapter(NovelsActivity instance, NovelsAdapter novelsAdapter) {
    instance.novelsAdapter = novelsAdapter;
  }
}
