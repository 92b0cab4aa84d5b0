/*
 * Fills MainActivity's injected fields from nine providers. The factory methods build it from
 * Dagger providers, or from javax providers that are wrapped first. injectMembers calls get() on
 * each provider once per call and writes the value into the instance. The first two values go into
 * BaseActivity's fields through that class's injector; the rest go through the static setters
 * below, which can also be called one at a time. Parameters and fields keep one order, and because
 * the two DataUtils providers share a type, only their position tells them apart.
 */
package com.jalraren.brnovelas;

import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.activity.BaseActivity_MembersInjector;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.utilities.PopupAppGlobalMessages;
import com.jalraren.brnovelas.ui.viewmodel.EpisodesViewModel;
import com.jalraren.brnovelas.ui.viewmodel.NovelsViewModel;
import com.jalraren.brnovelas.ui.viewmodel.SeasonsViewModel;
import com.jalraren.brnovelas.ui.viewmodel.SettingsViewModel;
import com.jalraren.brnovelas.ui.viewmodel.WatchingViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Sets MainActivity's injectable fields: two declared in BaseActivity, then seven of its own.
 * MainActivity lives outside BaseActivity's package, so the base fields go through
 * BaseActivity_MembersInjector.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // Feeds BaseActivity's field; dataUtilsProvider2 feeds the field MainActivity declares itself.
  private final Provider<DataUtils> dataUtilsProvider;

  // Used only for BaseActivity's field, since MainActivity declares no field of this type.
  private final Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider;

  private final Provider<UserUtils> userUtilsProvider;

  private final Provider<SettingsViewModel> settingsViewModelProvider;

  // Separate provider for MainActivity's own dataUtils field. The BaseActivity field is filled
  // from dataUtilsProvider.
  private final Provider<DataUtils> dataUtilsProvider2;

  private final Provider<NovelsViewModel> novelsViewModelProvider;

  private final Provider<SeasonsViewModel> seasonsViewModelProvider;

  private final Provider<EpisodesViewModel> episodesViewModelProvider;

  private final Provider<WatchingViewModel> watchingViewModelProvider;

  // Swapping the two DataUtils arguments would still compile, but it would silently change which
  // provider fills which field.
  public MainActivity_MembersInjector(Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      Provider<UserUtils> userUtilsProvider, Provider<SettingsViewModel> settingsViewModelProvider,
      Provider<DataUtils> dataUtilsProvider2, Provider<NovelsViewModel> novelsViewModelProvider,
      Provider<SeasonsViewModel> seasonsViewModelProvider,
      Provider<EpisodesViewModel> episodesViewModelProvider,
      Provider<WatchingViewModel> watchingViewModelProvider) {
    this.dataUtilsProvider = dataUtilsProvider;
    this.popupAppGlobalMessagesProvider = popupAppGlobalMessagesProvider;
    this.userUtilsProvider = userUtilsProvider;
    this.settingsViewModelProvider = settingsViewModelProvider;
    this.dataUtilsProvider2 = dataUtilsProvider2;
    this.novelsViewModelProvider = novelsViewModelProvider;
    this.seasonsViewModelProvider = seasonsViewModelProvider;
    this.episodesViewModelProvider = episodesViewModelProvider;
    this.watchingViewModelProvider = watchingViewModelProvider;
  }

  // Takes providers that are already Dagger providers, so they are stored unchanged.
  public static MembersInjector<MainActivity> create(Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      Provider<UserUtils> userUtilsProvider, Provider<SettingsViewModel> settingsViewModelProvider,
      Provider<DataUtils> dataUtilsProvider2, Provider<NovelsViewModel> novelsViewModelProvider,
      Provider<SeasonsViewModel> seasonsViewModelProvider,
      Provider<EpisodesViewModel> episodesViewModelProvider,
      Provider<WatchingViewModel> watchingViewModelProvider) {
    return new MainActivity_MembersInjector(dataUtilsProvider, popupAppGlobalMessagesProvider, userUtilsProvider, settingsViewModelProvider, dataUtilsProvider2, novelsViewModelProvider, seasonsViewModelProvider, episodesViewModelProvider, watchingViewModelProvider);
  }

  // Overload for javax.inject providers. Each one is wrapped with Providers.asDaggerProvider
  // before it is stored.
  public static MembersInjector<MainActivity> create(
      javax.inject.Provider<DataUtils> dataUtilsProvider,
      javax.inject.Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      javax.inject.Provider<UserUtils> userUtilsProvider,
      javax.inject.Provider<SettingsViewModel> settingsViewModelProvider,
      javax.inject.Provider<DataUtils> dataUtilsProvider2,
      javax.inject.Provider<NovelsViewModel> novelsViewModelProvider,
      javax.inject.Provider<SeasonsViewModel> seasonsViewModelProvider,
      javax.inject.Provider<EpisodesViewModel> episodesViewModelProvider,
      javax.inject.Provider<WatchingViewModel> watchingViewModelProvider) {
    return new MainActivity_MembersInjector(Providers.asDaggerProvider(dataUtilsProvider), Providers.asDaggerProvider(popupAppGlobalMessagesProvider), Providers.asDaggerProvider(userUtilsProvider), Providers.asDaggerProvider(settingsViewModelProvider), Providers.asDaggerProvider(dataUtilsProvider2), Providers.asDaggerProvider(novelsViewModelProvider), Providers.asDaggerProvider(seasonsViewModelProvider), Providers.asDaggerProvider(episodesViewModelProvider), Providers.asDaggerProvider(watchingViewModelProvider));
  }

  // BaseActivity fields are set before this class's fields, in the order the component uses.
  @Override
  public void injectMembers(MainActivity instance) {
    // Each get() runs at injection time, so an unscoped binding hands each field its own new
    // instance.
    BaseActivity_MembersInjector.injectDataUtils(instance, dataUtilsProvider.get());
    BaseActivity_MembersInjector.injectPopupAppGlobalMessages(instance, popupAppGlobalMessagesProvider.get());
    injectUserUtils(instance, userUtilsProvider.get());
    injectSettingsViewModel(instance, settingsViewModelProvider.get());
    // Reads the second DataUtils provider. Because both classes have a field with this name, code
    // in MainActivity sees this value and code in BaseActivity sees the other one.
    injectDataUtils(instance, dataUtilsProvider2.get());
    injectNovelsViewModel(instance, novelsViewModelProvider.get());
    injectSeasonsViewModel(instance, seasonsViewModelProvider.get());
    injectEpisodesViewModel(instance, episodesViewModelProvider.get());
    // This is the last write. Once injectMembers returns, all nine fields are set, which the
    // injection in Hilt_MainActivity's context-available listener needs before initializeUi reads
    // them.
    injectWatchingViewModel(instance, watchingViewModelProvider.get());
  }

  // Writes the fields directly, so they must stay non-private and this class has to stay in
  // MainActivity's package.
  public static void injectUserUtils(MainActivity instance, UserUtils userUtils) {
    instance.userUtils = userUtils;
  }

  // Public and static, so one field can be set without building a whole injector.
  public static void injectSettingsViewModel(MainActivity instance,
      SettingsViewModel settingsViewModel) {
    instance.settingsViewModel = settingsViewModel;
  }

  // Targets MainActivity's own dataUtils field, not the one in BaseActivity.
  public static void injectDataUtils(MainActivity instance, DataUtils dataUtils) {
    instance.dataUtils = dataUtils;
  }

  public static void injectNovelsViewModel(MainActivity instance,
      NovelsViewModel novelsViewModel) {
    instance.novelsViewModel = novelsViewModel;
  }

  public static void injectSeasonsViewModel(MainActivity instance,
      SeasonsViewModel seasonsViewModel) {
    instance.seasonsViewModel = seasonsViewModel;
  }

  public static void injectEpisodesViewModel(MainActivity instance,
      EpisodesViewModel episodesViewModel) {
    instance.episodesViewModel = episodesViewModel;
  }

  public static void injectWatchingViewModel(MainActivity instance,
      WatchingViewModel watchingViewModel) {
    instance.watchingViewModel = watchingViewModel;
  }
}
