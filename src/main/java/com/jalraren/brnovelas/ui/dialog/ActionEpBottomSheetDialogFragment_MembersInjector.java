/*
 * Dagger members injector that assigns the fragment's dataUtils field from a provider each time
 * injectMembers runs. The two create overloads accept either Dagger's Provider or a javax.inject
 * Provider, and the second wraps its argument through Providers.asDaggerProvider.
 */
package com.jalraren.brnovelas.ui.dialog;

import com.jalraren.brnovelas.ui.utilities.DataUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ActionEpBottomSheetDialogFragment_MembersInjector implements MembersInjector<ActionEpBottomSheetDialogFragment> {
  private final Provider<DataUtils> dataUtilsProvider;

  public ActionEpBottomSheetDialogFragment_MembersInjector(Provider<DataUtils> dataUtilsProvider) {
    this.dataUtilsProvider = dataUtilsProvider;
  }

  public static MembersInjector<ActionEpBottomSheetDialogFragment> create(
      Provider<DataUtils> dataUtilsProvider) {
    return new ActionEpBottomSheetDialogFragment_MembersInjector(dataUtilsProvider);
  }

  public static MembersInjector<ActionEpBottomSheetDialogFragment> create(
      javax.inject.Provider<DataUtils> dataUtilsProvider) {
    return new ActionEpBottomSheetDialogFragment_MembersInjector(Providers.asDaggerProvider(dataUtilsProvider));
  }

  @Override
  public void injectMembers(ActionEpBottomSheetDialogFragment instance) {
    // get is called once per injection; whether this returns a shared instance depends on the
    // provider's binding scope.
    injectDataUtils(instance, dataUtilsProvider.get());
  }

  public static void injectDataUtils(ActionEpBottomSheetDialogFragment instance,
      DataUtils dataUtils) {
    // Writes the field directly, which requires dataUtils in the fragment to stay non-private.
    instance.dataUtils = dataUtils;
  }
}
