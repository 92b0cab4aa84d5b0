/*
 * Fills the injected fields of a WebAppActivity instance from Dagger providers. injectMembers
 * first sets the two fields that belong to BaseActivity through BaseActivity_MembersInjector, then
 * the activity's own five fields, calling get() on each provider once per injection. The two
 * create factories build the same injector: one from Dagger providers, the other from javax.inject
 * providers wrapped with Providers.asDaggerProvider. The static inject methods write straight to
 * package-visible fields, so any one of them can also be called alone to set a single dependency.
 */
package com.jalraren.brnovelas.ui.activity;

import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.utilities.LoadingDialogUtils;
import com.jalraren.brnovelas.ui.utilities.PopupAppGlobalMessages;
import com.jalraren.brnovelas.ui.viewmodel.EpisodesViewModel;
import com.jalraren.brnovelas.ui.viewmodel.WatchingViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class WebAppActivity_MembersInjector implements MembersInjector<WebAppActivity> {
  /**
   * Supplies the DataUtils handed to the BaseActivity field; dataUtilsProvider2 supplies the one
   * for WebAppActivity's own field.
   */
  private final Provider<DataUtils> dataUtilsProvider;

  private final Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider;

  /**
   * Kept apart from dataUtilsProvider because the activity and its base class each declare a
   * DataUtils field, and each field is filled separately.
   */
  private final Provider<DataUtils> dataUtilsProvider2;

  private final Provider<EpisodesViewModel> episodesViewModelProvider;

  private final Provider<LoadingDialogUtils> loadingDialogUtilsProvider;

  private final Provider<WatchingViewModel> watchingViewModelProvider;

  private final Provider<UserUtils> userUtilsProvider;

  public WebAppActivity_MembersInjector(Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      Provider<DataUtils> dataUtilsProvider2, Provider<EpisodesViewModel> episodesViewModelProvider,
      Provider<LoadingDialogUtils> loadingDialogUtilsProvider,
      Provider<WatchingViewModel> watchingViewModelProvider,
      Provider<UserUtils> userUtilsProvider) {
    this.dataUtilsProvider = dataUtilsProvider;
    this.popupAppGlobalMessagesProvider = popupAppGlobalMessagesProvider;
    this.dataUtilsProvider2 = dataUtilsProvider2;
    this.episodesViewModelProvider = episodesViewModelProvider;
    this.loadingDialogUtilsProvider = loadingDialogUtilsProvider;
    this.watchingViewModelProvider = watchingViewModelProvider;
    this.userUtilsProvider = userUtilsProvider;
  }

  public static MembersInjector<WebAppActivity> create(Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      Provider<DataUtils> dataUtilsProvider2, Provider<EpisodesViewModel> episodesViewModelProvider,
      Provider<LoadingDialogUtils> loadingDialogUtilsProvider,
      Provider<WatchingViewModel> watchingViewModelProvider,
      Provider<UserUtils> userUtilsProvider) {
    return new WebAppActivity_MembersInjector(dataUtilsProvider, popupAppGlobalMessagesProvider, dataUtilsProvider2, episodesViewModelProvider, loadingDialogUtilsProvider, watchingViewModelProvider, userUtilsProvider);
  }

  /**
   * Overload for callers that hold javax.inject providers; each one is wrapped so the stored
   * fields keep a single provider type.
   */
  public static MembersInjector<WebAppActivity> create(
      javax.inject.Provider<DataUtils> dataUtilsProvider,
      javax.inject.Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      javax.inject.Provider<DataUtils> dataUtilsProvider2,
      javax.inject.Provider<EpisodesViewModel> episodesViewModelProvider,
      javax.inject.Provider<LoadingDialogUtils> loadingDialogUtilsProvider,
      javax.inject.Provider<WatchingViewModel> watchingViewModelProvider,
      javax.inject.Provider<UserUtils> userUtilsProvider) {
    return new WebAppActivity_MembersInjector(Providers.asDaggerProvider(dataUtilsProvider), Providers.asDaggerProvider(popupAppGlobalMessagesProvider), Providers.asDaggerProvider(dataUtilsProvider2), Providers.asDaggerProvider(episodesViewModelProvider), Providers.asDaggerProvider(loadingDialogUtilsProvider), Providers.asDaggerProvider(watchingViewModelProvider), Providers.asDaggerProvider(userUtilsProvider));
  }

  @Override
  public void injectMembers(WebAppActivity instance) {
    // Separate get() calls feed the base and subclass DataUtils fields, so whether both hold one
    // object depends on how DataUtils is bound.
    BaseActivity_MembersInjector.injectDataUtils(instance, dataUtilsProvider.get());
    BaseActivity_MembersInjector.injectPopupAppGlobalMessages(instance, popupAppGlobalMessagesProvider.get());
    injectDataUtils(instance, dataUtilsProvider2.get());
    injectEpisodesViewModel(instance, episodesViewModelProvider.get());
    injectLoadingDialogUtils(instance, loadingDialogUtilsProvider.get());
    injectWatchingViewModel(instance, watchingViewModelProvider.get());
    injectUserUtils(instance, userUtilsProvider.get());
  }

  /**
   * Writes WebAppActivity's own dataUtils field, not the one in BaseActivity.
   */
  public static void injectDataUtils(WebAppActivity instance, DataUtils dataUtils) {
    instance.dataUtils = dataUtils;
  }

  public static void injectEpisodesViewModel(WebAppActivity instance,
      EpisodesViewModel episodesViewModel) {
    instance.episodesViewModel = episodesViewModel;
  }

  public static void injectLoadingDialogUtils(WebAppActivity instance,
      LoadingDialogUtils loadingDialogUtils) {
    instance.loadingDialogUtils = loadingDialogUtils;
  }

  public static void injectWatchingViewModel(WebAppActivity instance,
      WatchingViewModel watchingViewModel) {
    instance.watchingViewModel = watchingViewModel;
  }

  public static void injectUserUtils(WebAppActivity instance, UserUtils userUtils) {
    instance.userUtils = userUtils;
  }
}
