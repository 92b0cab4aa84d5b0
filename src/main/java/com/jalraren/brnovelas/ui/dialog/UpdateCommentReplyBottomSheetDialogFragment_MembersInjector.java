package com.jalraren.brnovelas.ui.dialog;

import com.jalraren.brnovelas.ui.viewmodel.NovelsViewModel;

import javax.annotation.processing.Generated;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateCommentReplyBottomSheetDialogFragment_MembersInjector implements MembersInjector<UpdateCommentReplyBottomSheetDialogFragment> {
  private final Provider<NovelsViewModel> postViewModelProvider;

  public UpdateCommentReplyBottomSheetDialogFragment_MembersInjector(
      Provider<NovelsViewModel> postViewModelProvider) {
    this.postViewModelProvider = postViewModelProvider;
  }

  public static MembersInjector<UpdateCommentReplyBottomSheetDialogFragment> create(
      Provider<NovelsViewModel> postViewModelProvider) {
    return new UpdateCommentReplyBottomSheetDialogFragment_MembersInjector(postViewModelProvider);
  }

  public static MembersInjector<UpdateCommentReplyBottomSheetDialogFragment> create(
      javax.inject.Provider<NovelsViewModel> postViewModelProvider) {
    return new UpdateCommentReplyBottomSheetDialogFragment_MembersInjector(Providers.asDaggerProvider(postViewModelProvider));
  }

  @Override
  public void injectMembers(UpdateCommentReplyBottomSheetDialogFragment instance) {
    injectPostViewModel(instance, postViewModelProvider.get());
  }

  @InjectedFieldSignature("com.jalraren.brnovelas.ui.dialog.UpdateCommentReplyBottomSheetDialogFragment.postViewModel")
  public static void injectPostViewModel(UpdateCommentReplyBottomSheetDialogFragment instance,
      NovelsViewModel postViewModel) {
    instance.postViewModel = postViewModel;
  }
}
