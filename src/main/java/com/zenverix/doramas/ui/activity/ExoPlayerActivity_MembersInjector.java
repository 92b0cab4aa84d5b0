/*
 * Fills the seven injected fields of an ExoPlayerActivity. It keeps one provider for each
 * dependency; injectMembers calls get() on each provider and assigns the result through the
 * matching static inject method, in a fixed order. There are two create factories: one takes
 * Dagger providers directly, and the other wraps javax.inject providers with
 * Providers.asDaggerProvider first. The static inject methods can also be called on their own to
 * set a single field.
 */
package com.zenverix.doramas.ui.activity;

import com.zenverix.doramas.data.utils.UserUtils;
import com.zenverix.doramas.ui.utilities.EpisodesUtils;
import com.zenverix.doramas.ui.utilities.LoadingDialogUtils;
import com.zenverix.doramas.ui.viewmodel.EpisodesViewModel;
import com.zenverix.doramas.ui.viewmodel.SettingsViewModel;
import com.zenverix.doramas.ui.viewmodel.UserViewModel;
import com.zenverix.doramas.ui.viewmodel.WatchingViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExoPlayerActivity_MembersInjector implements MembersInjector<ExoPlayerActivity> {
  // Each provider is final and set once in the constructor; it is asked for a value only during
  // injection.
  private final Provider<UserViewModel> userViewModelProvider;

  private final Provider<EpisodesViewModel> episodesViewModelProvider;

  private final Provider<UserUtils> userUtilsProvider;

  private final Provider<EpisodesUtils> episodesUtilsProvider;

  private final Provider<LoadingDialogUtils> loadingDialogUtilsProvider;

  private final Provider<WatchingViewModel> watchingViewModelProvider;

  private final Provider<SettingsViewModel> settingsViewModelProvider;

  // Only stores the providers and calls none of them, so no dependency is created until
  // injectMembers runs.
  public ExoPlayerActivity_MembersInjector(Provider<UserViewModel> userViewModelProvider,
      Provider<EpisodesViewModel> episodesViewModelProvider, Provider<UserUtils> userUtilsProvider,
      Provider<EpisodesUtils> episodesUtilsProvider,
      Provider<LoadingDialogUtils> loadingDialogUtilsProvider,
      Provider<WatchingViewModel> watchingViewModelProvider,
      Provider<SettingsViewModel> settingsViewModelProvider) {
    this.userViewModelProvider = userViewModelProvider;
    this.episodesViewModelProvider = episodesViewModelProvider;
    this.userUtilsProvider = userUtilsProvider;
    this.episodesUtilsProvider = episodesUtilsProvider;
    this.loadingDialogUtilsProvider = loadingDialogUtilsProvider;
    this.watchingViewModelProvider = watchingViewModelProvider;
    this.settingsViewModelProvider = settingsViewModelProvider;
  }

  // Factory for Dagger's own Provider type; it passes the providers through unchanged.
  public static MembersInjector<ExoPlayerActivity> create(
      Provider<UserViewModel> userViewModelProvider,
      Provider<EpisodesViewModel> episodesViewModelProvider, Provider<UserUtils> userUtilsProvider,
      Provider<EpisodesUtils> episodesUtilsProvider,
      Provider<LoadingDialogUtils> loadingDialogUtilsProvider,
      Provider<WatchingViewModel> watchingViewModelProvider,
      Provider<SettingsViewModel> settingsViewModelProvider) {
    return new ExoPlayerActivity_MembersInjector(userViewModelProvider, episodesViewModelProvider, userUtilsProvider, episodesUtilsProvider, loadingDialogUtilsProvider, watchingViewModelProvider, settingsViewModelProvider);
  }

  // Factory for javax.inject providers; each one is adapted with Providers.asDaggerProvider so the
  // constructor gets a single provider type.
  public static MembersInjector<ExoPlayerActivity> create(
      javax.inject.Provider<UserViewModel> userViewModelProvider,
      javax.inject.Provider<EpisodesViewModel> episodesViewModelProvider,
      javax.inject.Provider<UserUtils> userUtilsProvider,
      javax.inject.Provider<EpisodesUtils> episodesUtilsProvider,
      javax.inject.Provider<LoadingDialogUtils> loadingDialogUtilsProvider,
      javax.inject.Provider<WatchingViewModel> watchingViewModelProvider,
      javax.inject.Provider<SettingsViewModel> settingsViewModelProvider) {
    return new ExoPlayerActivity_MembersInjector(Providers.asDaggerProvider(userViewModelProvider), Providers.asDaggerProvider(episodesViewModelProvider), Providers.asDaggerProvider(userUtilsProvider), Providers.asDaggerProvider(episodesUtilsProvider), Providers.asDaggerProvider(loadingDialogUtilsProvider), Providers.asDaggerProvider(watchingViewModelProvider), Providers.asDaggerProvider(settingsViewModelProvider));
  }

  // Calls get() on each provider at every injection, so whether two activities share an instance
  // depends on how each binding is scoped, not on this class.
  @Override
  public void injectMembers(ExoPlayerActivity instance) {
    injectUserViewModel(instance, userViewModelProvider.get());
    injectEpisodesViewModel(instance, episodesViewModelProvider.get());
    injectUserUtils(instance, userUtilsProvider.get());
    injectEpisodesUtils(instance, episodesUtilsProvider.get());
    injectLoadingDialogUtils(instance, loadingDialogUtilsProvider.get());
    injectWatchingViewModel(instance, watchingViewModelProvider.get());
    injectSettingsViewModel(instance, settingsViewModelProvider.get());
  }

  // Writes the field directly; this works because the activity's injected fields are
  // package-private and this class is in the same package.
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
}
