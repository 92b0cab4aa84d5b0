/*
 * Fills the injected fields of a DebugActivity from three providers that the injector keeps for
 * its lifetime. Either create overload builds the injector; the javax.inject overload first wraps
 * each provider with Providers.asDaggerProvider. injectMembers calls get() on each provider once
 * per call. It passes the data utilities and global popup messages to
 * BaseActivity_MembersInjector's static injectors, then sets settingsViewModel itself.
 */
package com.jalraren.brnovelas.ui.activity;

import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.utilities.PopupAppGlobalMessages;
import com.jalraren.brnovelas.ui.viewmodel.SettingsViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DebugActivity_MembersInjector implements MembersInjector<DebugActivity> {
  private final Provider<DataUtils> dataUtilsProvider;

  private final Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider;

  private final Provider<SettingsViewModel> settingsViewModelProvider;

  public DebugActivity_MembersInjector(Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      Provider<SettingsViewModel> settingsViewModelProvider) {
    this.dataUtilsProvider = dataUtilsProvider;
    this.popupAppGlobalMessagesProvider = popupAppGlobalMessagesProvider;
    this.settingsViewModelProvider = settingsViewModelProvider;
  }

  public static MembersInjector<DebugActivity> create(Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      Provider<SettingsViewModel> settingsViewModelProvider) {
    return new DebugActivity_MembersInjector(dataUtilsProvider, popupAppGlobalMessagesProvider, settingsViewModelProvider);
  }

  public static MembersInjector<DebugActivity> create(
      javax.inject.Provider<DataUtils> dataUtilsProvider,
      javax.inject.Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      javax.inject.Provider<SettingsViewModel> settingsViewModelProvider) {
    return new DebugActivity_MembersInjector(Providers.asDaggerProvider(dataUtilsProvider), Providers.asDaggerProvider(popupAppGlobalMessagesProvider), Providers.asDaggerProvider(settingsViewModelProvider));
  }

  /**
   * Base-class fields are set before the activity's own field.
   */
  @Override
  public void injectMembers(DebugActivity instance) {
    BaseActivity_MembersInjector.injectDataUtils(instance, dataUtilsProvider.get());
    BaseActivity_MembersInjector.injectPopupAppGlobalMessages(instance, popupAppGlobalMessagesProvider.get());
    injectSettingsViewModel(instance, settingsViewModelProvider.get());
  }

  /**
   * Plain assignment into the activity's package-private settingsViewModel field, with no null
   * check, so a null value is stored as it is.
   */
  public static void injectSettingsViewModel(DebugActivity instance,
      SettingsViewModel settingsViewModel) {
    instance.settingsViewModel = settingsViewModel;
  }
}
