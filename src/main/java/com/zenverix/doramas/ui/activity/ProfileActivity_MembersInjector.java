/*
 * Fills the seven injected fields of ProfileActivity from providers. injectMembers takes one
 * instance from each provider and writes it through a static per-field setter, in a fixed order.
 * The two create overloads build the injector from Dagger providers or from javax.inject
 * providers, and the javax ones are wrapped with Providers.asDaggerProvider first. Each injection
 * calls get() again, so whether two activities share an instance depends on how each provider is
 * bound.
 */
package com.zenverix.doramas.ui.activity;

import com.zenverix.doramas.data.utils.UserUtils;
import com.zenverix.doramas.ui.adapter.SectionsAdapter;
import com.zenverix.doramas.ui.viewmodel.EpisodesViewModel;
import com.zenverix.doramas.ui.viewmodel.NovelsViewModel;
import com.zenverix.doramas.ui.viewmodel.SeasonsViewModel;
import com.zenverix.doramas.ui.viewmodel.UserViewModel;
import com.zenverix.doramas.ui.viewmodel.WatchingViewModel;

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
    "rawtypes"
})
public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  // Providers are kept, not their values; they are read once per injectMembers call.
  private final Provider<UserUtils> userUtilsProvider;

  private final Provider<UserViewModel> userViewModelProvider;

  private final Provider<NovelsViewModel> novelsViewModelProvider;

  private final Provider<SectionsAdapter> sectionsAdapterProvider;

  private final Provider<SeasonsViewModel> seasonsViewModelProvider;

  private final Provider<EpisodesViewModel> episodesViewModelProvider;

  private final Provider<WatchingViewModel> watchingViewModelProvider;

  // Stores the providers unchanged. Nothing is resolved until injectMembers runs.
  public ProfileActivity_MembersInjector(Provider<UserUtils> userUtilsProvider,
      Provider<UserViewModel> userViewModelProvider, Provider<NovelsViewModel> novelsViewModelProvider,
      Provider<SectionsAdapter> sectionsAdapterProvider,
      Provider<SeasonsViewModel> seasonsViewModelProvider,
      Provider<EpisodesViewModel> episodesViewModelProvider,
      Provider<WatchingViewModel> watchingViewModelProvider) {
    this.userUtilsProvider = userUtilsProvider;
    this.userViewModelProvider = userViewModelProvider;
    this.novelsViewModelProvider = novelsViewModelProvider;
    this.sectionsAdapterProvider = sectionsAdapterProvider;
    this.seasonsViewModelProvider = seasonsViewModelProvider;
    this.episodesViewModelProvider = episodesViewModelProvider;
    this.watchingViewModelProvider = watchingViewModelProvider;
  }

  // Factory for Dagger-native providers; it is equivalent to calling the constructor.
  public static MembersInjector<ProfileActivity> create(Provider<UserUtils> userUtilsProvider,
      Provider<UserViewModel> userViewModelProvider, Provider<NovelsViewModel> novelsViewModelProvider,
      Provider<SectionsAdapter> sectionsAdapterProvider,
      Provider<SeasonsViewModel> seasonsViewModelProvider,
      Provider<EpisodesViewModel> episodesViewModelProvider,
      Provider<WatchingViewModel> watchingViewModelProvider) {
    return new ProfileActivity_MembersInjector(userUtilsProvider, userViewModelProvider, novelsViewModelProvider, sectionsAdapterProvider, seasonsViewModelProvider, episodesViewModelProvider, watchingViewModelProvider);
  }

  // Overload for javax.inject providers. Each one is adapted to the Dagger Provider type so that a
  // single constructor serves both forms.
  public static MembersInjector<ProfileActivity> create(
      javax.inject.Provider<UserUtils> userUtilsProvider,
      javax.inject.Provider<UserViewModel> userViewModelProvider,
      javax.inject.Provider<NovelsViewModel> novelsViewModelProvider,
      javax.inject.Provider<SectionsAdapter> sectionsAdapterProvider,
      javax.inject.Provider<SeasonsViewModel> seasonsViewModelProvider,
      javax.inject.Provider<EpisodesViewModel> episodesViewModelProvider,
      javax.inject.Provider<WatchingViewModel> watchingViewModelProvider) {
    return new ProfileActivity_MembersInjector(Providers.asDaggerProvider(userUtilsProvider), Providers.asDaggerProvider(userViewModelProvider), Providers.asDaggerProvider(novelsViewModelProvider), Providers.asDaggerProvider(sectionsAdapterProvider), Providers.asDaggerProvider(seasonsViewModelProvider), Providers.asDaggerProvider(episodesViewModelProvider), Providers.asDaggerProvider(watchingViewModelProvider));
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    injectUserUtils(instance, userUtilsProvider.get());
    injectUserViewModel(instance, userViewModelProvider.get());
    injectNovelsViewModel(instance, novelsViewModelProvider.get());
    injectSectionsAdapter(instance, sectionsAdapterProvider.get());
    injectSeasonsViewModel(instance, seasonsViewModelProvider.get());
    injectEpisodesViewModel(instance, episodesViewModelProvider.get());
    injectWatchingViewModel(instance, watchingViewModelProvider.get());
  }

  @InjectedFieldSignature("com.zenverix.doramas.ui.activity.ProfileActivity.userUtils")
  public static void injectUserUtils(ProfileActivity instance, UserUtils userUtils) {
    instance.userUtils = userUtils;
  }

  @InjectedFieldSignature("com.zenverix.doramas.ui.activity.ProfileActivity.userViewModel")
  public static void injectUserViewModel(ProfileActivity instance, UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }

  @InjectedFieldSignature("com.zenverix.doramas.ui.activity.ProfileActivity.novelsViewModel")
  public static void injectNovelsViewModel(ProfileActivity instance,
      NovelsViewModel novelsViewModel) {
    instance.novelsViewModel = novelsViewModel;
  }

  @InjectedFieldSignature("com.zenverix.doramas.ui.activity.ProfileActivity.sectionsAdapter")
  public static void injectSectionsAdapter(ProfileActivity instance, SectionsAdapter sectionsAdapter) {
    instance.sectionsAdapter = sectionsAdapter;
  }

  @InjectedFieldSignature("com.zenverix.doramas.ui.activity.ProfileActivity.seasonsViewModel")
  public static void injectSeasonsViewModel(ProfileActivity instance,
      SeasonsViewModel seasonsViewModel) {
    instance.seasonsViewModel = seasonsViewModel;
  }

  @InjectedFieldSignature("com.zenverix.doramas.ui.activity.ProfileActivity.episodesViewModel")
  public static void injectEpisodesViewModel(ProfileActivity instance,
      EpisodesViewModel episodesViewModel) {
    instance.episodesViewModel = episodesViewModel;
  }

  @InjectedFieldSignature("com.zenverix.doramas.ui.activity.ProfileActivity.watchingViewModel")
  public static void injectWatchingViewModel(ProfileActivity instance,
      WatchingViewModel watchingViewModel) {
    instance.watchingViewModel = watchingViewModel;
  }
}
