/*
 * Fills the injectable fields of a RequestActivity from Dagger providers. injectMembers first sets
 * the two fields handled by BaseActivity_MembersInjector, then the three fields RequestActivity
 * declares, calling get() on each provider. DataUtils appears twice because both the base class
 * and RequestActivity declare a dataUtils field, and each field is filled from its own provider.
 */
package com.jalraren.brnovelas.ui.activity;

import com.jalraren.brnovelas.ui.adapter.RequestAdapter;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.utilities.PopupAppGlobalMessages;
import com.jalraren.brnovelas.ui.viewmodel.RequestViewModel;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class RequestActivity_MembersInjector implements MembersInjector<RequestActivity> {
  // Feeds the base-class dataUtils field; dataUtilsProvider2 feeds the one RequestActivity
  // declares.
  private final Provider<DataUtils> dataUtilsProvider;

  private final Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider;

  private final Provider<RequestViewModel> requestViewModelProvider;

  private final Provider<RequestAdapter> requestAdapterProvider;

  private final Provider<DataUtils> dataUtilsProvider2;

  public RequestActivity_MembersInjector(Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      Provider<RequestViewModel> requestViewModelProvider,
      Provider<RequestAdapter> requestAdapterProvider,
      Provider<DataUtils> dataUtilsProvider2) {
    this.dataUtilsProvider = dataUtilsProvider;
    this.popupAppGlobalMessagesProvider = popupAppGlobalMessagesProvider;
    this.requestViewModelProvider = requestViewModelProvider;
    this.requestAdapterProvider = requestAdapterProvider;
    this.dataUtilsProvider2 = dataUtilsProvider2;
  }

  public static MembersInjector<RequestActivity> create(Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      Provider<RequestViewModel> requestViewModelProvider,
      Provider<RequestAdapter> requestAdapterProvider,
      Provider<DataUtils> dataUtilsProvider2) {
    return new RequestActivity_MembersInjector(dataUtilsProvider, popupAppGlobalMessagesProvider, requestViewModelProvider, requestAdapterProvider, dataUtilsProvider2);
  }

  // Overload for javax.inject providers. Each one is wrapped with Providers.asDaggerProvider, so
  // both overloads build the same injector.
  public static MembersInjector<RequestActivity> create(
      javax.inject.Provider<DataUtils> dataUtilsProvider,
      javax.inject.Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      javax.inject.Provider<RequestViewModel> requestViewModelProvider,
      javax.inject.Provider<RequestAdapter> requestAdapterProvider,
      javax.inject.Provider<DataUtils> dataUtilsProvider2) {
    return new RequestActivity_MembersInjector(Providers.asDaggerProvider(dataUtilsProvider), Providers.asDaggerProvider(popupAppGlobalMessagesProvider), Providers.asDaggerProvider(requestViewModelProvider), Providers.asDaggerProvider(requestAdapterProvider), Providers.asDaggerProvider(dataUtilsProvider2));
  }

  @Override
  public void injectMembers(RequestActivity instance) {
    // Base-class members are injected before the subclass ones, so the inherited fields are
    // already in place when the RequestActivity fields are set.
    BaseActivity_MembersInjector.injectDataUtils(instance, dataUtilsProvider.get());
    BaseActivity_MembersInjector.injectPopupAppGlobalMessages(instance, popupAppGlobalMessagesProvider.get());
    injectRequestViewModel(instance, requestViewModelProvider.get());
    injectRequestAdapter(instance, requestAdapterProvider.get());
    // The subclass dataUtils field is set last from its own provider. Whether it holds the same
    // object as the base-class field depends on how DataUtils is bound.
    injectDataUtils(instance, dataUtilsProvider2.get());
  }

  // These static setters write the fields directly, which is why the @Inject fields in
  // RequestActivity are not private. The annotation names the exact field each setter fills.
  @InjectedFieldSignature("com.jalraren.brnovelas.ui.activity.RequestActivity.requestViewModel")
  public static void injectRequestViewModel(RequestActivity instance,
      RequestViewModel requestViewModel) {
    instance.requestViewModel = requestViewModel;
  }

  @InjectedFieldSignature("com.jalraren.brnovelas.ui.activity.RequestActivity.requestAdapter")
  public static void injectRequestAdapter(RequestActivity instance,
      RequestAdapter requestAdapter) {
    instance.requestAdapter = requestAdapter;
  }

  @InjectedFieldSignature("com.jalraren.brnovelas.ui.activity.RequestActivity.dataUtils")
  public static void injectDataUtils(RequestActivity instance, DataUtils dataUtils) {
    instance.dataUtils = dataUtils;
  }
}
