/*
 * Sets the episodesViewModel field of a RecentEpisodesActivity through Dagger's MembersInjector.
 * The create overloads accept either a Dagger provider or a javax.inject provider, and the second
 * kind is wrapped with Providers.asDaggerProvider. injectMembers pulls one view model from the
 * provider and assigns it through the static setter, which writes the package-visible field
 * directly.
 */
package com.zenverix.doramas.ui.activity;

import com.zenverix.doramas.ui.viewmodel.EpisodesViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RecentEpisodesActivity_MembersInjector implements MembersInjector<RecentEpisodesActivity> {
  private final Provider<EpisodesViewModel> episodesViewModelProvider;

  public RecentEpisodesActivity_MembersInjector(
      Provider<EpisodesViewModel> episodesViewModelProvider) {
    this.episodesViewModelProvider = episodesViewModelProvider;
  }

  public static MembersInjector<RecentEpisodesActivity> create(
      Provider<EpisodesViewModel> episodesViewModelProvider) {
    return new RecentEpisodesActivity_MembersInjector(episodesViewModelProvider);
  }

  public static MembersInjector<RecentEpisodesActivity> create(
      javax.inject.Provider<EpisodesViewModel> episodesViewModelProvider) {
    return new RecentEpisodesActivity_MembersInjector(Providers.asDaggerProvider(episodesViewModelProvider));
  }

  @Override
  public void injectMembers(RecentEpisodesActivity instance) {
    // The provider is queried on every injection call.
    injectEpisodesViewModel(instance, episodesViewModelProvider.get());
  }

  public static void injectEpisodesViewModel(RecentEpisodesActivity instance,
      EpisodesViewModel episodesViewModel) {
    instance.episodesViewModel = episodesViewModel;
  }
}
