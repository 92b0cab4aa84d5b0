/*
 * Fills the userViewModel and novelsAdapter fields of a ProfileNovelsActivity through Dagger's
 * MembersInjector contract. Each create overload builds the injector from two providers. The
 * javax.inject overload first converts its providers with Providers.asDaggerProvider.
 * injectMembers asks each provider for a value and hands it to the matching static setter. The
 * setters write the fields directly, so those fields must stay visible to this package.
 */
package com.zenverix.doramas.ui.activity;

import com.zenverix.doramas.ui.adapter.NovelsAdapter;
import com.zenverix.doramas.ui.viewmodel.UserViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProfileNovelsActivity_MembersInjector implements MembersInjector<ProfileNovelsActivity> {
  /**
   * Queried once on every injectMembers call. Whether it hands back a new or a shared
   * UserViewModel is up to the provider.
   */
  private final Provider<UserViewModel> userViewModelProvider;

  private final Provider<NovelsAdapter> novelsAdapterProvider;

  public ProfileNovelsActivity_MembersInjector(Provider<UserViewModel> userViewModelProvider,
      Provider<NovelsAdapter> novelsAdapterProvider) {
    this.userViewModelProvider = userViewModelProvider;
    this.novelsAdapterProvider = novelsAdapterProvider;
  }

  public static MembersInjector<ProfileNovelsActivity> create(
      Provider<UserViewModel> userViewModelProvider, Provider<NovelsAdapter> novelsAdapterProvider) {
    return new ProfileNovelsActivity_MembersInjector(userViewModelProvider, novelsAdapterProvider);
  }

  public static MembersInjector<ProfileNovelsActivity> create(
      javax.inject.Provider<UserViewModel> userViewModelProvider,
      javax.inject.Provider<NovelsAdapter> novelsAdapterProvider) {
    return new ProfileNovelsActivity_MembersInjector(Providers.asDaggerProvider(userViewModelProvider), Providers.asDaggerProvider(novelsAdapterProvider));
  }

  @Override
  public void injectMembers(ProfileNovelsActivity instance) {
    // The view model is assigned before the adapter. Both providers are called on every injection.
    injectUserViewModel(instance, userViewModelProvider.get());
    injectNovelsAdapter(instance, novelsAdapterProvider.get());
  }

  public static void injectUserViewModel(ProfileNovelsActivity instance,
      UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }

  public static void injectNovelsAdapter(ProfileNovelsActivity instance,
      NovelsAdapter novelsAdapter) {
    // Also callable on its own to set only the adapter, for example with a test double.
    instance.novelsAdapter = novelsAdapter;
  }
}
