/*
 * Fills the injected fields of a NovelsActivity from four providers. injectMembers first sets the
 * base-class DataUtils and PopupAppGlobalMessages fields through BaseActivity_MembersInjector,
 * then the activity's own view model and adapter. Each call pulls one value from every provider,
 * so sharing of instances across activities is decided by the providers' bindings.
 */
package com.jalraren.brnovelas.ui.activity;

import com.jalraren.brnovelas.ui.adapter.NovelsAdapter;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.utilities.PopupAppGlobalMessages;
import com.jalraren.brnovelas.ui.viewmodel.NovelsViewModel;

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
    "cast"
})
public final class NovelsActivity_MembersInjector implements MembersInjector<NovelsActivity> {
  // Used only to pass a DataUtils value on to the base-class injector; NovelsActivity itself
  // declares no such field.
  private final Provider<DataUtils> dataUtilsProvider;

  private final Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider;

  private final Provider<NovelsViewModel> novelsViewModelProvider;

  private final Provider<NovelsAdapter> novelsAdapterProvider;

  public NovelsActivity_MembersInjector(Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      Provider<NovelsViewModel> novelsViewModelProvider,
      Provider<NovelsAdapter> novelsAdapterProvider) {
    this.dataUtilsProvider = dataUtilsProvider;
    this.popupAppGlobalMessagesProvider = popupAppGlobalMessagesProvider;
    this.novelsViewModelProvider = novelsViewModelProvider;
    this.novelsAdapterProvider = novelsAdapterProvider;
  }

  public static MembersInjector<NovelsActivity> create(
      Provider<DataUtils> dataUtilsProvider, Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider, Provider<NovelsViewModel> novelsViewModelProvider, Provider<NovelsAdapter> novelsAdapterProvider) {
    return new NovelsActivity_MembersInjector(dataUtilsProvider, popupAppGlobalMessagesProvider, novelsViewModelProvider, novelsAdapterProvider);
  }

  // Lets callers holding javax.inject providers build the injector; each provider is adapted with
  // Providers.asDaggerProvider.
  public static MembersInjector<NovelsActivity> create(
      javax.inject.Provider<DataUtils> dataUtilsProvider,
      javax.inject.Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      javax.inject.Provider<NovelsViewModel> novelsViewModelProvider,
      javax.inject.Provider<NovelsAdapter> novelsAdapterProvider) {
    return new NovelsActivity_MembersInjector(Providers.asDaggerProvider(dataUtilsProvider), Providers.asDaggerProvider(popupAppGlobalMessagesProvider), Providers.asDaggerProvider(novelsViewModelProvider), Providers.asDaggerProvider(novelsAdapterProvider));
  }

  @Override
  public void injectMembers(NovelsActivity instance) {
    // The base-class fields are assigned first, then the subclass fields.
    BaseActivity_MembersInjector.injectDataUtils(instance, dataUtilsProvider.get());
    BaseActivity_MembersInjector.injectPopupAppGlobalMessages(instance, popupAppGlobalMessagesProvider.get());
    injectNovelsViewModel(instance, novelsViewModelProvider.get());
    injectNovelsAdapter(instance, novelsAdapterProvider.get());
  }

  // The annotation names the field being written. A direct field write is possible because
  // novelsViewModel is package-private in NovelsActivity and this class shares its package.
  @InjectedFieldSignature("com.jalraren.brnovelas.ui.activity.NovelsActivity.novelsViewModel")
  public static void injectNovelsViewModel(NovelsActivity instance,
      NovelsViewModel novelsViewModel) {
    instance.novelsViewModel = novelsViewModel;
  }

  // Assigns the adapter directly; a repeated call replaces the adapter the activity already holds.
  @InjectedFieldSignature("com.jalraren.brnovelas.ui.activity.NovelsActivity.novelsAdapter")
  public static void injectNovelsAdapter(NovelsActivity instance, NovelsAdapter novelsAdapter) {
    instance.novelsAdapter = novelsAdapter;
  }
}
