package com.jalraren.brnovelas.ui.dialog;

import com.jalraren.brnovelas.ui.viewmodel.AuthViewModel;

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
public final class RecoveryPasswordBottomSheetDialogFragment_MembersInjector implements MembersInjector<RecoveryPasswordBottomSheetDialogFragment> {
  private final Provider<AuthViewModel> authViewModelProvider;

  public RecoveryPasswordBottomSheetDialogFragment_MembersInjector(
      Provider<AuthViewModel> authViewModelProvider) {
    this.authViewModelProvider = authViewModelProvider;
  }

  public static MembersInjector<RecoveryPasswordBottomSheetDialogFragment> create(
      Provider<AuthViewModel> authViewModelProvider) {
    return new RecoveryPasswordBottomSheetDialogFragment_MembersInjector(authViewModelProvider);
  }

  public static MembersInjector<RecoveryPasswordBottomSheetDialogFragment> create(
      javax.inject.Provider<AuthViewModel> authViewModelProvider) {
    return new RecoveryPasswordBottomSheetDialogFragment_MembersInjector(Providers.asDaggerProvider(authViewModelProvider));
  }

  @Override
  public void injectMembers(RecoveryPasswordBottomSheetDialogFragment instance) {
    injectAuthViewModel(instance, authViewModelProvider.get());
  }

  @InjectedFieldSignature("com.jalraren.brnovelas.ui.dialog.RecoveryPasswordBottomSheetDialogFragment.authViewModel")
  public static void injectAuthViewModel(RecoveryPasswordBottomSheetDialogFragment instance,
      AuthViewModel authViewModel) {
    instance.authViewModel = authViewModel;
  }
}
