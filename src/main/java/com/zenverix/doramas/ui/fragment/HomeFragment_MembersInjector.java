/*
 * Injects HomeFragment's dependencies from eight providers, one per field marked @Inject. Either
 * create overload builds it; the second wraps javax.inject providers with
 * Providers.asDaggerProvider. injectMembers takes one value from each provider and hands it to a
 * static helper, which writes the fragment's field directly. The fields therefore cannot be
 * private, and the helpers can also set one field on its own.
 */
package com.zenverix.doramas.ui.fragment;

import com.zenverix.doramas.ui.adapter.BannersAdapter;
import com.zenverix.doramas.ui.adapter.GenresAdapter;
import com.zenverix.doramas.ui.adapter.NovelsAdapter;
import com.zenverix.doramas.ui.adapter.SectionsAdapter;
import com.zenverix.doramas.ui.adapter.YearsAdapter;
import com.zenverix.doramas.ui.viewmodel.HomeViewModel;
import com.zenverix.doramas.ui.viewmodel.NovelsViewModel;
import com.zenverix.doramas.ui.viewmodel.WatchingViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Each provider is held for the injector's whole life, and get() is called on it once per
 * injectMembers call.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeViewModel> homeViewModelProvider;

  private final Provider<GenresAdapter> genresAdapterProvider;

  private final Provider<SectionsAdapter> sectionsAdapterProvider;

  private final Provider<NovelsViewModel> novelsViewModelProvider;

  private final Provider<NovelsAdapter> recentsAdapterProvider;

  private final Provider<BannersAdapter> bannersAdapterProvider;

  private final Provider<YearsAdapter> yearsAdapterProvider;

  private final Provider<WatchingViewModel> watchingViewModelProvider;

  /**
   * The constructor parameters come in a fixed order: home view model, genres, sections, novels
   * view model, recents, banners, years, watching view model. The field names here follow the
   * fragment's field names, so NovelsAdapter is held as recentsAdapterProvider.
   */
  public HomeFragment_MembersInjector(Provider<HomeViewModel> homeViewModelProvider,
      Provider<GenresAdapter> genresAdapterProvider,
      Provider<SectionsAdapter> sectionsAdapterProvider,
      Provider<NovelsViewModel> novelsViewModelProvider,
      Provider<NovelsAdapter> recentsAdapterProvider,
      Provider<BannersAdapter> bannersAdapterProvider,
      Provider<YearsAdapter> yearsAdapterProvider,
      Provider<WatchingViewModel> watchingViewModelProvider) {
    this.homeViewModelProvider = homeViewModelProvider;
    this.genresAdapterProvider = genresAdapterProvider;
    this.sectionsAdapterProvider = sectionsAdapterProvider;
    this.novelsViewModelProvider = novelsViewModelProvider;
    this.recentsAdapterProvider = recentsAdapterProvider;
    this.bannersAdapterProvider = bannersAdapterProvider;
    this.yearsAdapterProvider = yearsAdapterProvider;
    this.watchingViewModelProvider = watchingViewModelProvider;
  }

  /**
   * Both create overloads take their arguments in the same order as the constructor.
   */
  public static MembersInjector<HomeFragment> create(Provider<HomeViewModel> homeViewModelProvider,
      Provider<GenresAdapter> genresAdapterProvider,
      Provider<SectionsAdapter> sectionsAdapterProvider,
      Provider<NovelsViewModel> novelsViewModelProvider,
      Provider<NovelsAdapter> recentsAdapterProvider,
      Provider<BannersAdapter> bannersAdapterProvider,
      Provider<YearsAdapter> yearsAdapterProvider,
      Provider<WatchingViewModel> watchingViewModelProvider) {
    return new HomeFragment_MembersInjector(homeViewModelProvider, genresAdapterProvider, sectionsAdapterProvider, novelsViewModelProvider, recentsAdapterProvider, bannersAdapterProvider, yearsAdapterProvider, watchingViewModelProvider);
  }

  /**
   * Converts each javax.inject.Provider with Providers.asDaggerProvider, then builds the injector
   * exactly as the other overload does.
   */
  public static MembersInjector<HomeFragment> create(
      javax.inject.Provider<HomeViewModel> homeViewModelProvider,
      javax.inject.Provider<GenresAdapter> genresAdapterProvider,
      javax.inject.Provider<SectionsAdapter> sectionsAdapterProvider,
      javax.inject.Provider<NovelsViewModel> novelsViewModelProvider,
      javax.inject.Provider<NovelsAdapter> recentsAdapterProvider,
      javax.inject.Provider<BannersAdapter> bannersAdapterProvider,
      javax.inject.Provider<YearsAdapter> yearsAdapterProvider,
      javax.inject.Provider<WatchingViewModel> watchingViewModelProvider) {
    return new HomeFragment_MembersInjector(Providers.asDaggerProvider(homeViewModelProvider), Providers.asDaggerProvider(genresAdapterProvider), Providers.asDaggerProvider(sectionsAdapterProvider), Providers.asDaggerProvider(novelsViewModelProvider), Providers.asDaggerProvider(recentsAdapterProvider), Providers.asDaggerProvider(bannersAdapterProvider), Providers.asDaggerProvider(yearsAdapterProvider), Providers.asDaggerProvider(watchingViewModelProvider));
  }

  /**
   * Assigns every one of the eight fields in turn. Whether each get() returns a new or a shared
   * object depends on how the providers were bound.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    injectHomeViewModel(instance, homeViewModelProvider.get());
    injectGenresAdapter(instance, genresAdapterProvider.get());
    injectSectionsAdapter(instance, sectionsAdapterProvider.get());
    injectNovelsViewModel(instance, novelsViewModelProvider.get());
    injectRecentsAdapter(instance, recentsAdapterProvider.get());
    injectBannersAdapter(instance, bannersAdapterProvider.get());
    injectYearsAdapter(instance, yearsAdapterProvider.get());
    injectWatchingViewModel(instance, watchingViewModelProvider.get());
  }

  /**
   * The helpers are static and write the package-private fields directly, so they work on any
   * instance and need no setters.
   */
  public static void injectHomeViewModel(HomeFragment instance, HomeViewModel homeViewModel) {
    instance.homeViewModel = homeViewModel;
  }

  public static void injectGenresAdapter(HomeFragment instance, GenresAdapter genresAdapter) {
    instance.genresAdapter = genresAdapter;
  }

  public static void injectSectionsAdapter(HomeFragment instance,
      SectionsAdapter sectionsAdapter) {
    instance.sectionsAdapter = sectionsAdapter;
  }

  public static void injectNovelsViewModel(HomeFragment instance,
      NovelsViewModel novelsViewModel) {
    instance.novelsViewModel = novelsViewModel;
  }

  public static void injectRecentsAdapter(HomeFragment instance, NovelsAdapter recentsAdapter) {
    instance.recentsAdapter = recentsAdapter;
  }

  public static void injectBannersAdapter(HomeFragment instance, BannersAdapter bannersAdapter) {
    instance.bannersAdapter = bannersAdapter;
  }

  public static void injectYearsAdapter(HomeFragment instance, YearsAdapter yearsAdapter) {
    instance.yearsAdapter = yearsAdapter;
  }

  public static void injectWatchingViewModel(HomeFragment instance,
      WatchingViewModel watchingViewModel) {
    instance.watchingViewModel = watchingViewModel;
  }
}
