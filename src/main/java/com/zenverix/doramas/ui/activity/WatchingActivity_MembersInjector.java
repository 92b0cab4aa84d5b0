/*
 * Sets WatchingActivity's watchingViewModel field from a provider held since construction.
 * injectMembers calls get() once per instance and assigns the value through the static setter,
 * which can also be called alone. The javax.inject create overload wraps its provider with
 * Providers.asDaggerProvider.
 */
package com.zenverix.doramas.ui.activity;

import com.zenverix.doramas.ui.viewmodel.WatchingViewModel;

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
public final class WatchingActivity_MembersInjector implements MembersInjector<WatchingActivity> {
  private final Provider<WatchingViewModel> watchingViewModelProvider;

  public WatchingActivity_MembersInjector(Provider<WatchingViewModel> watchingViewModelProvider) {
    this.watchingViewModelProvider = watchingViewModelProvider;
  }

  public static MembersInjector<WatchingActivity> create(
      Provider<WatchingViewModel> watchingViewModelProvider) {
    return new WatchingActivity_MembersInjector(watchingViewModelProvider);
  }

  public static MembersInjector<WatchingActivity> create(
      javax.inject.Provider<WatchingViewModel> watchingViewModelProvider) {
    return new WatchingActivity_MembersInjector(Providers.asDaggerProvider(watchingViewModelProvider));
  }

  @Override
  public void injectMembers(WatchingActivity instance) {
    injectWatchingViewModel(instance, watchingViewModelProvider.get());
  }

  @InjectedFieldSignature("com.zenverix.doramas.ui.activity.WatchingActivity.watchingViewModel")
  public static void injectWatchingViewModel(WatchingActivity instance,
      WatchingViewModel watchingViewModel) {
    // This is a direct field write, so watchingViewModel needs package visibility in
    // WatchingActivity.
    instance.watchingViewModel = watchingViewModel;
  }
}
