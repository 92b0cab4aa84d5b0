/*
 * Injects the single UserViewModel field of ProfileEpisodesActivity from a provider. The two
 * create overloads accept either a Dagger or a javax.inject provider, and the javax one is wrapped
 * with Providers.asDaggerProvider first.
 */
package com.zenverix.doramas.ui.activity;

import com.zenverix.doramas.ui.viewmodel.UserViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileEpisodesActivity_MembersInjector implements MembersInjector<ProfileEpisodesActivity> {
  private final Provider<UserViewModel> userViewModelProvider;

  public ProfileEpisodesActivity_MembersInjector(Provider<UserViewModel> userViewModelProvider) {
    this.userViewModelProvider = userViewModelProvider;
  }

  public static MembersInjector<ProfileEpisodesActivity> create(
      Provider<UserViewModel> userViewModelProvider) {
    return new ProfileEpisodesActivity_MembersInjector(userViewModelProvider);
  }

  // Adapts a javax.inject provider so that the one constructor handles both provider types.
  public static MembersInjector<ProfileEpisodesActivity> create(
      javax.inject.Provider<UserViewModel> userViewModelProvider) {
    return new ProfileEpisodesActivity_MembersInjector(Providers.asDaggerProvider(userViewModelProvider));
  }

  @Override
  public void injectMembers(ProfileEpisodesActivity instance) {
    injectUserViewModel(instance, userViewModelProvider.get());
  }

  @InjectedFieldSignature("com.zenverix.doramas.ui.activity.ProfileEpisodesActivity.userViewModel")
  public static void injectUserViewModel(ProfileEpisodesActivity instance,
      UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }
}
