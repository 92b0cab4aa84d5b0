/*
 * Fills the fragment's episodesUtils and dataUtils fields from two providers. The create overload
 * taking javax.inject providers wraps them with Providers.asDaggerProvider, so both overloads
 * store the same provider type. injectMembers asks each provider for a value on every call and
 * writes it straight into the field, which is why those fields are package-private rather than
 * private.
 */
package com.jalraren.brnovelas.ui.dialog;

import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.utilities.EpisodesUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NextOptionUrlsBottomSheetDialogFragment_MembersInjector
    implements MembersInjector<NextOptionUrlsBottomSheetDialogFragment> {
  private final Provider<EpisodesUtils> episodesUtilsProvider;

  private final Provider<DataUtils> dataUtilsProvider;

  /**
   * Keeps the providers without calling them; values are requested only when injectMembers runs.
   */
  public NextOptionUrlsBottomSheetDialogFragment_MembersInjector(
      Provider<EpisodesUtils> episodesUtilsProvider, Provider<DataUtils> dataUtilsProvider) {
    this.episodesUtilsProvider = episodesUtilsProvider;
    this.dataUtilsProvider = dataUtilsProvider;
  }

  public static MembersInjector<NextOptionUrlsBottomSheetDialogFragment> create(
      Provider<EpisodesUtils> episodesUtilsProvider, Provider<DataUtils> dataUtilsProvider) {
    return new NextOptionUrlsBottomSheetDialogFragment_MembersInjector(episodesUtilsProvider, dataUtilsProvider);
  }

  public static MembersInjector<NextOptionUrlsBottomSheetDialogFragment> create(
      javax.inject.Provider<EpisodesUtils> episodesUtilsProvider,
      javax.inject.Provider<DataUtils> dataUtilsProvider) {
    return new NextOptionUrlsBottomSheetDialogFragment_MembersInjector(Providers.asDaggerProvider(episodesUtilsProvider), Providers.asDaggerProvider(dataUtilsProvider));
  }

  @Override
  public void injectMembers(NextOptionUrlsBottomSheetDialogFragment instance) {
    injectEpisodesUtils(instance, episodesUtilsProvider.get());
    injectDataUtils(instance, dataUtilsProvider.get());
  }

  /**
   * Public and static, so a single field can be assigned on its own without building an injector
   * or a provider.
   */
  public static void injectEpisodesUtils(NextOptionUrlsBottomSheetDialogFragment instance,
      EpisodesUtils episodesUtils) {
    instance.episodesUtils = episodesUtils;
  }

  public static void injectDataUtils(NextOptionUrlsBottomSheetDialogFragment instance,
      DataUtils dataUtils) {
    instance.dataUtils = dataUtils;
  }
}
