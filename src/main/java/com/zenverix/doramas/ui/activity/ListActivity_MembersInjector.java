/*
 * Dagger member injector that fills ListActivity's two injected fields, its novels view model and
 * its novels adapter, from the providers it holds. Either create overload builds it. injectMembers
 * then takes one value from each provider and passes it to the matching static setter, which
 * writes the field directly. Because another class assigns these fields, they cannot be private in
 * ListActivity.
 */
package com.zenverix.doramas.ui.activity;

import com.zenverix.doramas.ui.adapter.NovelsAdapter;
import com.zenverix.doramas.ui.viewmodel.NovelsViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ListActivity_MembersInjector implements MembersInjector<ListActivity> {
  /**
   * Kept for the life of the injector. get() is called once per injectMembers call, and the
   * provider decides whether that returns a new or a shared instance.
   */
  private final Provider<NovelsViewModel> novelsViewModelProvider;

  private final Provider<NovelsAdapter> novelsAdapterProvider;

  public ListActivity_MembersInjector(Provider<NovelsViewModel> novelsViewModelProvider,
      Provider<NovelsAdapter> novelsAdapterProvider) {
    this.novelsViewModelProvider = novelsViewModelProvider;
    this.novelsAdapterProvider = novelsAdapterProvider;
  }

  public static MembersInjector<ListActivity> create(
      Provider<NovelsViewModel> novelsViewModelProvider,
      Provider<NovelsAdapter> novelsAdapterProvider) {
    return new ListActivity_MembersInjector(novelsViewModelProvider, novelsAdapterProvider);
  }

  /**
   * Overload for callers that hold javax.inject providers. Each one is wrapped with
   * Providers.asDaggerProvider so the constructor only ever sees one provider type.
   */
  public static MembersInjector<ListActivity> create(
      javax.inject.Provider<NovelsViewModel> novelsViewModelProvider,
      javax.inject.Provider<NovelsAdapter> novelsAdapterProvider) {
    return new ListActivity_MembersInjector(Providers.asDaggerProvider(novelsViewModelProvider), Providers.asDaggerProvider(novelsAdapterProvider));
  }

  @Override
  public void injectMembers(ListActivity instance) {
    // The view model is set before the adapter. Neither setter reads the other field, so this
    // order only decides which provider's get() runs first.
    injectNovelsViewModel(instance, novelsViewModelProvider.get());
    injectNovelsAdapter(instance, novelsAdapterProvider.get());
  }

  /**
   * Static, so a value can also be assigned directly without going through the providers.
   */
  public static void injectNovelsViewModel(ListActivity instance, NovelsViewModel novelsViewModel) {
    instance.novelsViewModel = novelsViewModel;
  }

  public static void injectNovelsAdapter(ListActivity instance, NovelsAdapter novelsAdapter) {
    instance.novelsAdapter = novelsAdapter;
  }
}
