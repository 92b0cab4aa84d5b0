/*
 * Fills the userUtils field of an AlertToLoginBottomSheetDialogFragment from a Provider. create
 * builds the injector, and injectMembers asks the provider for a UserUtils on each call. It then
 * passes that instance to the static injectUserUtils, which assigns the field directly.
 */
package com.jalraren.brnovelas.ui.dialog;

import com.jalraren.brnovelas.data.utils.UserUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AlertToLoginBottomSheetDialogFragment_MembersInjector implements MembersInjector<AlertToLoginBottomSheetDialogFragment> {
  private final Provider<UserUtils> userUtilsProvider;

  public AlertToLoginBottomSheetDialogFragment_MembersInjector(
      Provider<UserUtils> userUtilsProvider) {
    this.userUtilsProvider = userUtilsProvider;
  }

  public static MembersInjector<AlertToLoginBottomSheetDialogFragment> create(
      Provider<UserUtils> userUtilsProvider) {
    return new AlertToLoginBottomSheetDialogFragment_MembersInjector(userUtilsProvider);
  }

  /**
   * Wraps a javax.inject Provider as a Dagger Provider so that callers holding either type get the
   * same injector.
   */
  public static MembersInjector<AlertToLoginBottomSheetDialogFragment> create(
      javax.inject.Provider<UserUtils> userUtilsProvider) {
    return new AlertToLoginBottomSheetDialogFragment_MembersInjector(Providers.asDaggerProvider(userUtilsProvider));
  }

  @Override
  public void injectMembers(AlertToLoginBottomSheetDialogFragment instance) {
    injectUserUtils(instance, userUtilsProvider.get());
  }

  public static void injectUserUtils(AlertToLoginBottomSheetDialogFragment instance,
      UserUtils userUtils) {
    instance.userUtils = userUtils;
  }
}
