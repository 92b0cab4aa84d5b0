/*
 * Fills the injected fields of a WebPlayerActivity from Dagger providers. injectMembers first sets
 * BaseActivity's DataUtils and PopupAppGlobalMessages through BaseActivity_MembersInjector. It
 * then sets the activity's settings and user view models, UserUtils and its own DataUtils, calling
 * each provider once per injection. One create factory takes Dagger providers; the other takes
 * javax.inject providers and wraps each with Providers.asDaggerProvider.
 */
package com.jalraren.brnovelas.ui.activity;

import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.utilities.PopupAppGlobalMessages;
import com.jalraren.brnovelas.ui.viewmodel.SettingsViewModel;
import com.jalraren.brnovelas.ui.viewmodel.UserViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class WebPlayerActivity_MembersInjector implements MembersInjector<WebPlayerActivity> {
  /**
   * Feeds BaseActivity's DataUtils field; dataUtilsProvider2 feeds the DataUtils field declared in
   * WebPlayerActivity.
   */
  private final Provider<DataUtils> dataUtilsProvider;

  private final Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider;

  private final Provider<SettingsViewModel> settingsViewModelProvider;

  private final Provider<UserViewModel> userViewModelProvider;

  private final Provider<UserUtils> userUtilsProvider;

  /**
   * The constructor and both create methods take this provider last, so argument position alone
   * decides which DataUtils field each of the two providers fills.
   */
  private final Provider<DataUtils> dataUtilsProvider2;

  public WebPlayerActivity_MembersInjector(Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      Provider<SettingsViewModel> settingsViewModelProvider,
      Provider<UserViewModel> userViewModelProvider, Provider<UserUtils> userUtilsProvider,
      Provider<DataUtils> dataUtilsProvider2) {
    this.dataUtilsProvider = dataUtilsProvider;
    this.popupAppGlobalMessagesProvider = popupAppGlobalMessagesProvider;
    this.settingsViewModelProvider = settingsViewModelProvider;
    this.userViewModelProvider = userViewModelProvider;
    this.userUtilsProvider = userUtilsProvider;
    this.dataUtilsProvider2 = dataUtilsProvider2;
  }

  public static MembersInjector<WebPlayerActivity> create(Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      Provider<SettingsViewModel> settingsViewModelProvider,
      Provider<UserViewModel> userViewModelProvider, Provider<UserUtils> userUtilsProvider,
      Provider<DataUtils> dataUtilsProvider2) {
    return new WebPlayerActivity_MembersInjector(dataUtilsProvider, popupAppGlobalMessagesProvider, settingsViewModelProvider, userViewModelProvider, userUtilsProvider, dataUtilsProvider2);
  }

  /**
   * Lets callers that hold javax.inject providers build the same injector, with each provider
   * wrapped before it is stored.
   */
  public static MembersInjector<WebPlayerActivity> create(
      javax.inject.Provider<DataUtils> dataUtilsProvider,
      javax.inject.Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      javax.inject.Provider<SettingsViewModel> settingsViewModelProvider,
      javax.inject.Provider<UserViewModel> userViewModelProvider,
      javax.inject.Provider<UserUtils> userUtilsProvider,
      javax.inject.Provider<DataUtils> dataUtilsProvider2) {
    return new WebPlayerActivity_MembersInjector(Providers.asDaggerProvider(dataUtilsProvider), Providers.asDaggerProvider(popupAppGlobalMessagesProvider), Providers.asDaggerProvider(settingsViewModelProvider), Providers.asDaggerProvider(userViewModelProvider), Providers.asDaggerProvider(userUtilsProvider), Providers.asDaggerProvider(dataUtilsProvider2));
  }

  @Override
  public void injectMembers(WebPlayerActivity instance) {
    BaseActivity_MembersInjector.injectDataUtils(instance, dataUtilsProvider.get());
    BaseActivity_MembersInjector.injectPopupAppGlobalMessages(instance, popupAppGlobalMessagesProvider.get());
    injectSettingsViewModel(instance, settingsViewModelProvider.get());
    injectUserViewModel(instance, userViewModelProvider.get());
    injectUserUtils(instance, userUtilsProvider.get());
    injectDataUtils(instance, dataUtilsProvider2.get());
  }

  public static void injectSettingsViewModel(WebPlayerActivity instance,
      SettingsViewModel settingsViewModel) {
    instance.settingsViewModel = settingsViewModel;
  }

  public static void injectUserViewModel(WebPlayerActivity instance,
      UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }

  public static void injectUserUtils(WebPlayerActivity instance, UserUtils userUtils) {
    instance.userUtils = userUtils;
  }

  /**
   * Writes WebPlayerActivity's own dataUtils field, which loadUrl and the capture listener use to
   * read and save the current option.
   */
  public static void injectDataUtils(WebPlayerActivity instance, DataUtils dataUtils) {
    instance.dataUtils = dataUtils;
  }
}
