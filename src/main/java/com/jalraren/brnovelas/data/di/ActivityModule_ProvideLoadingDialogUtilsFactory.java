/*
 * Dagger factory that builds a LoadingDialogUtils for the Activity its provider yields, by calling
 * ActivityModule.provideLoadingDialogUtils.
 */
package com.jalraren.brnovelas.data.di;

import android.app.Activity;

import com.jalraren.brnovelas.ui.utilities.LoadingDialogUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActivityModule_ProvideLoadingDialogUtilsFactory implements Factory<LoadingDialogUtils> {
  // Read on every get(), so each LoadingDialogUtils is tied to the Activity the provider returns
  // at that moment.
  private final Provider<Activity> activityProvider;

  public ActivityModule_ProvideLoadingDialogUtilsFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LoadingDialogUtils get() {
    return provideLoadingDialogUtils(activityProvider.get());
  }

  // Wraps a javax.inject provider so it can be stored as a Dagger provider.
  public static ActivityModule_ProvideLoadingDialogUtilsFactory create(
      javax.inject.Provider<Activity> activityProvider) {
    return new ActivityModule_ProvideLoadingDialogUtilsFactory(Providers.asDaggerProvider(activityProvider));
  }

  public static ActivityModule_ProvideLoadingDialogUtilsFactory create(
      Provider<Activity> activityProvider) {
    return new ActivityModule_ProvideLoadingDialogUtilsFactory(activityProvider);
  }

  public static LoadingDialogUtils provideLoadingDialogUtils(Activity activity) {
    // Throws if the module method returns null, so a null never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(ActivityModule.provideLoadingDialogUtils(activity));
  }
}
