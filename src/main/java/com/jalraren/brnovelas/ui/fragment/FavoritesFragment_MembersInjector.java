/*
 * Fills the injected fields of a FavoritesFragment from five providers kept since construction.
 * injectMembers takes one value from each provider per call and passes the data utilities and
 * popup messages to BaseFragment_MembersInjector for the base-class fields. It then assigns the
 * favorites view model, novels view model and novels adapter through the static inject methods.
 * The two create factories build the same injector and differ only in whether they take Dagger or
 * javax.inject providers.
 */
package com.jalraren.brnovelas.ui.fragment;

import com.jalraren.brnovelas.ui.adapter.NovelsAdapter;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.utilities.PopupAppGlobalMessages;
import com.jalraren.brnovelas.ui.viewmodel.FavoritesViewModel;
import com.jalraren.brnovelas.ui.viewmodel.NovelsViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  /**
   * Each provider is stored unchanged and read only inside injectMembers, so the provider's own
   * scoping decides whether fragments share one instance.
   */
  private final Provider<DataUtils> dataUtilsProvider;

  private final Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider;

  private final Provider<FavoritesViewModel> favoritesViewModelProvider;

  private final Provider<NovelsViewModel> novelsViewModelProvider;

  private final Provider<NovelsAdapter> novelsAdapterProvider;

  public FavoritesFragment_MembersInjector(Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      Provider<FavoritesViewModel> favoritesViewModelProvider,
      Provider<NovelsViewModel> novelsViewModelProvider,
      Provider<NovelsAdapter> novelsAdapterProvider) {
    this.dataUtilsProvider = dataUtilsProvider;
    this.popupAppGlobalMessagesProvider = popupAppGlobalMessagesProvider;
    this.favoritesViewModelProvider = favoritesViewModelProvider;
    this.novelsViewModelProvider = novelsViewModelProvider;
    this.novelsAdapterProvider = novelsAdapterProvider;
  }

  public static MembersInjector<FavoritesFragment> create(Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      Provider<FavoritesViewModel> favoritesViewModelProvider,
      Provider<NovelsViewModel> novelsViewModelProvider,
      Provider<NovelsAdapter> novelsAdapterProvider) {
    return new FavoritesFragment_MembersInjector(dataUtilsProvider, popupAppGlobalMessagesProvider, favoritesViewModelProvider, novelsViewModelProvider, novelsAdapterProvider);
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider so the constructor, which
   * takes only Dagger providers, can be reused.
   */
  public static MembersInjector<FavoritesFragment> create(
      javax.inject.Provider<DataUtils> dataUtilsProvider,
      javax.inject.Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      javax.inject.Provider<FavoritesViewModel> favoritesViewModelProvider,
      javax.inject.Provider<NovelsViewModel> novelsViewModelProvider,
      javax.inject.Provider<NovelsAdapter> novelsAdapterProvider) {
    return new FavoritesFragment_MembersInjector(Providers.asDaggerProvider(dataUtilsProvider), Providers.asDaggerProvider(popupAppGlobalMessagesProvider), Providers.asDaggerProvider(favoritesViewModelProvider), Providers.asDaggerProvider(novelsViewModelProvider), Providers.asDaggerProvider(novelsAdapterProvider));
  }

  /**
   * Base-class fields are set before the fragment's own fields, and every call invokes get() on
   * all five providers once, even if the fragment already holds values.
   */
  @Override
  public void injectMembers(FavoritesFragment instance) {
    BaseFragment_MembersInjector.injectDataUtils(instance, dataUtilsProvider.get());
    BaseFragment_MembersInjector.injectPopupAppGlobalMessages(instance, popupAppGlobalMessagesProvider.get());
    injectFavoritesViewModel(instance, favoritesViewModelProvider.get());
    injectNovelsViewModel(instance, novelsViewModelProvider.get());
    injectNovelsAdapter(instance, novelsAdapterProvider.get());
  }

  /**
   * Writes straight to the package-visible field, so it can set this one dependency without
   * touching the others.
   */
  public static void injectFavoritesViewModel(FavoritesFragment instance,
      FavoritesViewModel favoritesViewModel) {
    instance.favoritesViewModel = favoritesViewModel;
  }

  public static void injectNovelsViewModel(FavoritesFragment instance,
      NovelsViewModel novelsViewModel) {
    instance.novelsViewModel = novelsViewModel;
  }

  public static void injectNovelsAdapter(FavoritesFragment instance, NovelsAdapter novelsAdapter) {
    instance.novelsAdapter = novelsAdapter;
  }
}
