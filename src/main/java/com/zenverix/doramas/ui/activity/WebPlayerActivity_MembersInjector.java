/*
 * Sets WebPlayerActivity's settingsViewModel field from a provider held since construction.
 * injectMembers calls get() once per instance and assigns the value through the static setter,
 * which can also be called alone. The javax.inject create overload wraps its provider with
 * Providers.asDaggerProvider.
 */
package com.zenverix.doramas.ui.activity;

import com.zenverix.doramas.ui.viewmodel.SettingsViewModel;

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
public final class WebPlayerActivity_MembersInjector implements MembersInjector<WebPlayerActivity> {
  private final Provider<SettingsViewModel> settingsViewModelProvider;

  public WebPlayerActivity_MembersInjector(
      Provider<SettingsViewModel> settingsViewModelProvider) {
    this.settingsViewModelProvider = settingsViewModelProvider;
  }

  public static MembersInjector<WebPlayerActivity> create(
      Provider<SettingsViewModel> settingsViewModelProvider) {
    return new WebPlayerActivity_MembersInjector(settingsViewModelProvider);
  }

  public static MembersInjector<WebPlayerActivity> create(
      javax.inject.Provider<SettingsViewModel> settingsViewModelProvider) {
    return new WebPlayerActivity_MembersInjector(Providers.asDaggerProvider(settingsViewModelProvider));
  }

  @Override
  public void injectMembers(WebPlayerActivity instance) {
    injectSettingsViewModel(instance, settingsViewModelProvider.get());
  }

  @InjectedFieldSignature("com.zenverix.doramas.ui.activity.WebPlayerActivity.settingsViewModel")
  public static void injectSettingsViewModel(WebPlayerActivity instance,
      SettingsViewModel settingsViewModel) {
    // This is a direct field write, so settingsViewModel needs package visibility in
    // WebPlayerActivity.
    instance.settingsViewModel = settingsViewModel;
  }
}
