/*
 * Dagger-generated injector that assigns the dialog's postViewModel field from a NovelsViewModel
 * provider. Hilt invokes it when it injects the fragment.
 */
package com.zenverix.doramas.ui.dialog;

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
    "SuppressWarnings",
    "cast",
    "deprecation",
})
public final class CommentBottomSheetDialogFragment_MembersInjector implements MembersInjector<CommentBottomSheetDialogFragment> {
  // Queried once per injectMembers call; scoping decides whether instances are shared.
  private final Provider<NovelsViewModel> postViewModelProvider;

  public CommentBottomSheetDialogFragment_MembersInjector(
      Provider<NovelsViewModel> postViewModelProvider) {
    this.postViewModelProvider = postViewModelProvider;
  }

  public static MembersInjector<CommentBottomSheetDialogFragment> create(
      Provider<NovelsViewModel> postViewModelProvider) {
    return new CommentBottomSheetDialogFragment_MembersInjector(postViewModelProvider);
  }

  public static MembersInjector<CommentBottomSheetDialogFragment> create(
      javax.inject.Provider<NovelsViewModel> postViewModelProvider) {
    // Adapts a javax.inject provider to Dagger's Provider type.
    return new CommentBottomSheetDialogFragment_MembersInjector(Providers.asDaggerProvider(postViewModelProvider));
  }

  @Override
  public void injectMembers(CommentBottomSheetDialogFragment instance) {
    injectPostViewModel(instance, postViewModelProvider.get());
  }

  // Writes the package-visible field directly, so it must keep that visibility.
  @InjectedFieldSignature("com.zenverix.doramas.ui.dialog.CommentBottomSheetDialogFragment.postViewModel")
  public static void injectPostViewModel(CommentBottomSheetDialogFragment instance,
      NovelsViewModel postViewModel) {
    instance.postViewModel = postViewModel;
  }
}
