/*
 * Fills every injectable field of an EpisodesActivity from nine stored providers. dataUtils and
 * popupAppGlobalMessages are set through BaseActivity_MembersInjector, and the other seven through
 * the static setters here. Each injectMembers call asks every provider for an instance, so whether
 * instances are shared depends on each provider's scope.
 */
package com.jalraren.brnovelas.ui.activity;

import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.adapter.EpisodesAdapter;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.utilities.EpisodesUtils;
import com.jalraren.brnovelas.ui.utilities.LoadingDialogUtils;
import com.jalraren.brnovelas.ui.utilities.PopupAppGlobalMessages;
import com.jalraren.brnovelas.ui.viewmodel.EpisodesViewModel;
import com.jalraren.brnovelas.ui.viewmodel.UserViewModel;
import com.jalraren.brnovelas.ui.viewmodel.WatchingViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EpisodesActivity_MembersInjector implements MembersInjector<EpisodesActivity> {
  // One provider per injected field, each queried once per injectMembers call.
  private final Provider<DataUtils> dataUtilsProvider;

  private final Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider;

  private final Provider<UserViewModel> userViewModelProvider;

  private final Provider<EpisodesViewModel> episodesViewModelProvider;

  private final Provider<EpisodesAdapter> episodesAdapterProvider;

  private final Provider<LoadingDialogUtils> loadingDialogUtilsProvider;

  private final Provider<UserUtils> userUtilsProvider;

  private final Provider<EpisodesUtils> episodesUtilsProvider;

  private final Provider<WatchingViewModel> watchingViewModelProvider;

  // The parameter order must match what both create methods pass.
  public EpisodesActivity_MembersInjector(Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      Provider<UserViewModel> userViewModelProvider,
      Provider<EpisodesViewModel> episodesViewModelProvider,
      Provider<EpisodesAdapter> episodesAdapterProvider,
      Provider<LoadingDialogUtils> loadingDialogUtilsProvider,
      Provider<UserUtils> userUtilsProvider, Provider<EpisodesUtils> episodesUtilsProvider,
      Provider<WatchingViewModel> watchingViewModelProvider) {
    this.dataUtilsProvider = dataUtilsProvider;
    this.popupAppGlobalMessagesProvider = popupAppGlobalMessagesProvider;
    this.userViewModelProvider = userViewModelProvider;
    this.episodesViewModelProvider = episodesViewModelProvider;
    this.episodesAdapterProvider = episodesAdapterProvider;
    this.loadingDialogUtilsProvider = loadingDialogUtilsProvider;
    this.userUtilsProvider = userUtilsProvider;
    this.episodesUtilsProvider = episodesUtilsProvider;
    this.watchingViewModelProvider = watchingViewModelProvider;
  }

  public static MembersInjector<EpisodesActivity> create(Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      Provider<UserViewModel> userViewModelProvider,
      Provider<EpisodesViewModel> episodesViewModelProvider,
      Provider<EpisodesAdapter> episodesAdapterProvider,
      Provider<LoadingDialogUtils> loadingDialogUtilsProvider,
      Provider<UserUtils> userUtilsProvider, Provider<EpisodesUtils> episodesUtilsProvider,
      Provider<WatchingViewModel> watchingViewModelProvider) {
    return new EpisodesActivity_MembersInjector(dataUtilsProvider, popupAppGlobalMessagesProvider, userViewModelProvider, episodesViewModelProvider, episodesAdapterProvider, loadingDialogUtilsProvider, userUtilsProvider, episodesUtilsProvider, watchingViewModelProvider);
  }

  // Takes javax.inject providers and adapts each with Providers.asDaggerProvider; otherwise it is
  // the same as the other create.
  public static MembersInjector<EpisodesActivity> create(
      javax.inject.Provider<DataUtils> dataUtilsProvider,
      javax.inject.Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      javax.inject.Provider<UserViewModel> userViewModelProvider,
      javax.inject.Provider<EpisodesViewModel> episodesViewModelProvider,
      javax.inject.Provider<EpisodesAdapter> episodesAdapterProvider,
      javax.inject.Provider<LoadingDialogUtils> loadingDialogUtilsProvider,
      javax.inject.Provider<UserUtils> userUtilsProvider,
      javax.inject.Provider<EpisodesUtils> episodesUtilsProvider,
      javax.inject.Provider<WatchingViewModel> watchingViewModelProvider) {
    return new EpisodesActivity_MembersInjector(Providers.asDaggerProvider(dataUtilsProvider), Providers.asDaggerProvider(popupAppGlobalMessagesProvider), Providers.asDaggerProvider(userViewModelProvider), Providers.asDaggerProvider(episodesViewModelProvider), Providers.asDaggerProvider(episodesAdapterProvider), Providers.asDaggerProvider(loadingDialogUtilsProvider), Providers.asDaggerProvider(userUtilsProvider), Providers.asDaggerProvider(episodesUtilsProvider), Providers.asDaggerProvider(watchingViewModelProvider));
  }

  // Sets the two fields handled by BaseActivity_MembersInjector first, then the seven declared on
  // EpisodesActivity.
  @Override
  public void injectMembers(EpisodesActivity instance) {
    BaseActivity_MembersInjector.injectDataUtils(instance, dataUtilsProvider.get());
    BaseActivity_MembersInjector.injectPopupAppGlobalMessages(instance, popupAppGlobalMessagesProvider.get());
    injectUserViewModel(instance, userViewModelProvider.get());
    injectEpisodesViewModel(instance, episodesViewModelProvider.get());
    injectEpisodesAdapter(instance, episodesAdapterProvider.get());
    injectLoadingDialogUtils(instance, loadingDialogUtilsProvider.get());
    injectUserUtils(instance, userUtilsProvider.get());
    injectEpisodesUtils(instance, episodesUtilsProvider.get());
    injectWatchingViewModel(instance, watchingViewModelProvider.get());
  }

  // The setters write the fields directly from this package, so those fields on EpisodesActivity
  // must not be private. The annotation names the field each setter fills.
  @InjectedFieldSignature("com.jalraren.brnovelas.ui.activity.EpisodesActivity.userViewModel")
  public static void injectUserViewModel(EpisodesActivity instance, UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }

  @InjectedFieldSignature("com.jalraren.brnovelas.ui.activity.EpisodesActivity.episodesViewModel")
  public static void injectEpisodesViewModel(EpisodesActivity instance,
      EpisodesViewModel episodesViewModel) {
    instance.episodesViewModel = episodesViewModel;
  }

  @InjectedFieldSignature("com.jalraren.brnovelas.ui.activity.EpisodesActivity.episodesAdapter")
  public static void injectEpisodesAdapter(EpisodesActivity instance,
      EpisodesAdapter episodesAdapter) {
    instance.episodesAdapter = episodesAdapter;
  }

  @InjectedFieldSignature("com.jalraren.brnovelas.ui.activity.EpisodesActivity.loadingDialogUtils")
  public static void injectLoadingDialogUtils(EpisodesActivity instance,
      LoadingDialogUtils loadingDialogUtils) {
    instance.loadingDialogUtils = loadingDialogUtils;
  }

  @InjectedFieldSignature("com.jalraren.brnovelas.ui.activity.EpisodesActivity.userUtils")
  public static void injectUserUtils(EpisodesActivity instance, UserUtils userUtils) {
    instance.userUtils = userUtils;
  }

  @InjectedFieldSignature("com.jalraren.brnovelas.ui.activity.EpisodesActivity.episodesUtils")
  public static void injectEpisodesUtils(EpisodesActivity instance, EpisodesUtils episodesUtils) {
    instance.episodesUtils = episodesUtils;
  }

  @InjectedFieldSignature("com.jalraren.brnovelas.ui.activity.EpisodesActivity.watchingViewModel")
  public static void injectWatchingViewModel(EpisodesActivity instance,
      WatchingViewModel watchingViewModel) {
    instance.watchingViewModel = watchingViewModel;
  }
}
