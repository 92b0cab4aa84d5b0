/*
 * Fills the fragment's userViewModel and userUtils fields from two providers. Each create overload
 * takes either Dagger providers or javax.inject providers; the latter are wrapped by
 * Providers.asDaggerProvider so both reach the same constructor. injectMembers takes one value
 * from each provider and passes it to the matching static inject method.
 */
package com.zenverix.doramas.ui.dialog;

import com.zenverix.doramas.data.utils.UserUtils;
import com.zenverix.doramas.ui.viewmodel.UserViewModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PixDetailsBottomSheetDialogFragment_MembersInjector implements MembersInjector<PixDetailsBottomSheetDialogFragment> {
  private final Provider<UserViewModel> userViewModelProvider;

  private final Provider<UserUtils> userUtilsProvider;

  public PixDetailsBottomSheetDialogFragment_MembersInjector(
      Provider<UserViewModel> userViewModelProvider, Provider<UserUtils> userUtilsProvider) {
    this.userViewModelProvider = userViewModelProvider;
    this.userUtilsProvider = userUtilsProvider;
  }

  public static MembersInjector<PixDetailsBottomSheetDialogFragment> create(
      Provider<UserViewModel> userViewModelProvider, Provider<UserUtils> userUtilsProvider) {
    return new PixDetailsBottomSheetDialogFragment_MembersInjector(userViewModelProvider, userUtilsProvider);
  }

  public static MembersInjector<PixDetailsBottomSheetDialogFragment> create(
          javax.inject.Provider<UserViewModel> userViewModelProvider,
          javax.inject.Provider<UserUtils> userUtilsProvider) {
    return new PixDetailsBottomSheetDialogFragment_MembersInjector(Providers.asDaggerProvider(userViewModelProvider), Providers.asDaggerProvider(userUtilsProvider));
  }

  @Override
  public void injectMembers(PixDetailsBottomSheetDialogFragment instance) {
    // The view model is set first and then the user utils, with each provider queried once per
    // injected fragment.
    injectUserViewModel(instance, userViewModelProvider.get());
    injectUserUtils(instance, userUtilsProvider.get());
  }

  @InjectedFieldSignature("com.zenverix.doramas.ui.dialog.PixDetailsBottomSheetDialogFragment.userViewModel")
  public static void injectUserViewModel(PixDetailsBottomSheetDialogFragment instance,
      UserViewModel userViewModel) {
    // This direct assignment is why the fragment's injected fields cannot be private.
    instance.userViewModel = userViewModel;
  }

  @InjectedFieldSignature("com.zenverix.doramas.ui.dialog.PixDetailsBottomSheetDialogFragment.userUtils")
  public static void injectUserUtils(PixDetailsBottomSheetDialogFragment instance,
      UserUtils userUtils) {
    instance.userUtils = userUtils;
  }
}
