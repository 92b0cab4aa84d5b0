/*
 * Sets the dependency fields of a GoogleLoginActivity from six providers. The constructor only
 * stores them. injectMembers calls get() on each provider once, filling the two BaseActivity
 * fields through BaseActivity_MembersInjector first, then authViewModel, loadingDialogUtils,
 * userUtils and dataUtils. There are two DataUtils providers because the base class and the
 * activity each receive one through their own setter.
 */
package com.jalraren.brnovelas.ui.activity;

import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.utilities.LoadingDialogUtils;
import com.jalraren.brnovelas.ui.utilities.PopupAppGlobalMessages;
import com.jalraren.brnovelas.ui.viewmodel.AuthViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoogleLoginActivity_MembersInjector implements MembersInjector<GoogleLoginActivity> {
  // Supplies the base-class DataUtils. dataUtilsProvider2 supplies the activity's own dataUtils
  // field.
  private final Provider<DataUtils> dataUtilsProvider;

  private final Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider;

  private final Provider<AuthViewModel> authViewModelProvider;

  private final Provider<LoadingDialogUtils> loadingDialogUtilsProvider;

  private final Provider<UserUtils> userUtilsProvider;

  private final Provider<DataUtils> dataUtilsProvider2;

  // Argument order matters here: the two DataUtils providers share one type, so swapping them
  // would still compile.
  public GoogleLoginActivity_MembersInjector(Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      Provider<AuthViewModel> authViewModelProvider,
      Provider<LoadingDialogUtils> loadingDialogUtilsProvider, Provider<UserUtils> userUtilsProvider,
      Provider<DataUtils> dataUtilsProvider2) {
    this.dataUtilsProvider = dataUtilsProvider;
    this.popupAppGlobalMessagesProvider = popupAppGlobalMessagesProvider;
    this.authViewModelProvider = authViewModelProvider;
    this.loadingDialogUtilsProvider = loadingDialogUtilsProvider;
    this.userUtilsProvider = userUtilsProvider;
    this.dataUtilsProvider2 = dataUtilsProvider2;
  }

  public static MembersInjector<GoogleLoginActivity> create(Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      Provider<AuthViewModel> authViewModelProvider,
      Provider<LoadingDialogUtils> loadingDialogUtilsProvider, Provider<UserUtils> userUtilsProvider,
      Provider<DataUtils> dataUtilsProvider2) {
    return new GoogleLoginActivity_MembersInjector(dataUtilsProvider, popupAppGlobalMessagesProvider, authViewModelProvider, loadingDialogUtilsProvider, userUtilsProvider, dataUtilsProvider2);
  }

  // Accepts javax.inject providers, wraps each one with Providers.asDaggerProvider and builds the
  // injector with the arguments in the same order.
  public static MembersInjector<GoogleLoginActivity> create(
      javax.inject.Provider<DataUtils> dataUtilsProvider,
      javax.inject.Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      javax.inject.Provider<AuthViewModel> authViewModelProvider,
      javax.inject.Provider<LoadingDialogUtils> loadingDialogUtilsProvider,
      javax.inject.Provider<UserUtils> userUtilsProvider,
      javax.inject.Provider<DataUtils> dataUtilsProvider2) {
    return new GoogleLoginActivity_MembersInjector(Providers.asDaggerProvider(dataUtilsProvider), Providers.asDaggerProvider(popupAppGlobalMessagesProvider), Providers.asDaggerProvider(authViewModelProvider), Providers.asDaggerProvider(loadingDialogUtilsProvider), Providers.asDaggerProvider(userUtilsProvider), Providers.asDaggerProvider(dataUtilsProvider2));
  }

  @Override
  public void injectMembers(GoogleLoginActivity instance) {
    // All six values must be set before initializeUi runs. initializeComponents reads dataUtils,
    // and the login flow uses authViewModel, loadingDialogUtils and userUtils.
    BaseActivity_MembersInjector.injectDataUtils(instance, dataUtilsProvider.get());
    BaseActivity_MembersInjector.injectPopupAppGlobalMessages(instance, popupAppGlobalMessagesProvider.get());
    injectAuthViewModel(instance, authViewModelProvider.get());
    injectLoadingDialogUtils(instance, loadingDialogUtilsProvider.get());
    injectUserUtils(instance, userUtilsProvider.get());
    injectDataUtils(instance, dataUtilsProvider2.get());
  }

  // Assigns the field directly from another class, which requires GoogleLoginActivity to declare
  // it without private, as it does.
  public static void injectAuthViewModel(GoogleLoginActivity instance,
      AuthViewModel authViewModel) {
    instance.authViewModel = authViewModel;
  }

  public static void injectLoadingDialogUtils(GoogleLoginActivity instance,
      LoadingDialogUtils loadingDialogUtils) {
    instance.loadingDialogUtils = loadingDialogUtils;
  }

  public static void injectUserUtils(GoogleLoginActivity instance, UserUtils userUtils) {
    instance.userUtils = userUtils;
  }

  // Writes the dataUtils field that initializeComponents reads to get the SettingsModel. In
  // injectMembers it is set last, from dataUtilsProvider2.
  public static void injectDataUtils(GoogleLoginActivity instance, DataUtils dataUtils) {
    instance.dataUtils = dataUtils;
  }
}
