/*
 * Sets the four dependency fields of a ProfileNovelsActivity from providers held since
 * construction. injectMembers fetches one value per provider, writes DataUtils and
 * PopupAppGlobalMessages through BaseActivity_MembersInjector, and then writes userViewModel and
 * novelsAdapter directly. The two create overloads accept either dagger.internal or javax.inject
 * providers and adapt the latter with Providers.asDaggerProvider, so both build the same kind of
 * injector.
 */
package com.jalraren.brnovelas.ui.activity;

import com.jalraren.brnovelas.ui.adapter.NovelsAdapter;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.utilities.PopupAppGlobalMessages;
import com.jalraren.brnovelas.ui.viewmodel.UserViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProfileNovelsActivity_MembersInjector implements MembersInjector<ProfileNovelsActivity> {
  private final Provider<DataUtils> dataUtilsProvider;

  private final Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider;

  private final Provider<UserViewModel> userViewModelProvider;

  private final Provider<NovelsAdapter> novelsAdapterProvider;

  /**
   * Only stores the four providers; no value is fetched until injectMembers runs, and the argument
   * order must match the fields.
   */
  public ProfileNovelsActivity_MembersInjector(Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      Provider<UserViewModel> userViewModelProvider,
      Provider<NovelsAdapter> novelsAdapterProvider) {
    this.dataUtilsProvider = dataUtilsProvider;
    this.popupAppGlobalMessagesProvider = popupAppGlobalMessagesProvider;
    this.userViewModelProvider = userViewModelProvider;
    this.novelsAdapterProvider = novelsAdapterProvider;
  }

  public static MembersInjector<ProfileNovelsActivity> create(Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      Provider<UserViewModel> userViewModelProvider,
      Provider<NovelsAdapter> novelsAdapterProvider) {
    return new ProfileNovelsActivity_MembersInjector(dataUtilsProvider, popupAppGlobalMessagesProvider, userViewModelProvider, novelsAdapterProvider);
  }

  /**
   * Wraps each javax.inject provider so the injector holds a single provider type.
   */
  public static MembersInjector<ProfileNovelsActivity> create(
      javax.inject.Provider<DataUtils> dataUtilsProvider,
      javax.inject.Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      javax.inject.Provider<UserViewModel> userViewModelProvider,
      javax.inject.Provider<NovelsAdapter> novelsAdapterProvider) {
    return new ProfileNovelsActivity_MembersInjector(Providers.asDaggerProvider(dataUtilsProvider), Providers.asDaggerProvider(popupAppGlobalMessagesProvider), Providers.asDaggerProvider(userViewModelProvider), Providers.asDaggerProvider(novelsAdapterProvider));
  }

  /**
   * get is called again on every injection, and the base-class fields are set before the subclass
   * fields.
   */
  @Override
  public void injectMembers(ProfileNovelsActivity instance) {
    BaseActivity_MembersInjector.injectDataUtils(instance, dataUtilsProvider.get());
    BaseActivity_MembersInjector.injectPopupAppGlobalMessages(instance, popupAppGlobalMessagesProvider.get());
    injectUserViewModel(instance, userViewModelProvider.get());
    // Sets the adapter that the activity's setupRecyclerView later gives a click listener and
    // attaches to its list.
    injectNovelsAdapter(instance, novelsAdapterProvider.get());
  }

  public static void injectUserViewModel(ProfileNovelsActivity instance,
      UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }

  /**
   * Writes the field directly, with no null check, and can be called alone to replace just the
   * adapter.
   */
  public static void injectNovelsAdapter(ProfileNovelsActivity instance,
      NovelsAdapter novelsAdapter) {
    instance.novelsAdapter = novelsAdapter;
  }
}
