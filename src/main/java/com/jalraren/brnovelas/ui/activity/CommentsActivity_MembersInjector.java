/*
 * Fills the injected fields of a CommentsActivity from five providers that the injector keeps for
 * its whole lifetime. Either create overload builds the injector, and the two differ only in the
 * provider type they accept. injectMembers then calls get() on each provider once per activity and
 * assigns the results. The data utilities and global popup messages are handed to
 * BaseActivity_MembersInjector's static injectors. The view model, user utilities and loading
 * dialog are set by this class's own static methods, which write straight into the activity's
 * fields.
 */
package com.jalraren.brnovelas.ui.activity;

import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.utilities.LoadingDialogUtils;
import com.jalraren.brnovelas.ui.utilities.PopupAppGlobalMessages;
import com.jalraren.brnovelas.ui.viewmodel.NovelsViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CommentsActivity_MembersInjector implements MembersInjector<CommentsActivity> {
  /**
   * The providers are stored rather than their values, so every injectMembers call asks them again
   * for what to inject.
   */
  private final Provider<DataUtils> dataUtilsProvider;

  private final Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider;

  private final Provider<NovelsViewModel> novelsViewModelProvider;

  private final Provider<UserUtils> userUtilsProvider;

  private final Provider<LoadingDialogUtils> loadingDialogUtilsProvider;

  public CommentsActivity_MembersInjector(Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      Provider<NovelsViewModel> novelsViewModelProvider, Provider<UserUtils> userUtilsProvider,
      Provider<LoadingDialogUtils> loadingDialogUtilsProvider) {
    this.dataUtilsProvider = dataUtilsProvider;
    this.popupAppGlobalMessagesProvider = popupAppGlobalMessagesProvider;
    this.novelsViewModelProvider = novelsViewModelProvider;
    this.userUtilsProvider = userUtilsProvider;
    this.loadingDialogUtilsProvider = loadingDialogUtilsProvider;
  }

  public static MembersInjector<CommentsActivity> create(Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      Provider<NovelsViewModel> novelsViewModelProvider, Provider<UserUtils> userUtilsProvider,
      Provider<LoadingDialogUtils> loadingDialogUtilsProvider) {
    return new CommentsActivity_MembersInjector(dataUtilsProvider, popupAppGlobalMessagesProvider, novelsViewModelProvider, userUtilsProvider, loadingDialogUtilsProvider);
  }

  /**
   * Accepts javax.inject providers and wraps each one with Providers.asDaggerProvider, so both
   * provider kinds reach the same constructor and fields.
   */
  public static MembersInjector<CommentsActivity> create(
      javax.inject.Provider<DataUtils> dataUtilsProvider,
      javax.inject.Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      javax.inject.Provider<NovelsViewModel> novelsViewModelProvider,
      javax.inject.Provider<UserUtils> userUtilsProvider,
      javax.inject.Provider<LoadingDialogUtils> loadingDialogUtilsProvider) {
    return new CommentsActivity_MembersInjector(Providers.asDaggerProvider(dataUtilsProvider), Providers.asDaggerProvider(popupAppGlobalMessagesProvider), Providers.asDaggerProvider(novelsViewModelProvider), Providers.asDaggerProvider(userUtilsProvider), Providers.asDaggerProvider(loadingDialogUtilsProvider));
  }

  /**
   * Base-class fields are assigned before this activity's own, and each provider's get() runs once
   * per call.
   */
  @Override
  public void injectMembers(CommentsActivity instance) {
    BaseActivity_MembersInjector.injectDataUtils(instance, dataUtilsProvider.get());
    BaseActivity_MembersInjector.injectPopupAppGlobalMessages(instance, popupAppGlobalMessagesProvider.get());
    injectNovelsViewModel(instance, novelsViewModelProvider.get());
    injectUserUtils(instance, userUtilsProvider.get());
    injectLoadingDialogUtils(instance, loadingDialogUtilsProvider.get());
  }

  /**
   * Static so a caller can assign a ready value without building an injector; it is a plain field
   * assignment with no null check, so a null value is stored as it is.
   */
  public static void injectNovelsViewModel(CommentsActivity instance,
      NovelsViewModel novelsViewModel) {
    instance.novelsViewModel = novelsViewModel;
  }

  public static void injectUserUtils(CommentsActivity instance, UserUtils userUtils) {
    instance.userUtils = userUtils;
  }

  public static void injectLoadingDialogUtils(CommentsActivity instance,
      LoadingDialogUtils loadingDialogUtils) {
    instance.loadingDialogUtils = loadingDialogUtils;
  }
}
