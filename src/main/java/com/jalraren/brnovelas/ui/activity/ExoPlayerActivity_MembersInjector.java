/*
 * Sets the dependency fields of an ExoPlayerActivity from ten providers. The constructor only
 * stores the providers. Each injectMembers call then calls get() on every provider once and passes
 * the value to a static setter. The two fields handled by BaseActivity_MembersInjector are filled
 * first, then the activity's own fields. There are two DataUtils providers because the base class
 * and this activity each receive a DataUtils through a different setter.
 */
package com.jalraren.brnovelas.ui.activity;

import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.utilities.EpisodesUtils;
import com.jalraren.brnovelas.ui.utilities.LoadingDialogUtils;
import com.jalraren.brnovelas.ui.utilities.PopupAppGlobalMessages;
import com.jalraren.brnovelas.ui.viewmodel.EpisodesViewModel;
import com.jalraren.brnovelas.ui.viewmodel.SettingsViewModel;
import com.jalraren.brnovelas.ui.viewmodel.UserViewModel;
import com.jalraren.brnovelas.ui.viewmodel.WatchingViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExoPlayerActivity_MembersInjector implements MembersInjector<ExoPlayerActivity> {
  // Supplies the DataUtils passed to BaseActivity_MembersInjector.injectDataUtils.
  // dataUtilsProvider2 feeds this class's own injectDataUtils.
  private final Provider<DataUtils> dataUtilsProvider;

  private final Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider;

  private final Provider<UserViewModel> userViewModelProvider;

  private final Provider<EpisodesViewModel> episodesViewModelProvider;

  private final Provider<UserUtils> userUtilsProvider;

  private final Provider<EpisodesUtils> episodesUtilsProvider;

  private final Provider<LoadingDialogUtils> loadingDialogUtilsProvider;

  private final Provider<WatchingViewModel> watchingViewModelProvider;

  private final Provider<SettingsViewModel> settingsViewModelProvider;

  // The second DataUtils provider, read last in injectMembers.
  private final Provider<DataUtils> dataUtilsProvider2;

  // Stores the providers without calling get(), so no dependency is produced until injectMembers
  // runs. The parameter order must match the field order: both DataUtils providers have the same
  // type, so swapping them would still compile.
  public ExoPlayerActivity_MembersInjector(Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      Provider<UserViewModel> userViewModelProvider,
      Provider<EpisodesViewModel> episodesViewModelProvider, Provider<UserUtils> userUtilsProvider,
      Provider<EpisodesUtils> episodesUtilsProvider,
      Provider<LoadingDialogUtils> loadingDialogUtilsProvider,
      Provider<WatchingViewModel> watchingViewModelProvider,
      Provider<SettingsViewModel> settingsViewModelProvider,
      Provider<DataUtils> dataUtilsProvider2) {
    this.dataUtilsProvider = dataUtilsProvider;
    this.popupAppGlobalMessagesProvider = popupAppGlobalMessagesProvider;
    this.userViewModelProvider = userViewModelProvider;
    this.episodesViewModelProvider = episodesViewModelProvider;
    this.userUtilsProvider = userUtilsProvider;
    this.episodesUtilsProvider = episodesUtilsProvider;
    this.loadingDialogUtilsProvider = loadingDialogUtilsProvider;
    this.watchingViewModelProvider = watchingViewModelProvider;
    this.settingsViewModelProvider = settingsViewModelProvider;
    this.dataUtilsProvider2 = dataUtilsProvider2;
  }

  // Builds the injector straight from dagger.internal providers, with no wrapping.
  public static MembersInjector<ExoPlayerActivity> create(Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      Provider<UserViewModel> userViewModelProvider,
      Provider<EpisodesViewModel> episodesViewModelProvider, Provider<UserUtils> userUtilsProvider,
      Provider<EpisodesUtils> episodesUtilsProvider,
      Provider<LoadingDialogUtils> loadingDialogUtilsProvider,
      Provider<WatchingViewModel> watchingViewModelProvider,
      Provider<SettingsViewModel> settingsViewModelProvider, Provider<DataUtils> dataUtilsProvider2) {
    return new ExoPlayerActivity_MembersInjector(dataUtilsProvider, popupAppGlobalMessagesProvider, userViewModelProvider, episodesViewModelProvider, userUtilsProvider, episodesUtilsProvider, loadingDialogUtilsProvider, watchingViewModelProvider, settingsViewModelProvider, dataUtilsProvider2);
  }

  // Overload for callers holding javax.inject providers. Each one is wrapped with
  // Providers.asDaggerProvider and passed, in the same order, to the same constructor.
  public static MembersInjector<ExoPlayerActivity> create(
      javax.inject.Provider<DataUtils> dataUtilsProvider,
      javax.inject.Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      javax.inject.Provider<UserViewModel> userViewModelProvider,
      javax.inject.Provider<EpisodesViewModel> episodesViewModelProvider,
      javax.inject.Provider<UserUtils> userUtilsProvider,
      javax.inject.Provider<EpisodesUtils> episodesUtilsProvider,
      javax.inject.Provider<LoadingDialogUtils> loadingDialogUtilsProvider,
      javax.inject.Provider<WatchingViewModel> watchingViewModelProvider,
      javax.inject.Provider<SettingsViewModel> settingsViewModelProvider,
      javax.inject.Provider<DataUtils> dataUtilsProvider2) {
    return new ExoPlayerActivity_MembersInjector(Providers.asDaggerProvider(dataUtilsProvider), Providers.asDaggerProvider(popupAppGlobalMessagesProvider), Providers.asDaggerProvider(userViewModelProvider), Providers.asDaggerProvider(episodesViewModelProvider), Providers.asDaggerProvider(userUtilsProvider), Providers.asDaggerProvider(episodesUtilsProvider), Providers.asDaggerProvider(loadingDialogUtilsProvider), Providers.asDaggerProvider(watchingViewModelProvider), Providers.asDaggerProvider(settingsViewModelProvider), Providers.asDaggerProvider(dataUtilsProvider2));
  }

  @Override
  public void injectMembers(ExoPlayerActivity instance) {
    // The base-class fields are set before any of ExoPlayerActivity's own fields, so they are
    // already in place when the subclass setters run.
    BaseActivity_MembersInjector.injectDataUtils(instance, dataUtilsProvider.get());
    BaseActivity_MembersInjector.injectPopupAppGlobalMessages(instance, popupAppGlobalMessagesProvider.get());
    injectUserViewModel(instance, userViewModelProvider.get());
    injectEpisodesViewModel(instance, episodesViewModelProvider.get());
    injectUserUtils(instance, userUtilsProvider.get());
    injectEpisodesUtils(instance, episodesUtilsProvider.get());
    injectLoadingDialogUtils(instance, loadingDialogUtilsProvider.get());
    injectWatchingViewModel(instance, watchingViewModelProvider.get());
    injectSettingsViewModel(instance, settingsViewModelProvider.get());
    // Uses dataUtilsProvider2, not dataUtilsProvider, so this DataUtils comes from a separate
    // get() call from the one given to the base class.
    injectDataUtils(instance, dataUtilsProvider2.get());
  }

  // Each static setter assigns a field of the activity directly from another class, so those
  // fields cannot be private. Because the setters are public and static, a single field can be set
  // without building the injector.
  public static void injectUserViewModel(ExoPlayerActivity instance, UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }

  public static void injectEpisodesViewModel(ExoPlayerActivity instance,
      EpisodesViewModel episodesViewModel) {
    instance.episodesViewModel = episodesViewModel;
  }

  public static void injectUserUtils(ExoPlayerActivity instance, UserUtils userUtils) {
    instance.userUtils = userUtils;
  }

  public static void injectEpisodesUtils(ExoPlayerActivity instance, EpisodesUtils episodesUtils) {
    instance.episodesUtils = episodesUtils;
  }

  public static void injectLoadingDialogUtils(ExoPlayerActivity instance,
      LoadingDialogUtils loadingDialogUtils) {
    instance.loadingDialogUtils = loadingDialogUtils;
  }

  public static void injectWatchingViewModel(ExoPlayerActivity instance,
      WatchingViewModel watchingViewModel) {
    instance.watchingViewModel = watchingViewModel;
  }

  public static void injectSettingsViewModel(ExoPlayerActivity instance,
      SettingsViewModel settingsViewModel) {
    instance.settingsViewModel = settingsViewModel;
  }

  // Assigns dataUtils through an ExoPlayerActivity reference. In injectMembers this is the last
  // assignment, made after BaseActivity_MembersInjector.injectDataUtils has already run.
  public static void injectDataUtils(ExoPlayerActivity instance, DataUtils dataUtils) {
    instance.dataUtils = dataUtils;
  }
}
