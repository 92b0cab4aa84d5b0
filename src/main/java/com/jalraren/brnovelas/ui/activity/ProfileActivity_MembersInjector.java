/*
 * Fills the dependency fields of a ProfileActivity from ten providers. injectMembers takes one
 * value from each provider and writes it into the activity. The base-class fields go first,
 * through BaseActivity_MembersInjector, and then the activity's own fields, through the static
 * inject methods below. The providers are fixed at construction, either passed in directly or
 * adapted from javax.inject providers by the second create overload. DataUtils is supplied twice:
 * dataUtilsProvider feeds the base-class setter, and dataUtilsProvider2 feeds ProfileActivity's
 * own injectDataUtils, which is written last.
 */
package com.jalraren.brnovelas.ui.activity;

import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.adapter.SectionsAdapter;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.utilities.PopupAppGlobalMessages;
import com.jalraren.brnovelas.ui.viewmodel.EpisodesViewModel;
import com.jalraren.brnovelas.ui.viewmodel.NovelsViewModel;
import com.jalraren.brnovelas.ui.viewmodel.SeasonsViewModel;
import com.jalraren.brnovelas.ui.viewmodel.UserViewModel;
import com.jalraren.brnovelas.ui.viewmodel.WatchingViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Holds only providers, so one injector can fill any number of ProfileActivity instances, each
 * with values fetched at injection time.
 */
