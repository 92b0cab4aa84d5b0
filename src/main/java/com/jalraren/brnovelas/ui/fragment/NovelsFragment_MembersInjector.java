/*
 * Fills a NovelsFragment's four injectable fields from Dagger providers. Two values are handed to
 * BaseFragment_MembersInjector, and two, the view model and the list adapter, are assigned here.
 * The providers are kept from construction, and each injectMembers call asks every provider for
 * one value. The two create overloads differ only in their provider type: dagger.internal
 * providers are passed through, while javax.inject providers are first wrapped with
 * Providers.asDaggerProvider.
 */
package com.jalraren.brnovelas.ui.fragment;

import com.jalraren.brnovelas.ui.adapter.NovelsAdapter;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.utilities.PopupAppGlobalMessages;
import com.jalraren.brnovelas.ui.viewmodel.NovelsViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NovelsFragment_MembersInjector implements MembersInjector<NovelsFragment> {
  private final Provider<DataUtils> dataUtilsProvider;

  private final Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider;

  private final Provider<NovelsViewModel> novelsViewModelProvider;

  private final Provider<NovelsAdapter> novelsAdapterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public NovelsFragment_MembersInjector(Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      Provider<NovelsViewModel> novelsViewModelProvider,
      Provider<NovelsAdapter> novelsAdapterProvider) {
    this.dataUtilsProvider = dataUtilsProvider;
    this.popupAppGlobalMessagesProvider = popupAppGlobalMessagesProvider;
    this.novelsViewModelProvider = novelsViewModelProvider;
    this.novelsAdapterProvider = novelsAdapterProvider;
  }

  public static MembersInjector<NovelsFragment> create(Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      Provider<NovelsViewModel> novelsViewModelProvider,
      Provider<NovelsAdapter> novelsAdapterProvider) {
    return new NovelsFragment_MembersInjector(dataUtilsProvider, popupAppGlobalMessagesProvider, novelsViewModelProvider, novelsAdapterProvider);
  }

  public static MembersInjector<NovelsFragment> create(
      javax.inject.Provider<DataUtils> dataUtilsProvider,
      javax.inject.Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      javax.inject.Provider<NovelsViewModel> novelsViewModelProvider,
      javax.inject.Provider<NovelsAdapter> novelsAdapterProvider) {
    return new NovelsFragment_MembersInjector(Providers.asDaggerProvider(dataUtilsProvider), Providers.asDaggerProvider(popupAppGlobalMessagesProvider), Providers.asDaggerProvider(novelsViewModelProvider), Providers.asDaggerProvider(novelsAdapterProvider));
  }

  /**
   * Base members are set before the fragment's own, and each provider is asked for a value exactly
   * once per call.
   */
  @Override
  public void injectMembers(NovelsFragment instance) {
    BaseFragment_MembersInjector.injectDataUtils(instance, dataUtilsProvider.get());
    BaseFragment_MembersInjector.injectPopupAppGlobalMessages(instance, popupAppGlobalMessagesProvider.get());
    injectNovelsViewModel(instance, novelsViewModelProvider.get());
    injectNovelsAdapter(instance, novelsAdapterProvider.get());
  }

  /**
   * Writes the field directly, so novelsViewModel must be reachable from this package. No null
   * check is made.
   */
  public static void injectNovelsViewModel(NovelsFragment instance,
      NovelsViewModel novelsViewModel) {
    instance.novelsViewModel = novelsViewModel;
  }

  /**
   * Assigns the adapter the same way; NovelsFragment later attaches it to its RecyclerView and
   * click handling.
   */
  public static void injectNovelsAdapter(NovelsFragment instance, NovelsAdapter novelsAdapter) {
    instance.novelsAdapter = novelsAdapter;
  }
}
