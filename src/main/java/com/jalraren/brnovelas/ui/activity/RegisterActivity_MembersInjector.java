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
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;

@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@ScopeMetadata
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<DataUtils> dataUtilsProvider;

  private final Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider;

  private final Provider<AuthViewModel> authViewModelProvider;

  private final Provider<UserViewModel> userViewModelProvider;

  private final Provider<LoadingDialogUtils> loadingDialogUtilsProvider;

  private final Provider<UserUtils> userUtilsProvider;

  public RegisterActivity_MembersInjector(Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      Provider<AuthViewModel> authViewModelProvider, Provider<UserViewModel> userViewModelProvider,
      Provider<LoadingDialogUtils> loadingDialogUtilsProvider,
      Provider<UserUtils> userUtilsProvider) {
    this.dataUtilsProvider = dataUtilsProvider;
    this.popupAppGlobalMessagesProvider = popupAppGlobalMessagesProvider;
    this.authViewModelProvider = authViewModelProvider;
    this.userViewModelProvider = userViewModelProvider;
    this.loadingDialogUtilsProvider = loadingDialogUtilsProvider;
    this.userUtilsProvider = userUtilsProvider;
  }

  public static MembersInjector<RegisterActivity> create(Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      Provider<AuthViewModel> authViewModelProvider, Provider<UserViewModel> userViewModelProvider,
      Provider<LoadingDialogUtils> loadingDialogUtilsProvider,
      Provider<UserUtils> userUtilsProvider) {
    return new RegisterActivity_MembersInjector(dataUtilsProvider, popupAppGlobalMessagesProvider, authViewModelProvider, userViewModelProvider, loadingDialogUtilsProvider, userUtilsProvider);
  }

  public static MembersInjector<RegisterActivity> create(
      javax.inject.Provider<DataUtils> dataUtilsProvider,
      javax.inject.Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      javax.inject.Provider<AuthViewModel> authViewModelProvider,
      javax.inject.Provider<UserViewModel> userViewModelProvider,
      javax.inject.Provider<LoadingDialogUtils> loadingDialogUtilsProvider,
      javax.inject.Provider<UserUtils> userUtilsProvider) {
    return new RegisterActivity_MembersInjector(Providers.asDaggerProvider(dataUtilsProvider), Providers.asDaggerProvider(popupAppGlobalMessagesProvider), Providers.asDaggerProvider(authViewModelProvider), Providers.asDaggerProvider(userViewModelProvider), Providers.asDaggerProvider(loadingDialogUtilsProvider), Providers.asDaggerProvider(userUtilsProvider));
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    BaseActivity_MembersInjector.injectDataUtils(instance, dataUtilsProvider.get());
    BaseActivity_MembersInjector.injectPopupAppGlobalMessages(instance, popupAppGlobalMessagesProvider.get());
    injectAuthViewModel(instance, authViewModelProvider.get());
    injectUserViewModel(instance, userViewModelProvider.get());
    injectLoadingDialogUtils(instance, loadingDialogUtilsProvider.get());
    injectUserUtils(instance, userUtilsProvider.get());
  }

  @InjectedFieldSignature("com.jalraren.brnovelas.ui.activity.RegisterActivity.authViewModel")
  public static void injectAuthViewModel(RegisterActivity instance, AuthViewModel authViewModel) {
    instance.authViewModel = authViewModel;
  }

  @InjectedFieldSignature("com.jalraren.brnovelas.ui.activity.RegisterActivity.userViewModel")
  public static void injectUserViewModel(RegisterActivity instance, UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }

  @InjectedFieldSignature("com.jalraren.brnovelas.ui.activity.RegisterActivity.loadingDialogUtils")
  public static void injectLoadingDialogUtils(RegisterActivity instance,
      LoadingDialogUtils loadingDialogUtils) {
    instance.loadingDialogUtils = loadingDialogUtils;
  }

  @InjectedFieldSignature("com.jalraren.brnovelas.ui.activity.RegisterActivity.userUtils")
  public static void injectUserUtils(RegisterActivity instance, UserUtils userUtils) {
    instance.userUtils = userUtils;
  }
}
