/*
 * Sets the postViewModel field of a CommentReplyBottomSheetDialogFragment from a held Provider.
 * injectMembers fetches a value on each call and hands it to the static injectPostViewModel.
 */
package com.jalraren.brnovelas.ui.dialog;

import com.jalraren.brnovelas.ui.viewmodel.NovelsViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CommentReplyBottomSheetDialogFragment_MembersInjector implements MembersInjector<CommentReplyBottomSheetDialogFragment> {
  private final Provider<NovelsViewModel> postViewModelProvider;

  public CommentReplyBottomSheetDialogFragment_MembersInjector(
      Provider<NovelsViewModel> postViewModelProvider) {
    this.postViewModelProvider = postViewModelProvider;
  }

  public static MembersInjector<CommentReplyBottomSheetDialogFragment> create(
      Provider<NovelsViewModel> postViewModelProvider) {
    return new CommentReplyBottomSheetDialogFragment_MembersInjector(postViewModelProvider);
  }

  /**
   * Adapts a javax.inject provider with Providers.asDaggerProvider, so both create overloads
   * produce the same injector type.
   */
  public static MembersInjector<CommentReplyBottomSheetDialogFragment> create(
      javax.inject.Provider<NovelsViewModel> postViewModelProvider) {
    return new CommentReplyBottomSheetDialogFragment_MembersInjector(Providers.asDaggerProvider(postViewModelProvider));
  }

  @Override
  public void injectMembers(CommentReplyBottomSheetDialogFragment instance) {
    // Each call gets its own value from the provider.
    injectPostViewModel(instance, postViewModelProvider.get());
  }

  public static void injectPostViewModel(CommentReplyBottomSheetDialogFragment instance,
      NovelsViewModel postViewModel) {
    // Assigns the fragment field directly from another class, so that field must be at least
    // package-visible.
    instance.postViewModel = postViewModel;
  }
}
