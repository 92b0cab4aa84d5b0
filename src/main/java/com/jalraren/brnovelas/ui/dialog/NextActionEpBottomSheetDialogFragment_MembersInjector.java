/*
 * Sets the action dialog's DataUtils field from a provider. create accepts either a Dagger or a
 * javax.inject provider and adapts the latter. injectMembers calls get() once per injection.
 */
package com.jalraren.brnovelas.ui.dialog;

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
public final class NextActionEpBottomSheetDialogFragment_MembersInjector implements MembersInjector<NextActionEpBottomSheetDialogFragment> {
  private final Provider<DataUtils> dataUtilsProvider;

  public NextActionEpBottomSheetDialogFragment_MembersInjector(Provider<DataUtils> dataUtilsProvider) {
    this.dataUtilsProvider = dataUtilsProvider;
  }

  public static MembersInjector<NextActionEpBottomSheetDialogFragment> create(
      Provider<DataUtils> dataUtilsProvider) {
    return new NextActionEpBottomSheetDialogFragment_MembersInjector(dataUtilsProvider);
  }

  public static MembersInjector<NextActionEpBottomSheetDialogFragment> create(
      javax.inject.Provider<DataUtils> dataUtilsProvider) {
    // Wrapping through Providers.asDaggerProvider lets both factory overloads share one
    // constructor.
    return new NextActionEpBottomSheetDialogFragment_MembersInjector(Providers.asDaggerProvider(dataUtilsProvider));
  }

  @Override
  public void injectMembers(NextActionEpBottomSheetDialogFragment instance) {
    injectDataUtils(instance, dataUtilsProvider.get());
  }

  // Writes the field directly, so dataUtils in the fragment must stay non-private.
  public static void injectDataUtils(NextActionEpBottomSheetDialogFragment instance,
      DataUtils dataUtils) {
    instance.dataUtils = dataUtils;
  }
}
