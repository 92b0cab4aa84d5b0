/*
 * Dagger member injector that copies a user view model and a loading dialog helper from two
 * providers into PremiumActivity's fields. It is built through either create overload.
 * injectMembers fetches each value once and assigns it with a static setter.
 */
package com.zenverix.doramas.ui.activity;

import com.zenverix.doramas.ui.utilities.LoadingDialogUtils;
import com.zenverix.doramas.ui.viewmodel.UserViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PremiumActivity_MembersInjector implements MembersInjector<PremiumActivity> {
  /**
   * get() runs once per injection; whether the view model is shared depends on the provider's
   * binding.
   */
  private final Provider<UserViewModel> userViewModelProvider;

  private final Provider<LoadingDialogUtils> loadingDialogUtilsProvider;

  public PremiumActivity_MembersInjector(Provider<UserViewModel> userViewModelProvider,
      Provider<LoadingDialogUtils> loadingDialogUtilsProvider) {
    this.userViewModelProvider = userViewModelProvider;
    this.loadingDialogUtilsProvider = loadingDialogUtilsProvider;
  }

  public static MembersInjector<PremiumActivity> create(
      Provider<UserViewModel> userViewModelProvider,
      Provider<LoadingDialogUtils> loadingDialogUtilsProvider) {
    return new PremiumActivity_MembersInjector(userViewModelProvider, loadingDialogUtilsProvider);
  }

  /**
   * Wraps both javax.inject providers with asDaggerProvider before calling the constructor.
   */
  public static MembersInjector<PremiumActivity> create(
      javax.inject.Provider<UserViewModel> userViewModelProvider,
      javax.inject.Provider<LoadingDialogUtils> loadingDialogUtilsProvider) {
    return new PremiumActivity_MembersInjector(Providers.asDaggerProvider(userViewModelProvider), Providers.asDaggerProvider(loadingDialogUtilsProvider));
  }

  @Override
  public void injectMembers(PremiumActivity instance) {
    // The view model is set first, then the loading helper; neither setter reads another field.
    injectUserViewModel(instance, userViewModelProvider.get());
    injectLoadingDialogUtils(instance, loadingDialogUtilsProvider.get());
  }

  public static void injectUserViewModel(PremiumActivity instance, UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }

  /**
   * A plain field assignment that can be called directly with a hand-built helper.
   */
  public static void injectLoadingDialogUtils(PremiumActivity instance,
      LoadingDialogUtils loadingDialogUtils) {
    instance.loadingDialogUtils = loadingDialogUtils;
  }
}
