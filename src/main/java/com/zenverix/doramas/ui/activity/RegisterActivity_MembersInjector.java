/*
 * Fills the four injected fields of a RegisterActivity through Dagger's MembersInjector contract:
 * authViewModel, userViewModel, loadingDialogUtils and userUtils. The create overloads take the
 * four providers in one fixed order. The javax.inject overload wraps each provider with
 * Providers.asDaggerProvider. injectMembers gets one value from each provider and passes it to a
 * static setter that writes the field directly. Those fields must therefore stay visible to this
 * package.
 */
package com.zenverix.doramas.ui.activity;

import com.zenverix.doramas.data.utils.UserUtils;
import com.zenverix.doramas.ui.utilities.LoadingDialogUtils;
import com.zenverix.doramas.ui.viewmodel.AuthViewModel;
import com.zenverix.doramas.ui.viewmodel.UserViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  /**
   * Fields are held in the same order as the constructor parameters, so the create overloads pass
   * providers positionally.
   */
  private final Provider<AuthViewModel> authViewModelProvider;

  private final Provider<UserViewModel> userViewModelProvider;

  private final Provider<LoadingDialogUtils> loadingDialogUtilsProvider;

  private final Provider<UserUtils> userUtilsProvider;

  public RegisterActivity_MembersInjector(Provider<AuthViewModel> authViewModelProvider,
      Provider<UserViewModel> userViewModelProvider,
      Provider<LoadingDialogUtils> loadingDialogUtilsProvider, Provider<UserUtils> userUtilsProvider) {
    this.authViewModelProvider = authViewModelProvider;
    this.userViewModelProvider = userViewModelProvider;
    this.loadingDialogUtilsProvider = loadingDialogUtilsProvider;
    this.userUtilsProvider = userUtilsProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<AuthViewModel> authViewModelProvider, Provider<UserViewModel> userViewModelProvider,
      Provider<LoadingDialogUtils> loadingDialogUtilsProvider,
      Provider<UserUtils> userUtilsProvider) {
    return new RegisterActivity_MembersInjector(authViewModelProvider, userViewModelProvider, loadingDialogUtilsProvider, userUtilsProvider);
  }

  public static MembersInjector<RegisterActivity> create(
      javax.inject.Provider<AuthViewModel> authViewModelProvider,
      javax.inject.Provider<UserViewModel> userViewModelProvider,
      javax.inject.Provider<LoadingDialogUtils> loadingDialogUtilsProvider,
      javax.inject.Provider<UserUtils> userUtilsProvider) {
    // Each javax.inject provider is wrapped separately. The argument order must match the
    // constructor: auth, user, loading dialog, user utils.
    return new RegisterActivity_MembersInjector(Providers.asDaggerProvider(authViewModelProvider), Providers.asDaggerProvider(userViewModelProvider), Providers.asDaggerProvider(loadingDialogUtilsProvider), Providers.asDaggerProvider(userUtilsProvider));
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // Assignment order is auth, user, loading dialog, then user utils. Each provider is called
    // once per injection.
    injectAuthViewModel(instance, authViewModelProvider.get());
    injectUserViewModel(instance, userViewModelProvider.get());
    injectLoadingDialogUtils(instance, loadingDialogUtilsProvider.get());
    injectUserUtils(instance, userUtilsProvider.get());
  }

  public static void injectAuthViewModel(RegisterActivity instance,
      AuthViewModel authViewModel) {
    instance.authViewModel = authViewModel;
  }

  public static void injectUserViewModel(RegisterActivity instance,
      UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }

  public static void injectLoadingDialogUtils(RegisterActivity instance,
      LoadingDialogUtils loadingDialogUtils) {
    instance.loadingDialogUtils = loadingDialogUtils;
  }

  public static void injectUserUtils(RegisterActivity instance, UserUtils userUtils) {
    // Also callable on its own to set only the user utilities.
    instance.userUtils = userUtils;
  }
}
