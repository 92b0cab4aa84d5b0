/*
 * Fills SplashScreenActivity's three injected fields (settings view model, user utilities and user
 * view model) from providers fixed at construction. Either create overload builds it; the
 * javax.inject one wraps each provider with Providers.asDaggerProvider. injectMembers asks each
 * provider for a value on every call and passes it to a static per-field setter. Those setters can
 * also be used alone.
 */
package com.zenverix.doramas.ui.activity;

import com.zenverix.doramas.data.utils.UserUtils;
import com.zenverix.doramas.ui.viewmodel.SettingsViewModel;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  // Providers are stored rather than values, so every injectMembers call resolves its own
  // instances.
  private final Provider<SettingsViewModel> settingsViewModelProvider;

  private final Provider<UserUtils> userUtilsProvider;

  private final Provider<UserViewModel> userViewModelProvider;

  public SplashScreenActivity_MembersInjector(Provider<SettingsViewModel> settingsViewModelProvider,
      Provider<UserUtils> userUtilsProvider, Provider<UserViewModel> userViewModelProvider) {
    this.settingsViewModelProvider = settingsViewModelProvider;
    this.userUtilsProvider = userUtilsProvider;
    this.userViewModelProvider = userViewModelProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(
      Provider<SettingsViewModel> settingsViewModelProvider, Provider<UserUtils> userUtilsProvider,
      Provider<UserViewModel> userViewModelProvider) {
    return new SplashScreenActivity_MembersInjector(settingsViewModelProvider, userUtilsProvider, userViewModelProvider);
  }

  public static MembersInjector<SplashScreenActivity> create(
      javax.inject.Provider<SettingsViewModel> settingsViewModelProvider,
      javax.inject.Provider<UserUtils> userUtilsProvider,
      javax.inject.Provider<UserViewModel> userViewModelProvider) {
    return new SplashScreenActivity_MembersInjector(Providers.asDaggerProvider(settingsViewModelProvider), Providers.asDaggerProvider(userUtilsProvider), Providers.asDaggerProvider(userViewModelProvider));
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // Assignment order is settings view model, user utilities, then user view model, and get() is
    // called on all three providers again each time.
    injectSettingsViewModel(instance, settingsViewModelProvider.get());
    injectUserUtils(instance, userUtilsProvider.get());
    injectUserViewModel(instance, userViewModelProvider.get());
  }

  @InjectedFieldSignature("com.zenverix.doramas.ui.activity.SplashScreenActivity.settingsViewModel")
  public static void injectSettingsViewModel(SplashScreenActivity instance,
      SettingsViewModel settingsViewModel) {
    // Each setter writes the field directly, so these fields need package visibility in
    // SplashScreenActivity.
    instance.settingsViewModel = settingsViewModel;
  }

  @InjectedFieldSignature("com.zenverix.doramas.ui.activity.SplashScreenActivity.userUtils")
  public static void injectUserUtils(SplashScreenActivity instance, UserUtils userUtils) {
    instance.userUtils = userUtils;
  }

  @InjectedFieldSignature("com.zenverix.doramas.ui.activity.SplashScreenActivity.userViewModel")
  public static void injectUserViewModel(SplashScreenActivity instance,
      UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }
}
