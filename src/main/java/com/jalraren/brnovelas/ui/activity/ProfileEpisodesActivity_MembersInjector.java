/*
 * Sets the three dependency fields of a ProfileEpisodesActivity from providers held since
 * construction. injectMembers asks each provider for a value, writes DataUtils and
 * PopupAppGlobalMessages through BaseActivity_MembersInjector, and then writes userViewModel
 * directly. The two create overloads differ only in whether the providers arrive as
 * dagger.internal or javax.inject types; the latter are adapted with Providers.asDaggerProvider.
 */
package com.jalraren.brnovelas.ui.activity;

import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.utilities.PopupAppGlobalMessages;
import com.jalraren.brnovelas.ui.viewmodel.UserViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProfileEpisodesActivity_MembersInjector implements MembersInjector<ProfileEpisodesActivity> {
  private final Provider<DataUtils> dataUtilsProvider;

  private final Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider;

  private final Provider<UserViewModel> userViewModelProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs, and the argument order
   * must match the fields.
   */
  public ProfileEpisodesActivity_MembersInjector(Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      Provider<UserViewModel> userViewModelProvider) {
    this.dataUtilsProvider = dataUtilsProvider;
    this.popupAppGlobalMessagesProvider = popupAppGlobalMessagesProvider;
    this.userViewModelProvider = userViewModelProvider;
  }

  public static MembersInjector<ProfileEpisodesActivity> create(
      Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      Provider<UserViewModel> userViewModelProvider) {
    return new ProfileEpisodesActivity_MembersInjector(dataUtilsProvider, popupAppGlobalMessagesProvider, userViewModelProvider);
  }

  public static MembersInjector<ProfileEpisodesActivity> create(
      javax.inject.Provider<DataUtils> dataUtilsProvider,
      javax.inject.Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      javax.inject.Provider<UserViewModel> userViewModelProvider) {
    // Wraps each javax.inject provider so the constructor sees a single provider type.
    return new ProfileEpisodesActivity_MembersInjector(Providers.asDaggerProvider(dataUtilsProvider), Providers.asDaggerProvider(popupAppGlobalMessagesProvider), Providers.asDaggerProvider(userViewModelProvider));
  }

  /**
   * Base-class fields are set first, then the subclass field; every provider's get runs again on
   * each call.
   */
  @Override
  public void injectMembers(ProfileEpisodesActivity instance) {
    BaseActivity_MembersInjector.injectDataUtils(instance, dataUtilsProvider.get());
    BaseActivity_MembersInjector.injectPopupAppGlobalMessages(instance, popupAppGlobalMessagesProvider.get());
    injectUserViewModel(instance, userViewModelProvider.get());
  }

  /**
   * Writes the package-visible field directly, with no null check, and can be called alone to set
   * just the view model.
   */
  public static void injectUserViewModel(ProfileEpisodesActivity instance,
      UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }
}
