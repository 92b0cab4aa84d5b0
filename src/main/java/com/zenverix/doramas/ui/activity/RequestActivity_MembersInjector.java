/*
 * Fills the two injected fields of RequestActivity, its view model and its list adapter, from
 * providers held by this injector. Either create overload builds the injector once. injectMembers
 * then runs per activity instance: it asks each provider for a value and assigns it through the
 * static per-field setters. Those setters can also be called alone to set one field.
 */
package com.zenverix.doramas.ui.activity;

import com.zenverix.doramas.ui.adapter.RequestAdapter;
import com.zenverix.doramas.ui.viewmodel.RequestViewModel;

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
public final class RequestActivity_MembersInjector implements MembersInjector<RequestActivity> {
  // Providers are kept rather than values, so each injectMembers call resolves its own.
  private final Provider<RequestViewModel> requestViewModelProvider;

  private final Provider<RequestAdapter> requestAdapterProvider;

  public RequestActivity_MembersInjector(Provider<RequestViewModel> requestViewModelProvider,
      Provider<RequestAdapter> requestAdapterProvider) {
    this.requestViewModelProvider = requestViewModelProvider;
    this.requestAdapterProvider = requestAdapterProvider;
  }

  public static MembersInjector<RequestActivity> create(
      Provider<RequestViewModel> requestViewModelProvider,
      Provider<RequestAdapter> requestAdapterProvider) {
    return new RequestActivity_MembersInjector(requestViewModelProvider, requestAdapterProvider);
  }

  // This overload takes javax.inject providers and adapts each with Providers.asDaggerProvider, so
  // both overloads build the same kind of injector.
  public static MembersInjector<RequestActivity> create(
      javax.inject.Provider<RequestViewModel> requestViewModelProvider,
      javax.inject.Provider<RequestAdapter> requestAdapterProvider) {
    return new RequestActivity_MembersInjector(Providers.asDaggerProvider(requestViewModelProvider), Providers.asDaggerProvider(requestAdapterProvider));
  }

  @Override
  public void injectMembers(RequestActivity instance) {
    // The view model is fetched and assigned before the adapter, and each call invokes get() on
    // both providers again.
    injectRequestViewModel(instance, requestViewModelProvider.get());
    injectRequestAdapter(instance, requestAdapterProvider.get());
  }

  @InjectedFieldSignature("com.zenverix.doramas.ui.activity.RequestActivity.requestViewModel")
  public static void injectRequestViewModel(RequestActivity instance,
      RequestViewModel requestViewModel) {
    // This is a direct field write, so the field needs package visibility in RequestActivity.
    instance.requestViewModel = requestViewModel;
  }

  @InjectedFieldSignature("com.zenverix.doramas.ui.activity.RequestActivity.requestAdapter")
  public static void injectRequestAdapter(RequestActivity instance, RequestAdapter requestAdapter) {
    instance.requestAdapter = requestAdapter;
  }
}
