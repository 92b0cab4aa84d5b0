/*
 * Dagger member injector for LoginActivity. It holds one provider each for the auth view model,
 * the user view model, the loading dialog helper and the user helper. Either create overload
 * builds it, and the javax one wraps each provider first. injectMembers then assigns one value per
 * field through static setters that write the fields directly.
 */
package com.zenverix.doramas.ui.activity;

import com.zenverix.doramas.data.utils.UserUtils;
import com.zenverix.doramas.ui.utilities.LoadingDialogUtils;
import com.zenverix.doramas.ui.viewmodel.AuthViewModel;
import com.zenverix.doramas.ui.viewmodel.UserViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<AuthViewModel> authViewModelProvider;

  private final Provider<UserViewModel> userViewModelProvider;

  private final Provider<LoadingDialogUtils> loadingDialogUtilsProvider;

  private final Provider<UserUtils> userUtilsProvider;

  public LoginActivity_MembersInjector(Provider<AuthViewModel> authViewModelProvider,
      Provider<UserViewModel> userViewModelProvider,
      Provider<LoadingDialogUtils> loadingDialogUtilsProvider, Provider<UserUtils> userUtilsProvider) {
    this.authViewModelProvider = authViewModelProvider;
    this.userViewModelProvider = userViewModelProvider;
    this.loadingDialogUtilsProvider = loadingDialogUtilsProvider;
    this.userUtilsProvider = userUtilsProvider;
  }

  /**
   * Arguments are positional: auth view model, user view model, loading dialog helper, user
   * helper, the same order the constructor takes.
   */
  public static MembersInjector<LoginActivity> create(Provider<AuthViewModel> authViewModelProvider,
      Provider<UserViewModel> userViewModelProvider,
      Provider<LoadingDialogUtils> loadingDialogUtilsProvider, Provider<UserUtils> userUtilsProvider) {
    return new LoginActivity_MembersInjector(authViewModelProvider, userViewModelProvider, loadingDialogUtilsProvider, userUtilsProvider);
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider, so both overloads end in the
   * same constructor.
   */
  public static MembersInjector<LoginActivity> create(
      javax.inject.Provider<AuthViewModel> authViewModelProvider,
      javax.inject.Provider<UserViewModel> userViewModelProvider,
      javax.inject.Provider<LoadingDialogUtils> loadingDialogUtilsProvider,
      javax.inject.Provider<UserUtils> userUtilsProvider) {
    return new LoginActivity_MembersInjector(Providers.asDaggerProvider(authViewModelProvider), Providers.asDaggerProvider(userViewModelProvider), Providers.asDaggerProvider(loadingDialogUtilsProvider), Providers.asDaggerProvider(userUtilsProvider));
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Makes four get() calls, one per field, on every injection. Each provider decides whether its
    // value is new or shared, and if one get() throws, the fields after it are not set.
    injectAuthViewModel(instance, authViewModelProvider.get());
    injectUserViewModel(instance, userViewModelProvider.get());
    injectLoadingDialogUtils(instance, loadingDialogUtilsProvider.get());
    injectUserUtils(instance, userUtilsProvider.get());
  }

  /**
   * Static setters let a value be assigned without a provider, for example a hand-built instance.
   */
  public static void injectAuthViewModel(LoginActivity instance, AuthViewModel authViewModel) {
    instance.authViewModel = authViewModel;
  }

  public static void injectUserViewModel(LoginActivity instance, UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }

  public static void injectLoadingDialogUtils(LoginActivity instance,
      LoadingDialogUtils loadingDialogUtils) {
    instance.loadingDialogUtils = loadingDialogUtils;
  }

  public static void injectUserUtils(LoginActivity instance, UserUtils userUtils) {
    instance.userUtils = userUtils;
  }
}
