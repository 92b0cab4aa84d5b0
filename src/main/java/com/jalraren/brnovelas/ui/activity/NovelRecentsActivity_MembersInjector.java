/*
 * Fills the injected fields of a NovelRecentsActivity from four providers. injectMembers sets the
 * DataUtils and PopupAppGlobalMessages fields of the base class first, using
 * BaseActivity_MembersInjector, and then the activity's adapter and view model through the static
 * helpers. Each injection calls get() once on every provider, so whether the adapter or view model
 * instance is shared depends on the providers' bindings.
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
public final class NovelRecentsActivity_MembersInjector implements MembersInjector<NovelRecentsActivity> {
  private final Provider<DataUtils> dataUtilsProvider;

  private final Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider;

  // Feeds the field the activity calls recentsAdapter, which is typed as a plain NovelsAdapter.
  private final Provider<NovelsAdapter> recentsAdapterProvider;

  private final Provider<NovelsViewModel> novelsViewModelProvider;

  public NovelRecentsActivity_MembersInjector(Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      Provider<NovelsAdapter> recentsAdapterProvider,
      Provider<NovelsViewModel> novelsViewModelProvider) {
    this.dataUtilsProvider = dataUtilsProvider;
    this.popupAppGlobalMessagesProvider = popupAppGlobalMessagesProvider;
    this.recentsAdapterProvider = recentsAdapterProvider;
    this.novelsViewModelProvider = novelsViewModelProvider;
  }

  // Takes dagger.internal.Provider values as they are and passes them straight to the constructor.
  public static MembersInjector<NovelRecentsActivity> create(
      Provider<DataUtils> dataUtilsProvider, Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider, Provider<NovelsAdapter> recentsAdapterProvider, Provider<NovelsViewModel> novelsViewModelProvider) {
    return new NovelRecentsActivity_MembersInjector(dataUtilsProvider, popupAppGlobalMessagesProvider, recentsAdapterProvider, novelsViewModelProvider);
  }

  // Accepts javax.inject providers and wraps each one with Providers.asDaggerProvider before
  // building the injector, so both overloads end in the same constructor.
  public static MembersInjector<NovelRecentsActivity> create(
      javax.inject.Provider<DataUtils> dataUtilsProvider,
      javax.inject.Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      javax.inject.Provider<NovelsAdapter> recentsAdapterProvider,
      javax.inject.Provider<NovelsViewModel> novelsViewModelProvider) {
    return new NovelRecentsActivity_MembersInjector(Providers.asDaggerProvider(dataUtilsProvider), Providers.asDaggerProvider(popupAppGlobalMessagesProvider), Providers.asDaggerProvider(recentsAdapterProvider), Providers.asDaggerProvider(novelsViewModelProvider));
  }

  @Override
  public void injectMembers(NovelRecentsActivity instance) {
    BaseActivity_MembersInjector.injectDataUtils(instance, dataUtilsProvider.get());
    // Both base-class fields are assigned before the subclass fields, in the same order in every
    // injector shown here.
    BaseActivity_MembersInjector.injectPopupAppGlobalMessages(instance, popupAppGlobalMessagesProvider.get());
    injectRecentsAdapter(instance, recentsAdapterProvider.get());
    injectNovelsViewModel(instance, novelsViewModelProvider.get());
  }

  // The annotation records the target field. The plain assignment relies on recentsAdapter being
  // package-private and on this class sharing the activity's package.
  @InjectedFieldSignature("com.jalraren.brnovelas.ui.activity.NovelRecentsActivity.recentsAdapter")
  public static void injectRecentsAdapter(NovelRecentsActivity instance,
      NovelsAdapter recentsAdapter) {
    instance.recentsAdapter = recentsAdapter;
  }

  // The same direct write for novelsViewModel; a second call overwrites the instance the activity
  // already holds.
  @InjectedFieldSignature("com.jalraren.brnovelas.ui.activity.NovelRecentsActivity.novelsViewModel")
  public static void injectNovelsViewModel(NovelRecentsActivity instance,
      NovelsViewModel novelsViewModel) {
    instance.novelsViewModel = novelsViewModel;
  }
}
