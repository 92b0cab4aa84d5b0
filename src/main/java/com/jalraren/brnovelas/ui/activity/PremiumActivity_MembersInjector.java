/*
 * Fills the injected fields of a PremiumActivity from five providers, covering the fields set
 * through BaseActivity_MembersInjector as well as the activity's own. The create overloads build
 * the injector from either provider type, and javax.inject providers are converted with
 * Providers.asDaggerProvider. injectMembers then pulls one instance from each provider and hands
 * it to the matching setter, base-class fields first.
 */
package com.jalraren.brnovelas.ui.activity;

import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.utilities.LoadingDialogUtils;
import com.jalraren.brnovelas.ui.utilities.PopupAppGlobalMessages;
import com.jalraren.brnovelas.ui.viewmodel.UserViewModel;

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
public final class PremiumActivity_MembersInjector implements MembersInjector<PremiumActivity> {
  // Feeds the call to BaseActivity_MembersInjector.injectDataUtils. dataUtilsProvider2 feeds
  // PremiumActivity's own dataUtils field, so each of the two targets gets its own get() call.
  private final Provider<DataUtils> dataUtilsProvider;

  private final Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider;

  private final Provider<UserViewModel> userViewModelProvider;

  private final Provider<LoadingDialogUtils> loadingDialogUtilsProvider;

  private final Provider<DataUtils> dataUtilsProvider2;

  public PremiumActivity_MembersInjector(Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      Provider<UserViewModel> userViewModelProvider,
      Provider<LoadingDialogUtils> loadingDialogUtilsProvider,
      Provider<DataUtils> dataUtilsProvider2) {
    this.dataUtilsProvider = dataUtilsProvider;
    this.popupAppGlobalMessagesProvider = popupAppGlobalMessagesProvider;
    this.userViewModelProvider = userViewModelProvider;
    this.loadingDialogUtilsProvider = loadingDialogUtilsProvider;
    this.dataUtilsProvider2 = dataUtilsProvider2;
  }

  public static MembersInjector<PremiumActivity> create(Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      Provider<UserViewModel> userViewModelProvider,
      Provider<LoadingDialogUtils> loadingDialogUtilsProvider,
      Provider<DataUtils> dataUtilsProvider2) {
    return new PremiumActivity_MembersInjector(dataUtilsProvider, popupAppGlobalMessagesProvider, userViewModelProvider, loadingDialogUtilsProvider, dataUtilsProvider2);
  }

  // Overload for javax.inject providers. Each one is wrapped, so the constructor only ever
  // receives dagger.internal.Provider instances.
  public static MembersInjector<PremiumActivity> create(
      javax.inject.Provider<DataUtils> dataUtilsProvider,
      javax.inject.Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      javax.inject.Provider<UserViewModel> userViewModelProvider,
      javax.inject.Provider<LoadingDialogUtils> loadingDialogUtilsProvider,
      javax.inject.Provider<DataUtils> dataUtilsProvider2) {
    return new PremiumActivity_MembersInjector(Providers.asDaggerProvider(dataUtilsProvider), Providers.asDaggerProvider(popupAppGlobalMessagesProvider), Providers.asDaggerProvider(userViewModelProvider), Providers.asDaggerProvider(loadingDialogUtilsProvider), Providers.asDaggerProvider(dataUtilsProvider2));
  }

  @Override
  public void injectMembers(PremiumActivity instance) {
    // Base-class fields are set through BaseActivity_MembersInjector before the subclass fields,
    // so the three setters below run after those fields already hold values.
    BaseActivity_MembersInjector.injectDataUtils(instance, dataUtilsProvider.get());
    BaseActivity_MembersInjector.injectPopupAppGlobalMessages(instance, popupAppGlobalMessagesProvider.get());
    injectUserViewModel(instance, userViewModelProvider.get());
    injectLoadingDialogUtils(instance, loadingDialogUtilsProvider.get());
    // Writes PremiumActivity's own dataUtils field, which is the one that
    // initializeAndSetComponents reads.
    injectDataUtils(instance, dataUtilsProvider2.get());
  }

  // The static setters assign the activity's package-private fields directly, which needs this
  // class to sit in the same package. The annotation records which field each setter targets.
  @InjectedFieldSignature("com.jalraren.brnovelas.ui.activity.PremiumActivity.userViewModel")
  public static void injectUserViewModel(PremiumActivity instance, UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }

  @InjectedFieldSignature("com.jalraren.brnovelas.ui.activity.PremiumActivity.loadingDialogUtils")
  public static void injectLoadingDialogUtils(PremiumActivity instance,
      LoadingDialogUtils loadingDialogUtils) {
    instance.loadingDialogUtils = loadingDialogUtils;
  }

  @InjectedFieldSignature("com.jalraren.brnovelas.ui.activity.PremiumActivity.dataUtils")
  public static void injectDataUtils(PremiumActivity instance, DataUtils dataUtils) {
    instance.dataUtils = dataUtils;
  }
}
