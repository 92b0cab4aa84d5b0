/*
 * Dagger-generated injector that sets the dialog's userViewModel field from a provider each time
 * injectMembers runs. Hilt calls it for the fragment annotated with AndroidEntryPoint.
 */
package com.zenverix.doramas.ui.dialog;

import com.zenverix.doramas.ui.viewmodel.UserViewModel;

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
public final class ChangePasswordBottomSheetDialogFragment_MembersInjector implements MembersInjector<ChangePasswordBottomSheetDialogFragment> {
  // Asked for a value on every injection; whether that is a fresh or shared view model depends on
  // the binding's scope.
  private final Provider<UserViewModel> userViewModelProvider;

  public ChangePasswordBottomSheetDialogFragment_MembersInjector(
      Provider<UserViewModel> userViewModelProvider) {
    this.userViewModelProvider = userViewModelProvider;
  }

  public static MembersInjector<ChangePasswordBottomSheetDialogFragment> create(
      Provider<UserViewModel> userViewModelProvider) {
    return new ChangePasswordBottomSheetDialogFragment_MembersInjector(userViewModelProvider);
  }

  public static MembersInjector<ChangePasswordBottomSheetDialogFragment> create(
      javax.inject.Provider<UserViewModel> userViewModelProvider) {
    // Wraps a plain javax.inject provider so the same constructor can be used.
    return new ChangePasswordBottomSheetDialogFragment_MembersInjector(Providers.asDaggerProvider(userViewModelProvider));
  }

  @Override
  public void injectMembers(ChangePasswordBottomSheetDialogFragment instance) {
    injectUserViewModel(instance, userViewModelProvider.get());
  }

  // Assigns the field directly, so the target field must not be private.
  @InjectedFieldSignature("com.zenverix.doramas.ui.dialog.ChangePasswordBottomSheetDialogFragment.userViewModel")
  public static void injectUserViewModel(ChangePasswordBottomSheetDialogFragment instance,
      UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }
}
