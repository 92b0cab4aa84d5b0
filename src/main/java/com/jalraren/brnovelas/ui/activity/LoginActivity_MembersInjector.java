/*
 * Fills the injectable fields of a LoginActivity from seven providers. injectMembers first sets
 * the two fields inherited from BaseActivity through BaseActivity_MembersInjector. It then sets
 * the five fields declared on LoginActivity through static methods that each assign a
 * package-visible field directly. The two create overloads build the injector either from dagger
 * providers as they are or from javax.inject providers that are wrapped first.
 */
package com.jalraren.brnovelas.ui.activity;

import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.utilities.LoadingDialogUtils;
import com.jalraren.brnovelas.ui.utilities.PopupAppGlobalMessages;
import com.jalraren.brnovelas.ui.viewmodel.AuthViewModel;
import com.jalraren.brnovelas.ui.viewmodel.UserViewModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings("KotlinInternal")
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Feeds BaseActivity's DataUtils field; dataUtilsProvider2 feeds the dataUtils field that
   * LoginActivity declares, so the two fields are filled separately.
   */
  private final Provider<DataUtils> dataUtilsProvider;

  private final Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider;

  private final Provider<AuthViewModel> authViewModelProvider;

  private final Provider<UserViewModel> userViewModelProvider;

  private final Provider<LoadingDialogUtils> loadingDialogUtilsProvider;

  private final Provider<UserUtils> userUtilsProvider;

  private final Provider<DataUtils> dataUtilsProvider2;

  /**
   * Parameters are positional and two share the type Provider<DataUtils>, so swapping the first
   * and last would still compile while filling the wrong fields.
   */
  public LoginActivity_MembersInjector(Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      Provider<AuthViewModel> authViewModelProvider, Provider<UserViewModel> userViewModelProvider,
      Provider<LoadingDialogUtils> loadingDialogUtilsProvider, Provider<UserUtils> userUtilsProvider,
      Provider<DataUtils> dataUtilsProvider2) {
    this.dataUtilsProvider = dataUtilsProvider;
    this.popupAppGlobalMessagesProvider = popupAppGlobalMessagesProvider;
    this.authViewModelProvider = authViewModelProvider;
    this.userViewModelProvider = userViewModelProvider;
    this.loadingDialogUtilsProvider = loadingDialogUtilsProvider;
    this.userUtilsProvider = userUtilsProvider;
    this.dataUtilsProvider2 = dataUtilsProvider2;
  }

  public static MembersInjector<LoginActivity> create(Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      Provider<AuthViewModel> authViewModelProvider, Provider<UserViewModel> userViewModelProvider,
      Provider<LoadingDialogUtils> loadingDialogUtilsProvider,
      Provider<UserUtils> userUtilsProvider, Provider<DataUtils> dataUtilsProvider2) {
    return new LoginActivity_MembersInjector(dataUtilsProvider, popupAppGlobalMessagesProvider, authViewModelProvider, userViewModelProvider, loadingDialogUtilsProvider, userUtilsProvider, dataUtilsProvider2);
  }

  /**
   * Same as the other create, but each javax.inject.Provider is first wrapped with
   * Providers.asDaggerProvider.
   */
  public static MembersInjector<LoginActivity> create(
      javax.inject.Provider<DataUtils> dataUtilsProvider,
      javax.inject.Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      javax.inject.Provider<AuthViewModel> authViewModelProvider,
      javax.inject.Provider<UserViewModel> userViewModelProvider,
      javax.inject.Provider<LoadingDialogUtils> loadingDialogUtilsProvider,
      javax.inject.Provider<UserUtils> userUtilsProvider,
      javax.inject.Provider<DataUtils> dataUtilsProvider2) {
    return new LoginActivity_MembersInjector(Providers.asDaggerProvider(dataUtilsProvider), Providers.asDaggerProvider(popupAppGlobalMessagesProvider), Providers.asDaggerProvider(authViewModelProvider), Providers.asDaggerProvider(userViewModelProvider), Providers.asDaggerProvider(loadingDialogUtilsProvider), Providers.asDaggerProvider(userUtilsProvider), Providers.asDaggerProvider(dataUtilsProvider2));
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Base-class fields are set before subclass fields; each injection calls get() once per field,
    // so whether instances are shared depends on each binding's scope.
    BaseActivity_MembersInjector.injectDataUtils(instance, dataUtilsProvider.get());
    BaseActivity_MembersInjector.injectPopupAppGlobalMessages(instance, popupAppGlobalMessagesProvider.get());
    injectAuthViewModel(instance, authViewModelProvider.get());
    injectUserViewModel(instance, userViewModelProvider.get());
    injectLoadingDialogUtils(instance, loadingDialogUtilsProvider.get());
    injectUserUtils(instance, userUtilsProvider.get());
    // Sets LoginActivity's own dataUtils field, separate from the BaseActivity field set above.
    injectDataUtils(instance, dataUtilsProvider2.get());
  }

  @InjectedFieldSignature("com.jalraren.brnovelas.ui.activity.LoginActivity.authViewModel")
  public static void injectAuthViewModel(LoginActivity instance, AuthViewModel authViewModel) {
    // This direct assignment is why the target field cannot be private in LoginActivity.
    instance.authViewModel = authViewModel;
  }

  @InjectedFieldSignature("com.jalraren.brnovelas.ui.activity.LoginActivity.userViewModel")
  public static void injectUserViewModel(LoginActivity instance, UserViewModel userViewModel) {
    // Writes the userViewModel field declared on LoginActivity.
    instance.userViewModel = userViewModel;
  }

  @InjectedFieldSignature("com.jalraren.brnovelas.ui.activity.LoginActivity.loadingDialogUtils")
  public static void injectLoadingDialogUtils(LoginActivity instance,
      LoadingDialogUtils loadingDialogUtils) {
    // Writes the loadingDialogUtils field used to show and dismiss the loading dialog during
    // login.
    instance.loadingDialogUtils = loadingDialogUtils;
  }

  @InjectedFieldSignature("com.jalraren.brnovelas.ui.activity.LoginActivity.userUtils")
  public static void injectUserUtils(LoginActivity instance, UserUtils userUtils) {
    // Writes the userUtils field that receives the login details.
    instance.userUtils = userUtils;
  }

  @InjectedFieldSignature("com.jalraren.brnovelas.ui.activity.LoginActivity.dataUtils")
  public static void injectDataUtils(LoginActivity instance, DataUtils dataUtils) {
    // Targets LoginActivity's field, not the one that BaseActivity_MembersInjector.injectDataUtils
    // writes.
    instance.dataUtils = dataUtils;
  }
}
