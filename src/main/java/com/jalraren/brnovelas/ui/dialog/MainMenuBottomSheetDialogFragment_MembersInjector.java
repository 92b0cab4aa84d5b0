/*
 * Fills the main menu sheet's UserUtils and DataUtils fields from two providers. The create
 * overloads take Dagger providers directly or wrap javax.inject ones. injectMembers asks each
 * provider for a value on every call before assigning the fields.
 */
package com.jalraren.brnovelas.ui.dialog;

import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.utilities.DataUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainMenuBottomSheetDialogFragment_MembersInjector implements MembersInjector<MainMenuBottomSheetDialogFragment> {
  private final Provider<UserUtils> userUtilsProvider;

  private final Provider<DataUtils> dataUtilsProvider;

  public MainMenuBottomSheetDialogFragment_MembersInjector(Provider<UserUtils> userUtilsProvider,
      Provider<DataUtils> dataUtilsProvider) {
    this.userUtilsProvider = userUtilsProvider;
    this.dataUtilsProvider = dataUtilsProvider;
  }

  public static MembersInjector<MainMenuBottomSheetDialogFragment> create(
      Provider<UserUtils> userUtilsProvider, Provider<DataUtils> dataUtilsProvider) {
    return new MainMenuBottomSheetDialogFragment_MembersInjector(userUtilsProvider, dataUtilsProvider);
  }

  public static MembersInjector<MainMenuBottomSheetDialogFragment> create(
      javax.inject.Provider<UserUtils> userUtilsProvider,
      javax.inject.Provider<DataUtils> dataUtilsProvider) {
    // Providers.asDaggerProvider adapts the javax.inject providers, so both overloads build the
    // same kind of injector.
    return new MainMenuBottomSheetDialogFragment_MembersInjector(Providers.asDaggerProvider(userUtilsProvider), Providers.asDaggerProvider(dataUtilsProvider));
  }

  @Override
  public void injectMembers(MainMenuBottomSheetDialogFragment instance) {
    // A fresh get() runs on each injection, so whether instances are shared depends on each
    // provider's scoping.
    injectUserUtils(instance, userUtilsProvider.get());
    injectDataUtils(instance, dataUtilsProvider.get());
  }

  // These static setters write the fields directly, which is why the fragment's injected fields
  // cannot be private.
  public static void injectUserUtils(MainMenuBottomSheetDialogFragment instance,
      UserUtils userUtils) {
    instance.userUtils = userUtils;
  }

  public static void injectDataUtils(MainMenuBottomSheetDialogFragment instance,
      DataUtils dataUtils) {
    instance.dataUtils = dataUtils;
  }
}
