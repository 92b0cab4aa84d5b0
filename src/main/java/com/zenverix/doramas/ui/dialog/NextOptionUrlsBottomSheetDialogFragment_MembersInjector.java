/*
 * Fills the fragment's episodesUtils field from a provider. The two create overloads take either
 * Dagger's provider or a javax.inject one, which Providers.asDaggerProvider wraps so both reach
 * the same constructor. injectMembers gets one value per call and hands it to the static
 * injectEpisodesUtils.
 */
package com.zenverix.doramas.ui.dialog;

import com.zenverix.doramas.ui.utilities.EpisodesUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NextOptionUrlsBottomSheetDialogFragment_MembersInjector implements MembersInjector<NextOptionUrlsBottomSheetDialogFragment> {
  private final Provider<EpisodesUtils> episodesUtilsProvider;

  public NextOptionUrlsBottomSheetDialogFragment_MembersInjector(
      Provider<EpisodesUtils> episodesUtilsProvider) {
    this.episodesUtilsProvider = episodesUtilsProvider;
  }

  public static MembersInjector<NextOptionUrlsBottomSheetDialogFragment> create(
      Provider<EpisodesUtils> episodesUtilsProvider) {
    return new NextOptionUrlsBottomSheetDialogFragment_MembersInjector(episodesUtilsProvider);
  }

  public static MembersInjector<NextOptionUrlsBottomSheetDialogFragment> create(
          javax.inject.Provider<EpisodesUtils> episodesUtilsProvider) {
    return new NextOptionUrlsBottomSheetDialogFragment_MembersInjector(Providers.asDaggerProvider(episodesUtilsProvider));
  }

  @Override
  public void injectMembers(NextOptionUrlsBottomSheetDialogFragment instance) {
    // get() runs on every injection, so whether fragments share an instance depends on how
    // EpisodesUtils is scoped.
    injectEpisodesUtils(instance, episodesUtilsProvider.get());
  }

  @InjectedFieldSignature("com.zenverix.doramas.ui.dialog.NextOptionUrlsBottomSheetDialogFragment.episodesUtils")
  public static void injectEpisodesUtils(NextOptionUrlsBottomSheetDialogFragment instance,
      EpisodesUtils episodesUtils) {
    // This direct write is why the field in the fragment cannot be private.
    instance.episodesUtils = episodesUtils;
  }
}
