package com.jalraren.brnovelas.ui.activity;

import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.utilities.PopupAppGlobalMessages;
import com.jalraren.brnovelas.ui.viewmodel.EpisodesViewModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;

@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@ScopeMetadata
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RecentEpisodesActivity_MembersInjector implements MembersInjector<RecentEpisodesActivity> {
  private final Provider<DataUtils> dataUtilsProvider;

  private final Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider;

  private final Provider<EpisodesViewModel> episodesViewModelProvider;

  public RecentEpisodesActivity_MembersInjector(Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      Provider<EpisodesViewModel> episodesViewModelProvider) {
    this.dataUtilsProvider = dataUtilsProvider;
    this.popupAppGlobalMessagesProvider = popupAppGlobalMessagesProvider;
    this.episodesViewModelProvider = episodesViewModelProvider;
  }

  public static MembersInjector<RecentEpisodesActivity> create(Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      Provider<EpisodesViewModel> episodesViewModelProvider) {
    return new RecentEpisodesActivity_MembersInjector(dataUtilsProvider, popupAppGlobalMessagesProvider, episodesViewModelProvider);
  }

  public static MembersInjector<RecentEpisodesActivity> create(
      javax.inject.Provider<DataUtils> dataUtilsProvider,
      javax.inject.Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      javax.inject.Provider<EpisodesViewModel> episodesViewModelProvider) {
    return new RecentEpisodesActivity_MembersInjector(Providers.asDaggerProvider(dataUtilsProvider), Providers.asDaggerProvider(popupAppGlobalMessagesProvider), Providers.asDaggerProvider(episodesViewModelProvider));
  }

  @Override
  public void injectMembers(RecentEpisodesActivity instance) {
    BaseActivity_MembersInjector.injectDataUtils(instance, dataUtilsProvider.get());
    BaseActivity_MembersInjector.injectPopupAppGlobalMessages(instance, popupAppGlobalMessagesProvider.get());
    injectEpisodesViewModel(instance, episodesViewModelProvider.get());
  }

  @InjectedFieldSignature("com.jalraren.brnovelas.ui.activity.RecentEpisodesActivity.episodesViewModel")
  public static void injectEpisodesViewModel(RecentEpisodesActivity instance,
      EpisodesViewModel episodesViewModel) {
    instance.episodesViewModel = episodesViewModel;
  }
}
