/*
 * Fills CommentsActivity's three injected fields, the view model, the user helper and the loading
 * dialog helper, from providers given at construction. Either create method builds the injector,
 * and the one taking javax.inject providers wraps each into a Dagger provider first. injectMembers
 * asks each provider for a value in a fixed order and hands it to a static setter, which writes
 * the activity's package-visible field directly. Each setter can also be called alone to set a
 * single field.
 */
package com.zenverix.doramas.ui.activity;

import com.zenverix.doramas.data.utils.UserUtils;
import com.zenverix.doramas.ui.utilities.LoadingDialogUtils;
import com.zenverix.doramas.ui.viewmodel.NovelsViewModel;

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
    "rawtypes"
})
public final class CommentsActivity_MembersInjector implements MembersInjector<CommentsActivity> {
  // Providers are held rather than values, so get() is called again on every injection and the
  // binding decides whether the instance is shared.
  private final Provider<NovelsViewModel> novelsViewModelProvider;

  private final Provider<UserUtils> userUtilsProvider;

  private final Provider<LoadingDialogUtils> loadingDialogUtilsProvider;

  public CommentsActivity_MembersInjector(Provider<NovelsViewModel> novelsViewModelProvider,
      Provider<UserUtils> userUtilsProvider, Provider<LoadingDialogUtils> loadingDialogUtilsProvider) {
    this.novelsViewModelProvider = novelsViewModelProvider;
    this.userUtilsProvider = userUtilsProvider;
    this.loadingDialogUtilsProvider = loadingDialogUtilsProvider;
  }

  public static MembersInjector<CommentsActivity> create(
      Provider<NovelsViewModel> novelsViewModelProvider, Provider<UserUtils> userUtilsProvider,
      Provider<LoadingDialogUtils> loadingDialogUtilsProvider) {
    return new CommentsActivity_MembersInjector(novelsViewModelProvider, userUtilsProvider, loadingDialogUtilsProvider);
  }

  // Same injector built from javax.inject providers, adapted through Providers.asDaggerProvider.
  public static MembersInjector<CommentsActivity> create(
      javax.inject.Provider<NovelsViewModel> novelsViewModelProvider,
      javax.inject.Provider<UserUtils> userUtilsProvider,
      javax.inject.Provider<LoadingDialogUtils> loadingDialogUtilsProvider) {
    return new CommentsActivity_MembersInjector(Providers.asDaggerProvider(novelsViewModelProvider), Providers.asDaggerProvider(userUtilsProvider), Providers.asDaggerProvider(loadingDialogUtilsProvider));
  }

  @Override
  public void injectMembers(CommentsActivity instance) {
    // Order follows the field declarations: view model, then user helper, then loading dialog
    // helper.
    injectNovelsViewModel(instance, novelsViewModelProvider.get());
    injectUserUtils(instance, userUtilsProvider.get());
    injectLoadingDialogUtils(instance, loadingDialogUtilsProvider.get());
  }

  // The annotation records the full name of the field this setter writes.
  @InjectedFieldSignature("com.zenverix.doramas.ui.activity.CommentsActivity.novelsViewModel")
  public static void injectNovelsViewModel(CommentsActivity instance,
      NovelsViewModel novelsViewModel) {
    instance.novelsViewModel = novelsViewModel;
  }

  @InjectedFieldSignature("com.zenverix.doramas.ui.activity.CommentsActivity.userUtils")
  public static void injectUserUtils(CommentsActivity instance, UserUtils userUtils) {
    instance.userUtils = userUtils;
  }

  @InjectedFieldSignature("com.zenverix.doramas.ui.activity.CommentsActivity.loadingDialogUtils")
  public static void injectLoadingDialogUtils(CommentsActivity instance,
      LoadingDialogUtils loadingDialogUtils) {
    instance.loadingDialogUtils = loadingDialogUtils;
  }
}
