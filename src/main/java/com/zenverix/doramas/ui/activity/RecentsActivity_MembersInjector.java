/*
 * Fills the recentsAdapter and novelsViewModel fields of a RecentsActivity through Dagger's
 * MembersInjector contract. Each create overload builds the injector from two providers. The
 * javax.inject overload first converts its providers with Providers.asDaggerProvider.
 * injectMembers asks each provider for a value and passes it to the matching static setter. The
 * setters assign the fields directly, so those fields must stay visible to this package.
 */
package com.zenverix.doramas.ui.activity;

import com.zenverix.doramas.ui.adapter.NovelsAdapter;
import com.zenverix.doramas.ui.viewmodel.NovelsViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RecentsActivity_MembersInjector implements MembersInjector<RecentsActivity> {
  /**
   * Supplies the NovelsAdapter that RecentsActivity stores as recentsAdapter.
   */
  private final Provider<NovelsAdapter> recentsAdapterProvider;

  private final Provider<NovelsViewModel> novelsViewModelProvider;

  public RecentsActivity_MembersInjector(Provider<NovelsAdapter> recentsAdapterProvider,
      Provider<NovelsViewModel> novelsViewModelProvider) {
    this.recentsAdapterProvider = recentsAdapterProvider;
    this.novelsViewModelProvider = novelsViewModelProvider;
  }

  public static MembersInjector<RecentsActivity> create(
      Provider<NovelsAdapter> recentsAdapterProvider,
      Provider<NovelsViewModel> novelsViewModelProvider) {
    return new RecentsActivity_MembersInjector(recentsAdapterProvider, novelsViewModelProvider);
  }

  public static MembersInjector<RecentsActivity> create(
      javax.inject.Provider<NovelsAdapter> recentsAdapterProvider,
      javax.inject.Provider<NovelsViewModel> novelsViewModelProvider) {
    return new RecentsActivity_MembersInjector(Providers.asDaggerProvider(recentsAdapterProvider), Providers.asDaggerProvider(novelsViewModelProvider));
  }

  @Override
  public void injectMembers(RecentsActivity instance) {
    // The adapter is assigned before the view model. Each provider is queried once per call.
    injectRecentsAdapter(instance, recentsAdapterProvider.get());
    injectNovelsViewModel(instance, novelsViewModelProvider.get());
  }

  public static void injectRecentsAdapter(RecentsActivity instance,
      NovelsAdapter recentsAdapter) {
    instance.recentsAdapter = recentsAdapter;
  }

  public static void injectNovelsViewModel(RecentsActivity instance,
      NovelsViewModel novelsViewModel) {
    // Also callable on its own to replace only the view model.
    instance.novelsViewModel = novelsViewModel;
  }
}
