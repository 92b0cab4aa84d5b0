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
public final class UpdateCommentBottomSheetDialogFragment_MembersInjector implements MembersInjector<UpdateCommentBottomSheetDialogFragment> {
  private final Provider<NovelsViewModel> postViewModelProvider;

  public UpdateCommentBottomSheetDialogFragment_MembersInjector(
      Provider<NovelsViewModel> postViewModelProvider) {
    this.postViewModelProvider = postViewModelProvider;
  }

  public static MembersInjector<UpdateCommentBottomSheetDialogFragment> create(
      Provider<NovelsViewModel> postViewModelProvider) {
    return new UpdateCommentBottomSheetDialogFragment_MembersInjector(postViewModelProvider);
  }

  public static MembersInjector<UpdateCommentBottomSheetDialogFragment> create(
      javax.inject.Provider<NovelsViewModel> postViewModelProvider) {
    return new UpdateCommentBottomSheetDialogFragment_MembersInjector(Providers.asDaggerProvider(postViewModelProvider));
  }

  @Override
  public void injectMembers(UpdateCommentBottomSheetDialogFragment instance) {
    injectPostViewModel(instance, postViewModelProvider.get());
  }

  @InjectedFieldSignature("com.jalraren.brnovelas.ui.dialog.UpdateCommentBottomSheetDialogFragment.postViewModel")
  public static void injectPostViewModel(UpdateCommentBottomSheetDialogFragment instance,
      NovelsViewModel postViewModel) {
    instance.postViewModel = postViewModel;
  }
}
