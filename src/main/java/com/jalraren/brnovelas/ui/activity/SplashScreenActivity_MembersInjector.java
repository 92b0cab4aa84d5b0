/*
 * Fills the injected fields of a SplashScreenActivity from five providers that this injector holds
 * for its whole life. A caller gets an instance through either create overload, then calls
 * injectMembers once for each activity. That call first sets the two fields declared on
 * BaseActivity through BaseActivity_MembersInjector, then the three fields of the splash activity
 * itself through the static inject methods below. Each provider's get() runs at injection time, so
 * the provider decides whether the activity receives a shared object or a fresh one.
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

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<DataUtils> dataUtilsProvider;

  private final Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider;

  private final Provider<SettingsViewModel> settingsViewModelProvider;

  private final Provider<UserUtils> userUtilsProvider;

  private final Provider<UserViewModel> userViewModelProvider;

  public SplashScreenActivity_MembersInjector(Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      Provider<SettingsViewModel> settingsViewModelProvider,
      Provider<UserUtils> userUtilsProvider, Provider<UserViewModel> userViewModelProvider) {
    this.dataUtilsProvider = dataUtilsProvider;
    this.popupAppGlobalMessagesProvider = popupAppGlobalMessagesProvider;
    this.settingsViewModelProvider = settingsViewModelProvider;
    this.userUtilsProvider = userUtilsProvider;
    this.userViewModelProvider = userViewModelProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      Provider<SettingsViewModel> settingsViewModelProvider,
      Provider<UserUtils> userUtilsProvider, Provider<UserViewModel> userViewModelProvider) {
    return new SplashScreenActivity_MembersInjector(dataUtilsProvider, popupAppGlobalMessagesProvider, settingsViewModelProvider, userUtilsProvider, userViewModelProvider);
  }

  /**
   * Accepts javax.inject.Provider instances and wraps each one with Providers.asDaggerProvider, so
   * the constructor, which only takes the Dagger provider type, can store them.
   */
  public static MembersInjector<SplashScreenActivity> create(
      javax.inject.Provider<DataUtils> dataUtilsProvider,
      javax.inject.Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      javax.inject.Provider<SettingsViewModel> settingsViewModelProvider,
      javax.inject.Provider<UserUtils> userUtilsProvider,
      javax.inject.Provider<UserViewModel> userViewModelProvider) {
    return new SplashScreenActivity_MembersInjector(Providers.asDaggerProvider(dataUtilsProvider), Providers.asDaggerProvider(popupAppGlobalMessagesProvider), Providers.asDaggerProvider(settingsViewModelProvider), Providers.asDaggerProvider(userUtilsProvider), Providers.asDaggerProvider(userViewModelProvider));
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // Calls get() once per field, in this fixed order; if a provider throws, injection stops
    // partway and the fields after it stay unset.
    BaseActivity_MembersInjector.injectDataUtils(instance, dataUtilsProvider.get());
    BaseActivity_MembersInjector.injectPopupAppGlobalMessages(instance, popupAppGlobalMessagesProvider.get());
    injectSettingsViewModel(instance, settingsViewModelProvider.get());
    injectUserUtils(instance, userUtilsProvider.get());
    injectUserViewModel(instance, userViewModelProvider.get());
  }

  /**
   * Writes the field directly, so settingsViewModel must stay non-private and in this package;
   * because the method is static, it can set only this one field without building an injector.
   */
  public static void injectSettingsViewModel(SplashScreenActivity instance,
      SettingsViewModel settingsViewModel) {
    instance.settingsViewModel = settingsViewModel;
  }

  public static void injectUserUtils(SplashScreenActivity instance, UserUtils userUtils) {
    instance.userUtils = userUtils;
  }

  public static void injectUserViewModel(SplashScreenActivity instance,
      UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }
}
