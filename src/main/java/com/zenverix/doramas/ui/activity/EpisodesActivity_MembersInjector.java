package com.zenverix.doramas.ui.activity;

import com.zenverix.doramas.data.utils.UserUtils;
import com.zenverix.doramas.ui.adapter.EpisodesAdapter;
import com.zenverix.doramas.ui.utilities.EpisodesUtils;
import com.zenverix.doramas.ui.utilities.LoadingDialogUtils;
import com.zenverix.doramas.ui.viewmodel.EpisodesViewModel;
import com.zenverix.doramas.ui.viewmodel.UserViewModel;
import com.zenverix.doramas.ui.viewmodel.WatchingViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;

@QualifierMetadata

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EpisodesActivity_MembersInjector implements MembersInjector<EpisodesActivity> {
  private final Provider<UserViewModel> userViewModelProvider;

  private final Provider<EpisodesViewModel> episodesViewModelProvider;

  private final Provider<EpisodesAdapter> episodesAdapterProvider;

  private final Provider<LoadingDialogUtils> loadingDialogUtilsProvider;

  private final Provider<UserUtils> userUtilsProvider;

  private final Provider<EpisodesUtils> episodesUtilsProvider;

  private final Provider<WatchingViewModel> watchingViewModelProvider;

  public EpisodesActivity_MembersInjector(Provider<UserViewModel> userViewModelProvider,
      Provider<EpisodesViewModel> episodesViewModelProvider,
      Provider<EpisodesAdapter> episodesAdapterProvider,
      Provider<LoadingDialogUtils> loadingDialogUtilsProvider,
      Provider<UserUtils> userUtilsProvider, Provider<EpisodesUtils> episodesUtilsProvider,
      Provider<WatchingViewModel> watchingViewModelProvider) {
    this.userViewModelProvider = userViewModelProvider;
    this.episodesViewModelProvider = episodesViewModelProvider;
    this.episodesAdapterProvider = episodesAdapterProvider;
    this.loadingDialogUtilsProvider = loadingDialogUtilsProvider;
    this.userUtilsProvider = userUtilsProvider;
    this.episodesUtilsProvider = episodesUtilsProvider;
    this.watchingViewModelProvider = watchingViewModelProvider;
  }

  public static MembersInjector<EpisodesActivity> create(
      Provider<UserViewModel> userViewModelProvider,
      Provider<EpisodesViewModel> episodesViewModelProvider,
      Provider<EpisodesAdapter> episodesAdapterProvider,
      Provider<LoadingDialogUtils> loadingDialogUtilsProvider,
      Provider<UserUtils> userUtilsProvider, Provider<EpisodesUtils> episodesUtilsProvider,
      Provider<WatchingViewModel> watchingViewModelProvider) {
    return new EpisodesActivity_MembersInjector(userViewModelProvider, episodesViewModelProvider, episodesAdapterProvider, loadingDialogUtilsProvider, userUtilsProvider, episodesUtilsProvider, watchingViewModelProvider);
  }

  public static MembersInjector<EpisodesActivity> create(
      javax.inject.Provider<UserViewModel> userViewModelProvider,
      javax.inject.Provider<EpisodesViewModel> episodesViewModelProvider,
      javax.inject.Provider<EpisodesAdapter> episodesAdapterProvider,
      javax.inject.Provider<LoadingDialogUtils> loadingDialogUtilsProvider,
      javax.inject.Provider<UserUtils> userUtilsProvider,
      javax.inject.Provider<EpisodesUtils> episodesUtilsProvider,
      javax.inject.Provider<WatchingViewModel> watchingViewModelProvider) {
    return new EpisodesActivity_MembersInjector(Providers.asDaggerProvider(userViewModelProvider), Providers.asDaggerProvider(episodesViewModelProvider), Providers.asDaggerProvider(episodesAdapterProvider), Providers.asDaggerProvider(loadingDialogUtilsProvider), Providers.asDaggerProvider(userUtilsProvider), Providers.asDaggerProvider(episodesUtilsProvider), Providers.asDaggerProvider(watchingViewModelProvider));
  }

  @Override
  public void injectMembers(EpisodesActivity instance) {
    injectUserViewModel(instance, userViewModelProvider.get());
    injectEpisodesViewModel(instance, episodesViewModelProvider.get());
    injectEpisodesAdapter(instance, episodesAdapterProvider.get());
    injectLoadingDialogUtils(instance, loadingDialogUtilsProvider.get());
    injectUserUtils(instance, userUtilsProvider.get());
    injectEpisodesUtils(instance, episodesUtilsProvider.get());
    injectWatchingViewModel(instance, watchingViewModelProvider.get());
  }

  @InjectedFieldSignature("com.zenverix.doramas.ui.activity.EpisodesActivity.userViewModel")
  public static void injectUserViewModel(EpisodesActivity instance, UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }

  @InjectedFieldSignature("com.zenverix.doramas.ui.activity.EpisodesActivity.episodesViewModel")
  public static void injectEpisodesViewModel(EpisodesActivity instance,
      EpisodesViewModel episodesViewModel) {
    instance.episodesViewModel = episodesViewModel;
  }

  @InjectedFieldSignature("com.zenverix.doramas.ui.activity.EpisodesActivity.episodesAdapter")
  public static void injectEpisodesAdapter(EpisodesActivity instance,
      EpisodesAdapter episodesAdapter) {
    instance.episodesAdapter = episodesAdapter;
  }

  @InjectedFieldSignature("com.zenverix.doramas.ui.activity.EpisodesActivity.loadingDialogUtils")
  public static void injectLoadingDialogUtils(EpisodesActivity instance,
      LoadingDialogUtils loadingDialogUtils) {
    instance.loadingDialogUtils = loadingDialogUtils;
  }

  @InjectedFieldSignature("com.zenverix.doramas.ui.activity.EpisodesActivity.userUtils")
  public static void injectUserUtils(EpisodesActivity instance, UserUtils userUtils) {
    instance.userUtils = userUtils;
  }

  @InjectedFieldSignature("com.zenverix.doramas.ui.activity.EpisodesActivity.episodesUtils")
  public static void injectEpisodesUtils(EpisodesActivity instance, EpisodesUtils episodesUtils) {
    instance.episodesUtils = episodesUtils;
  }

  @InjectedFieldSignature("com.zenverix.doramas.ui.activity.EpisodesActivity.watchingViewModel")
  public static void injectWatchingViewModel(EpisodesActivity instance,
      WatchingViewModel watchingViewModel) {
    instance.watchingViewModel = watchingViewModel;
  }
}
