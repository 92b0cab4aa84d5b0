/*
 * Fills a CommunityFragment's injected fields from three providers. injectMembers calls get() once
 * on each provider and assigns the results, using BaseFragment_MembersInjector's static setters
 * for the two inherited fields before setting settingsViewModel. The fields are package-private,
 * so these setters in the same package assign them directly. Two create overloads accept either
 * Dagger or javax.inject providers; the latter are wrapped with Providers.asDaggerProvider.
 */
package com.jalraren.brnovelas.ui.fragment;

import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.utilities.PopupAppGlobalMessages;
import com.jalraren.brnovelas.ui.viewmodel.SettingsViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings("unchecked")
public final class CommunityFragment_MembersInjector implements MembersInjector<CommunityFragment> {
  private final Provider<DataUtils> dataUtilsProvider;

  private final Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider;

  private final Provider<SettingsViewModel> settingsViewModelProvider;

  public CommunityFragment_MembersInjector(Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      Provider<SettingsViewModel> settingsViewModelProvider) {
    this.dataUtilsProvider = dataUtilsProvider;
    this.popupAppGlobalMessagesProvider = popupAppGlobalMessagesProvider;
    this.settingsViewModelProvider = settingsViewModelProvider;
  }

  public static MembersInjector<CommunityFragment> create(Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      Provider<SettingsViewModel> settingsViewModelProvider) {
    return new CommunityFragment_MembersInjector(dataUtilsProvider, popupAppGlobalMessagesProvider, settingsViewModelProvider);
  }

  public static MembersInjector<CommunityFragment> create(
      javax.inject.Provider<DataUtils> dataUtilsProvider,
      javax.inject.Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      javax.inject.Provider<SettingsViewModel> settingsViewModelProvider) {
    return new CommunityFragment_MembersInjector(Providers.asDaggerProvider(dataUtilsProvider), Providers.asDaggerProvider(popupAppGlobalMessagesProvider), Providers.asDaggerProvider(settingsViewModelProvider));
  }

  @Override
  public void injectMembers(CommunityFragment instance) {
    // Inherited fields are set through the base injector, so both injectors share one assignment
    // path for DataUtils and PopupAppGlobalMessages.
    BaseFragment_MembersInjector.injectDataUtils(instance, dataUtilsProvider.get());
    BaseFragment_MembersInjector.injectPopupAppGlobalMessages(instance, popupAppGlobalMessagesProvider.get());
    injectSettingsViewModel(instance, settingsViewModelProvider.get());
  }

  /**
   * Static so a value obtained elsewhere can be set without building an injector; any previous
   * value is overwritten.
   */
  public static void injectSettingsViewModel(CommunityFragment instance,
      SettingsViewModel settingsViewModel) {
    instance.settingsViewModel = settingsViewModel;
  }
}
