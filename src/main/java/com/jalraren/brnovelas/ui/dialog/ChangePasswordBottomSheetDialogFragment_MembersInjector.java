/*
 * Sets the userViewModel field of a ChangePasswordBottomSheetDialogFragment from a held Provider.
 * injectMembers asks the provider for a value on each call and passes it to the static
 * injectUserViewModel, which can also be called directly with a ready value.
 */
package com.jalraren.brnovelas.ui.dialog;

import com.jalraren.brnovelas.ui.viewmodel.UserViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ChangePasswordBottomSheetDialogFragment_MembersInjector implements MembersInjector<ChangePasswordBottomSheetDialogFragment> {
  private final Provider<UserViewModel> userViewModelProvider;

  public ChangePasswordBottomSheetDialogFragment_MembersInjector(
      Provider<UserViewModel> userViewModelProvider) {
    this.userViewModelProvider = userViewModelProvider;
  }

  public static MembersInjector<ChangePasswordBottomSheetDialogFragment> create(
      Provider<UserViewModel> userViewModelProvider) {
    return new ChangePasswordBottomSheetDialogFragment_MembersInjector(userViewModelProvider);
  }

  /**
   * Adapts a javax.inject provider with Providers.asDaggerProvider, so both create overloads build
   * the same injector.
   */
  public static MembersInjector<ChangePasswordBottomSheetDialogFragment> create(
      javax.inject.Provider<UserViewModel> userViewModelProvider) {
    return new ChangePasswordBottomSheetDialogFragment_MembersInjector(Providers.asDaggerProvider(userViewModelProvider));
  }

  @Override
  public void injectMembers(ChangePasswordBottomSheetDialogFragment instance) {
    injectUserViewModel(instance, userViewModelProvider.get());
  }

  public static void injectUserViewModel(ChangePasswordBottomSheetDialogFragment instance,
      UserViewModel userViewModel) {
    // Assigns the fragment field directly from another class, so that field must be at least
    // package-visible.
    instance.userViewModel = userViewModel;
  }
}