public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  /**
   * Feeds BaseActivity_MembersInjector.injectDataUtils; the field of the same type,
   * dataUtilsProvider2, feeds a different setter.
   */
  private final Provider<DataUtils> dataUtilsProvider;

  private final Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider;

  private final Provider<UserUtils> userUtilsProvider;

  private final Provider<UserViewModel> userViewModelProvider;

  private final Provider<NovelsViewModel> novelsViewModelProvider;

  private final Provider<SectionsAdapter> sectionsAdapterProvider;

  private final Provider<SeasonsViewModel> seasonsViewModelProvider;

  private final Provider<EpisodesViewModel> episodesViewModelProvider;

  private final Provider<WatchingViewModel> watchingViewModelProvider;

  /**
   * Second DataUtils source, used only by the final injectDataUtils call in injectMembers, so its
   * value is the one ProfileActivity.dataUtils ends up holding.
   */
  private final Provider<DataUtils> dataUtilsProvider2;

  /**
   * Stores the providers without calling get, so no dependency is created until injectMembers
   * runs. The parameter order must match both create overloads, because the two DataUtils
   * providers share a type and could be swapped without a compile error.
   */
  public ProfileActivity_MembersInjector(Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      Provider<UserUtils> userUtilsProvider, Provider<UserViewModel> userViewModelProvider,
      Provider<NovelsViewModel> novelsViewModelProvider,
      Provider<SectionsAdapter> sectionsAdapterProvider,
      Provider<SeasonsViewModel> seasonsViewModelProvider,
      Provider<EpisodesViewModel> episodesViewModelProvider,
      Provider<WatchingViewModel> watchingViewModelProvider,
      Provider<DataUtils> dataUtilsProvider2) {
    this.dataUtilsProvider = dataUtilsProvider;
    this.popupAppGlobalMessagesProvider = popupAppGlobalMessagesProvider;
    this.userUtilsProvider = userUtilsProvider;
    this.userViewModelProvider = userViewModelProvider;
    this.novelsViewModelProvider = novelsViewModelProvider;
    this.sectionsAdapterProvider = sectionsAdapterProvider;
    this.seasonsViewModelProvider = seasonsViewModelProvider;
    this.episodesViewModelProvider = episodesViewModelProvider;
    this.watchingViewModelProvider = watchingViewModelProvider;
    this.dataUtilsProvider2 = dataUtilsProvider2;
  }

  /**
   * Thin factory over the constructor for providers already of the dagger.internal type.
   */
  public static MembersInjector<ProfileActivity> create(Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      Provider<UserUtils> userUtilsProvider, Provider<UserViewModel> userViewModelProvider,
      Provider<NovelsViewModel> novelsViewModelProvider,
      Provider<SectionsAdapter> sectionsAdapterProvider,
      Provider<SeasonsViewModel> seasonsViewModelProvider,
      Provider<EpisodesViewModel> episodesViewModelProvider,
      Provider<WatchingViewModel> watchingViewModelProvider,
      Provider<DataUtils> dataUtilsProvider2) {
    return new ProfileActivity_MembersInjector(dataUtilsProvider, popupAppGlobalMessagesProvider, userUtilsProvider, userViewModelProvider, novelsViewModelProvider, sectionsAdapterProvider, seasonsViewModelProvider, episodesViewModelProvider, watchingViewModelProvider, dataUtilsProvider2);
  }

  /**
   * Overload for javax.inject providers: each one is wrapped by Providers.asDaggerProvider so the
   * injector only ever holds one provider type.
   */
  public static MembersInjector<ProfileActivity> create(
      javax.inject.Provider<DataUtils> dataUtilsProvider,
      javax.inject.Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      javax.inject.Provider<UserUtils> userUtilsProvider,
      javax.inject.Provider<UserViewModel> userViewModelProvider,
      javax.inject.Provider<NovelsViewModel> novelsViewModelProvider,
      javax.inject.Provider<SectionsAdapter> sectionsAdapterProvider,
      javax.inject.Provider<SeasonsViewModel> seasonsViewModelProvider,
      javax.inject.Provider<EpisodesViewModel> episodesViewModelProvider,
      javax.inject.Provider<WatchingViewModel> watchingViewModelProvider,
      javax.inject.Provider<DataUtils> dataUtilsProvider2) {
    return new ProfileActivity_MembersInjector(Providers.asDaggerProvider(dataUtilsProvider), Providers.asDaggerProvider(popupAppGlobalMessagesProvider), Providers.asDaggerProvider(userUtilsProvider), Providers.asDaggerProvider(userViewModelProvider), Providers.asDaggerProvider(novelsViewModelProvider), Providers.asDaggerProvider(sectionsAdapterProvider), Providers.asDaggerProvider(seasonsViewModelProvider), Providers.asDaggerProvider(episodesViewModelProvider), Providers.asDaggerProvider(watchingViewModelProvider), Providers.asDaggerProvider(dataUtilsProvider2));
  }

  /**
   * Calls get on every provider each time it runs, so injecting two activities asks each provider
   * twice; whether that yields a shared or a fresh object is up to the provider. The ten writes
   * run in the listed order, base-class fields first.
   */
  @Override
  public void injectMembers(ProfileActivity instance) {
    BaseActivity_MembersInjector.injectDataUtils(instance, dataUtilsProvider.get());
    BaseActivity_MembersInjector.injectPopupAppGlobalMessages(instance, popupAppGlobalMessagesProvider.get());
    injectUserUtils(instance, userUtilsProvider.get());
    injectUserViewModel(instance, userViewModelProvider.get());
    injectNovelsViewModel(instance, novelsViewModelProvider.get());
    injectSectionsAdapter(instance, sectionsAdapterProvider.get());
    injectSeasonsViewModel(instance, seasonsViewModelProvider.get());
    injectEpisodesViewModel(instance, episodesViewModelProvider.get());
    injectWatchingViewModel(instance, watchingViewModelProvider.get());
    // Runs last, so the activity's dataUtils field ends with the value from dataUtilsProvider2.
    injectDataUtils(instance, dataUtilsProvider2.get());
  }

  /**
   * Each static inject method writes one package-visible field directly, with no null check, so
   * passing null leaves that field null.
   */
  public static void injectUserUtils(ProfileActivity instance, UserUtils userUtils) {
    instance.userUtils = userUtils;
  }

  public static void injectUserViewModel(ProfileActivity instance, UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }

  public static void injectNovelsViewModel(ProfileActivity instance,
      NovelsViewModel novelsViewModel) {
    instance.novelsViewModel = novelsViewModel;
  }

  public static void injectSectionsAdapter(ProfileActivity instance,
      SectionsAdapter sectionsAdapter) {
    instance.sectionsAdapter = sectionsAdapter;
  }

  public static void injectSeasonsViewModel(ProfileActivity instance,
      SeasonsViewModel seasonsViewModel) {
    instance.seasonsViewModel = seasonsViewModel;
  }

  public static void injectEpisodesViewModel(ProfileActivity instance,
      EpisodesViewModel episodesViewModel) {
    instance.episodesViewModel = episodesViewModel;
  }

  public static void injectWatchingViewModel(ProfileActivity instance,
      WatchingViewModel watchingViewModel) {
    instance.watchingViewModel = watchingViewModel;
  }

  /**
   * This is the setter injectMembers uses for dataUtilsProvider2; the base-class DataUtils setter
   * is reached through BaseActivity_MembersInjector instead.
   */
  public static void injectDataUtils(ProfileActivity instance, DataUtils dataUtils) {
    instance.dataUtils = dataUtils;
  }
}
