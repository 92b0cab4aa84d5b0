/*
 * Sets the postViewModel field of a CommentBottomSheetDialogFragment from a held Provider.
 * injectMembers fetches a value on each call and hands it to the static injectPostViewModel.
 */
package com.jalraren.brnovelas.ui.dialog;

import com.jalraren.brnovelas.ui.viewmodel.NovelsViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CommentBottomSheetDialogFragment_MembersInjector implements MembersInjector<CommentBottomSheetDialogFragment> {
  private final Provider<NovelsViewModel> postViewModelProvider;

  public CommentBottomSheetDialogFragment_MembersInjector(
      Provider<NovelsViewModel> postViewModelProvider) {
    this.postViewModelProvider = postViewModelProvider;
  }

  public static MembersInjector<CommentBottomSheetDialogFragment> create(
      Provider<NovelsViewModel> postViewModelProvider) {
    return new CommentBottomSheetDialogFragment_MembersInjector(postViewModelProvider);
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider, so this overload builds the
   * same injector as the one above.
   */
  public static MembersInjector<CommentBottomSheetDialogFragment> create(
      javax.inject.Provider<NovelsViewModel> postViewModelProvider) {
    return new CommentBottomSheetDialogFragment_MembersInjector(Providers.asDaggerProvider(postViewModelProvider));
  }

  @Override
  public void injectMembers(CommentBottomSheetDialogFragment instance) {
    // get() runs once per injection; whether repeated injections share an instance depends on the
    // provider.
    injectPostViewModel(instance, postViewModelProvider.get());
  }

  public static void injectPostViewModel(CommentBottomSheetDialogFragment instance,
      NovelsViewModel postViewModel) {
    instance.postViewModel = postViewModel;
  }
}
