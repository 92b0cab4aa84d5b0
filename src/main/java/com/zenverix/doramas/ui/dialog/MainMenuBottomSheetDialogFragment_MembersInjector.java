/*
 * Dagger-generated injector that fills the main menu dialog's five fields: userUtils and the
 * novels, seasons, episodes and watching view models. Each field has its own provider, which it
 * keeps from construction. injectMembers asks each provider for a value and writes it through a
 * matching static method. The order is userUtils first, then novels, seasons, episodes and
 * watching. Hilt runs this before the dialog's initializeUi, so the menu setup and logout code can
 * use every field.
 */
package com.zenverix.doramas.ui.dialog;

import com.zenverix.doramas.data.utils.UserUtils;
import com.zenverix.doramas.ui.viewmodel.EpisodesViewModel;
import com.zenverix.doramas.ui.viewmodel.NovelsViewModel;
import com.zenverix.doramas.ui.viewmodel.SeasonsViewModel;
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
    "SuppressWarnings",
    "cast",
    "deprecation",
})
public final class MainMenuBottomSheetDialogFragment_MembersInjector implements MembersInjector<MainMenuBottomSheetDialogFragment> {
  // Each provider is called once per injection; whether repeated injections share an instance
  // depends on the binding scope.
  private final Provider<UserUtils> userUtilsProvider;

  private final Provider<NovelsViewModel> novelsViewModelProvider;

  private final Provider<SeasonsViewModel> seasonsViewModelProvider;

  private final Provider<EpisodesViewModel> episodesViewModelProvider;

  private final Provider<WatchingViewModel> watchingViewModelProvider;

  // Stores the five providers in the same order that injectMembers later uses them.
  public MainMenuBottomSheetDialogFragment_MembersInjector(Provider<UserUtils> userUtilsProvider,
      Provider<NovelsViewModel> novelsViewModelProvider,
      Provider<SeasonsViewModel> seasonsViewModelProvider,
      Provider<EpisodesViewModel> episodesViewModelProvider,
      Provider<WatchingViewModel> watchingViewModelProvider) {
    this.userUtilsProvider = userUtilsProvider;
    this.novelsViewModelProvider = novelsViewModelProvider;
    this.seasonsViewModelProvider = seasonsViewModelProvider;
    this.episodesViewModelProvider = episodesViewModelProvider;
    this.watchingViewModelProvider = watchingViewModelProvider;
  }

  // Factory taking Dagger providers directly; it is equivalent to calling the constructor.
  public static MembersInjector<MainMenuBottomSheetDialogFragment> create(
      Provider<UserUtils> userUtilsProvider, Provider<NovelsViewModel> novelsViewModelProvider,
      Provider<SeasonsViewModel> seasonsViewModelProvider,
      Provider<EpisodesViewModel> episodesViewModelProvider,
      Provider<WatchingViewModel> watchingViewModelProvider) {
    return new MainMenuBottomSheetDialogFragment_MembersInjector(userUtilsProvider, novelsViewModelProvider, seasonsViewModelProvider, episodesViewModelProvider, watchingViewModelProvider);
  }

  // Overload for plain javax.inject providers; each one is wrapped with Providers.asDaggerProvider
  // before construction.
  public static MembersInjector<MainMenuBottomSheetDialogFragment> create(
      javax.inject.Provider<UserUtils> userUtilsProvider,
      javax.inject.Provider<NovelsViewModel> novelsViewModelProvider,
      javax.inject.Provider<SeasonsViewModel> seasonsViewModelProvider,
      javax.inject.Provider<EpisodesViewModel> episodesViewModelProvider,
      javax.inject.Provider<WatchingViewModel> watchingViewModelProvider) {
    return new MainMenuBottomSheetDialogFragment_MembersInjector(Providers.asDaggerProvider(userUtilsProvider), Providers.asDaggerProvider(novelsViewModelProvider), Providers.asDaggerProvider(seasonsViewModelProvider), Providers.asDaggerProvider(episodesViewModelProvider), Providers.asDaggerProvider(watchingViewModelProvider));
  }

  // Fills every field on each call. Calling it twice replaces the fields with whatever the
  // providers return the second time.
  @Override
  public void injectMembers(MainMenuBottomSheetDialogFragment instance) {
    injectUserUtils(instance, userUtilsProvider.get());
    injectNovelsViewModel(instance, novelsViewModelProvider.get());
    injectSeasonsViewModel(instance, seasonsViewModelProvider.get());
    injectEpisodesViewModel(instance, episodesViewModelProvider.get());
    injectWatchingViewModel(instance, watchingViewModelProvider.get());
  }

  // Writes the field directly, so userUtils must stay non-private in the dialog.
  @InjectedFieldSignature("com.zenverix.doramas.ui.dialog.MainMenuBottomSheetDialogFragment.userUtils")
  public static void injectUserUtils(MainMenuBottomSheetDialogFragment instance,
      UserUtils userUtils) {
    instance.userUtils = userUtils;
  }

  // Static setter for the novels view model field, which loginOrLogout clears on sign-out.
  @InjectedFieldSignature("com.zenverix.doramas.ui.dialog.MainMenuBottomSheetDialogFragment.novelsViewModel")
  public static void injectNovelsViewModel(MainMenuBottomSheetDialogFragment instance,
      NovelsViewModel novelsViewModel) {
    instance.novelsViewModel = novelsViewModel;
  }

  // Static setter for the seasons view model field, also cleared on sign-out.
  @InjectedFieldSignature("com.zenverix.doramas.ui.dialog.MainMenuBottomSheetDialogFragment.seasonsViewModel")
  public static void injectSeasonsViewModel(MainMenuBottomSheetDialogFragment instance,
      SeasonsViewModel seasonsViewModel) {
    instance.seasonsViewModel = seasonsViewModel;
  }

  // Static setter for the episodes view model field, also cleared on sign-out.
  @InjectedFieldSignature("com.zenverix.doramas.ui.dialog.MainMenuBottomSheetDialogFragment.episodesViewModel")
  public static void injectEpisodesViewModel(MainMenuBottomSheetDialogFragment instance,
      EpisodesViewModel episodesViewModel) {
    instance.episodesViewModel = episodesViewModel;
  }

  // Static setter for the watching view model field, the last of the four cleared on sign-out.
  @InjectedFieldSignature("com.zenverix.doramas.ui.dialog.MainMenuBottomSheetDialogFragment.watchingViewModel")
  public static void injectWatchingViewModel(MainMenuBottomSheetDialogFragment instance,
      WatchingViewModel watchingViewModel) {
    instance.watchingViewModel = watchingViewModel;
  }
}
