/*
 * Fills the fragment's dataUtils and episodesUtils fields from two providers. The create overload
 * taking javax.inject providers wraps them with Providers.asDaggerProvider, so both overloads
 * reach the same constructor. injectMembers draws one value from each provider per call and
 * assigns the package-private fields directly.
 */
package com.jalraren.brnovelas.ui.dialog;

import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.utilities.EpisodesUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OptionUrlsBottomSheetDialogFragment_MembersInjector implements MembersInjector<OptionUrlsBottomSheetDialogFragment> {
  private final Provider<DataUtils> dataUtilsProvider;

  private final Provider<EpisodesUtils> episodesUtilsProvider;

  /**
   * Stores the providers only; no value is requested until injectMembers runs.
   */
  public OptionUrlsBottomSheetDialogFragment_MembersInjector(Provider<DataUtils> dataUtilsProvider,
      Provider<EpisodesUtils> episodesUtilsProvider) {
    this.dataUtilsProvider = dataUtilsProvider;
    this.episodesUtilsProvider = episodesUtilsProvider;
  }

  public static MembersInjector<OptionUrlsBottomSheetDialogFragment> create(
      Provider<DataUtils> dataUtilsProvider, Provider<EpisodesUtils> episodesUtilsProvider) {
    return new OptionUrlsBottomSheetDialogFragment_MembersInjector(dataUtilsProvider, episodesUtilsProvider);
  }

  public static MembersInjector<OptionUrlsBottomSheetDialogFragment> create(
      javax.inject.Provider<DataUtils> dataUtilsProvider,
      javax.inject.Provider<EpisodesUtils> episodesUtilsProvider) {
    return new OptionUrlsBottomSheetDialogFragment_MembersInjector(Providers.asDaggerProvider(dataUtilsProvider), Providers.asDaggerProvider(episodesUtilsProvider));
  }

  @Override
  public void injectMembers(OptionUrlsBottomSheetDialogFragment instance) {
    injectDataUtils(instance, dataUtilsProvider.get());
    injectEpisodesUtils(instance, episodesUtilsProvider.get());
  }

  /**
   * Public and static, so one field can be set on an instance without a provider or an injector
   * object.
   */
  public static void injectDataUtils(OptionUrlsBottomSheetDialogFragment instance,
      DataUtils dataUtils) {
    instance.dataUtils = dataUtils;
  }

  public static void injectEpisodesUtils(OptionUrlsBottomSheetDialogFragment instance,
      EpisodesUtils episodesUtils) {
    instance.episodesUtils = episodesUtils;
  }
}
