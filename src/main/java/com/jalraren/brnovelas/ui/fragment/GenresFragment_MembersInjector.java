/*
 * Fills a GenresFragment's injected fields from four providers kept since construction.
 * injectMembers takes one value from each provider per call and passes the data utilities and
 * popup messages to BaseFragment_MembersInjector for the base-class fields. It then sets the
 * genres view model and list adapter through the static inject methods. Both create factories
 * yield the same injector; one takes Dagger providers directly, the other javax.inject providers.
 */
package com.jalraren.brnovelas.ui.fragment;

import com.jalraren.brnovelas.ui.adapter.GenresListAdapter;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.utilities.PopupAppGlobalMessages;
import com.jalraren.brnovelas.ui.viewmodel.GenresViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GenresFragment_MembersInjector implements MembersInjector<GenresFragment> {
  private final Provider<DataUtils> dataUtilsProvider;

  private final Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider;

  private final Provider<GenresViewModel> genresViewModelProvider;

  private final Provider<GenresListAdapter> genresListAdapterProvider;

  public GenresFragment_MembersInjector(Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      Provider<GenresViewModel> genresViewModelProvider,
      Provider<GenresListAdapter> genresListAdapterProvider) {
    this.dataUtilsProvider = dataUtilsProvider;
    this.popupAppGlobalMessagesProvider = popupAppGlobalMessagesProvider;
    this.genresViewModelProvider = genresViewModelProvider;
    this.genresListAdapterProvider = genresListAdapterProvider;
  }

  public static MembersInjector<GenresFragment> create(Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      Provider<GenresViewModel> genresViewModelProvider,
      Provider<GenresListAdapter> genresListAdapterProvider) {
    return new GenresFragment_MembersInjector(dataUtilsProvider, popupAppGlobalMessagesProvider, genresViewModelProvider, genresListAdapterProvider);
  }

  /**
   * Each javax.inject provider is wrapped with Providers.asDaggerProvider because the constructor
   * accepts only Dagger providers.
   */
  public static MembersInjector<GenresFragment> create(
      javax.inject.Provider<DataUtils> dataUtilsProvider,
      javax.inject.Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      javax.inject.Provider<GenresViewModel> genresViewModelProvider,
      javax.inject.Provider<GenresListAdapter> genresListAdapterProvider) {
    return new GenresFragment_MembersInjector(Providers.asDaggerProvider(dataUtilsProvider), Providers.asDaggerProvider(popupAppGlobalMessagesProvider), Providers.asDaggerProvider(genresViewModelProvider), Providers.asDaggerProvider(genresListAdapterProvider));
  }

  /**
   * Base-class fields are set first, and all four providers are asked for a value on every call.
   */
  @Override
  public void injectMembers(GenresFragment instance) {
    BaseFragment_MembersInjector.injectDataUtils(instance, dataUtilsProvider.get());
    BaseFragment_MembersInjector.injectPopupAppGlobalMessages(instance, popupAppGlobalMessagesProvider.get());
    injectGenresViewModel(instance, genresViewModelProvider.get());
    injectGenresListAdapter(instance, genresListAdapterProvider.get());
  }

  public static void injectGenresViewModel(GenresFragment instance,
      GenresViewModel genresViewModel) {
    instance.genresViewModel = genresViewModel;
  }

  /**
   * Assigns the package-visible adapter field directly; GenresFragment then registers its click
   * listener and span lookup against this same adapter in setupRecyclerView.
   */
  public static void injectGenresListAdapter(GenresFragment instance,
      GenresListAdapter genresListAdapter) {
    instance.genresListAdapter = genresListAdapter;
  }
}
