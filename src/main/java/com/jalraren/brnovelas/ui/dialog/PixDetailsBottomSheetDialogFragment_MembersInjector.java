/*
 * Fills the fragment's userViewModel and userUtils fields from two providers. The create overload
 * taking javax.inject providers wraps them with Providers.asDaggerProvider, so both overloads end
 * in the same constructor. injectMembers draws one value from each provider per call and writes
 * the package-private fields directly.
 */
package com.jalraren.brnovelas.ui.dialog;

import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.viewmodel.UserViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PixDetailsBottomSheetDialogFragment_MembersInjector implements MembersInjector<PixDetailsBottomSheetDialogFragment> {
  private final Provider<UserViewModel> userViewModelProvider;

  private final Provider<UserUtils> userUtilsProvider;

  /**
   * Holds the providers without calling them; values are drawn only in injectMembers.
   */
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
    injectUserViewModel(instance, userViewModelProvider.get());
    injectUserUtils(instance, userUtilsProvider.get());
  }

  /**
   * Public and static so a single field can be assigned without building the injector.
   */
  public static void injectUserViewModel(PixDetailsBottomSheetDialogFragment instance,
      UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }

  public static void injectUserUtils(PixDetailsBottomSheetDialogFragment instance,
      UserUtils userUtils) {
    instance.userUtils = userUtils;
  }
}
