/*
 * Fills the two injected fields of a ListCommentReplyBottomSheetDialogFragment, the
 * NovelsViewModel and the LoadingDialogUtils, from two held providers. injectMembers fetches one
 * value from each provider per call and passes them to the matching static setters. Callers may
 * also use those setters directly with ready values.
 */
package com.jalraren.brnovelas.ui.dialog;

import com.jalraren.brnovelas.ui.utilities.LoadingDialogUtils;
import com.jalraren.brnovelas.ui.viewmodel.NovelsViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ListCommentReplyBottomSheetDialogFragment_MembersInjector implements MembersInjector<ListCommentReplyBottomSheetDialogFragment> {
  private final Provider<NovelsViewModel> postViewModelProvider;

  private final Provider<LoadingDialogUtils> loadingDialogUtilsProvider;

  /**
   * Both providers are stored as given, in this order: view model first, then the loading helper.
   */
  public ListCommentReplyBottomSheetDialogFragment_MembersInjector(
      Provider<NovelsViewModel> postViewModelProvider,
      Provider<LoadingDialogUtils> loadingDialogUtilsProvider) {
    this.postViewModelProvider = postViewModelProvider;
    this.loadingDialogUtilsProvider = loadingDialogUtilsProvider;
  }

  public static MembersInjector<ListCommentReplyBottomSheetDialogFragment> create(
      Provider<NovelsViewModel> postViewModelProvider,
      Provider<LoadingDialogUtils> loadingDialogUtilsProvider) {
    return new ListCommentReplyBottomSheetDialogFragment_MembersInjector(postViewModelProvider, loadingDialogUtilsProvider);
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider, so this overload yields the
   * same injector as the one above.
   */
  public static MembersInjector<ListCommentReplyBottomSheetDialogFragment> create(
      javax.inject.Provider<NovelsViewModel> postViewModelProvider,
      javax.inject.Provider<LoadingDialogUtils> loadingDialogUtilsProvider) {
    return new ListCommentReplyBottomSheetDialogFragment_MembersInjector(Providers.asDaggerProvider(postViewModelProvider), Providers.asDaggerProvider(loadingDialogUtilsProvider));
  }

  @Override
  public void injectMembers(ListCommentReplyBottomSheetDialogFragment instance) {
    // The view model is set before the loading helper. Each setter only assigns its own field, so
    // the order has no effect on the result.
    injectPostViewModel(instance, postViewModelProvider.get());
    injectLoadingDialogUtils(instance, loadingDialogUtilsProvider.get());
  }

  public static void injectPostViewModel(ListCommentReplyBottomSheetDialogFragment instance,
      NovelsViewModel postViewModel) {
    instance.postViewModel = postViewModel;
  }

  public static void injectLoadingDialogUtils(ListCommentReplyBottomSheetDialogFragment instance,
      LoadingDialogUtils loadingDialogUtils) {
    instance.loadingDialogUtils = loadingDialogUtils;
  }
}
