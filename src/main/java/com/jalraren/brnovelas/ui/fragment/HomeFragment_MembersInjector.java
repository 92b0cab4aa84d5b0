/*
 * Fills the injectable fields of a HomeFragment from eleven Dagger providers. Two values go
 * through BaseFragment_MembersInjector and nine are written to HomeFragment's own fields. The
 * providers are stored once at construction. Each injectMembers call asks every provider for a
 * value and passes it to a static setter that assigns the field directly, so those fields must be
 * reachable from this package. Both create overloads build the same injector; one takes
 * javax.inject providers and wraps them first.
 */
package com.jalraren.brnovelas.ui.fragment;

import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.adapter.BannersAdapter;
import com.jalraren.brnovelas.ui.adapter.GenresAdapter;
import com.jalraren.brnovelas.ui.adapter.NovelsAdapter;
import com.jalraren.brnovelas.ui.adapter.SectionsAdapter;
import com.jalraren.brnovelas.ui.adapter.YearsAdapter;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.utilities.PopupAppGlobalMessages;
import com.jalraren.brnovelas.ui.viewmodel.HomeViewModel;
import com.jalraren.brnovelas.ui.viewmodel.NovelsViewModel;
import com.jalraren.brnovelas.ui.viewmodel.WatchingViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * The eleven provider fields are final and set once by the constructor. Whether get() returns a
   * new or a shared object depends on each provider's binding, not on this class.
   */
  private final Provider<DataUtils> dataUtilsProvider;

  private final Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider;

  private final Provider<HomeViewModel> homeViewModelProvider;

  private final Provider<GenresAdapter> genresAdapterProvider;

  private final Provider<SectionsAdapter> sectionsAdapterProvider;

  private final Provider<NovelsViewModel> novelsViewModelProvider;

  /**
   * This provider supplies a NovelsAdapter that ends up in the fragment's recentsAdapter field,
   * not in a field named after its type.
   */
  private final Provider<NovelsAdapter> recentsAdapterProvider;

  private final Provider<BannersAdapter> bannersAdapterProvider;

  private final Provider<YearsAdapter> yearsAdapterProvider;

  private final Provider<WatchingViewModel> watchingViewModelProvider;

  private final Provider<UserUtils> userUtilsProvider;

  /**
   * Only keeps the providers and calls none of them, so no dependency is built until injectMembers
   * runs.
   */
  public HomeFragment_MembersInjector(Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      Provider<HomeViewModel> homeViewModelProvider, Provider<GenresAdapter> genresAdapterProvider,
      Provider<SectionsAdapter> sectionsAdapterProvider,
      Provider<NovelsViewModel> novelsViewModelProvider,
      Provider<NovelsAdapter> recentsAdapterProvider, Provider<BannersAdapter> bannersAdapterProvider,
      Provider<YearsAdapter> yearsAdapterProvider,
      Provider<WatchingViewModel> watchingViewModelProvider,
      Provider<UserUtils> userUtilsProvider) {
    this.dataUtilsProvider = dataUtilsProvider;
    this.popupAppGlobalMessagesProvider = popupAppGlobalMessagesProvider;
    this.homeViewModelProvider = homeViewModelProvider;
    this.genresAdapterProvider = genresAdapterProvider;
    this.sectionsAdapterProvider = sectionsAdapterProvider;
    this.novelsViewModelProvider = novelsViewModelProvider;
    this.recentsAdapterProvider = recentsAdapterProvider;
    this.bannersAdapterProvider = bannersAdapterProvider;
    this.yearsAdapterProvider = yearsAdapterProvider;
    this.watchingViewModelProvider = watchingViewModelProvider;
    this.userUtilsProvider = userUtilsProvider;
  }

  /**
   * Factory for callers that already hold dagger.internal.Provider instances; they are passed
   * straight through in the same positional order.
   */
  public static MembersInjector<HomeFragment> create(Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      Provider<HomeViewModel> homeViewModelProvider, Provider<GenresAdapter> genresAdapterProvider,
      Provider<SectionsAdapter> sectionsAdapterProvider,
      Provider<NovelsViewModel> novelsViewModelProvider,
      Provider<NovelsAdapter> recentsAdapterProvider, Provider<BannersAdapter> bannersAdapterProvider,
      Provider<YearsAdapter> yearsAdapterProvider,
      Provider<WatchingViewModel> watchingViewModelProvider, Provider<UserUtils> userUtilsProvider) {
    return new HomeFragment_MembersInjector(dataUtilsProvider, popupAppGlobalMessagesProvider, homeViewModelProvider, genresAdapterProvider, sectionsAdapterProvider, novelsViewModelProvider, recentsAdapterProvider, bannersAdapterProvider, yearsAdapterProvider, watchingViewModelProvider, userUtilsProvider);
  }

  /**
   * Overload for javax.inject.Provider arguments. Each one is adapted with
   * Providers.asDaggerProvider before it reaches the constructor, so both create methods give
   * equivalent injectors.
   */
  public static MembersInjector<HomeFragment> create(
      javax.inject.Provider<DataUtils> dataUtilsProvider,
      javax.inject.Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      javax.inject.Provider<HomeViewModel> homeViewModelProvider,
      javax.inject.Provider<GenresAdapter> genresAdapterProvider,
      javax.inject.Provider<SectionsAdapter> sectionsAdapterProvider,
      javax.inject.Provider<NovelsViewModel> novelsViewModelProvider,
      javax.inject.Provider<NovelsAdapter> recentsAdapterProvider,
      javax.inject.Provider<BannersAdapter> bannersAdapterProvider,
      javax.inject.Provider<YearsAdapter> yearsAdapterProvider,
      javax.inject.Provider<WatchingViewModel> watchingViewModelProvider,
      javax.inject.Provider<UserUtils> userUtilsProvider) {
    return new HomeFragment_MembersInjector(Providers.asDaggerProvider(dataUtilsProvider), Providers.asDaggerProvider(popupAppGlobalMessagesProvider), Providers.asDaggerProvider(homeViewModelProvider), Providers.asDaggerProvider(genresAdapterProvider), Providers.asDaggerProvider(sectionsAdapterProvider), Providers.asDaggerProvider(novelsViewModelProvider), Providers.asDaggerProvider(recentsAdapterProvider), Providers.asDaggerProvider(bannersAdapterProvider), Providers.asDaggerProvider(yearsAdapterProvider), Providers.asDaggerProvider(watchingViewModelProvider), Providers.asDaggerProvider(userUtilsProvider));
  }

  /**
   * Sets the two base-level members first, then the HomeFragment members in field order. Each line
   * calls get() once, so one call resolves every dependency exactly once.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    // The setters for these two members live in BaseFragment_MembersInjector rather than here, so
    // the values are handed over to it.
    BaseFragment_MembersInjector.injectDataUtils(instance, dataUtilsProvider.get());
    BaseFragment_MembersInjector.injectPopupAppGlobalMessages(instance, popupAppGlobalMessagesProvider.get());
    injectHomeViewModel(instance, homeViewModelProvider.get());
    injectGenresAdapter(instance, genresAdapterProvider.get());
    injectSectionsAdapter(instance, sectionsAdapterProvider.get());
    injectNovelsViewModel(instance, novelsViewModelProvider.get());
    // The recents provider fills the fragment's recentsAdapter field, whose type is NovelsAdapter.
    injectRecentsAdapter(instance, recentsAdapterProvider.get());
    injectBannersAdapter(instance, bannersAdapterProvider.get());
    injectYearsAdapter(instance, yearsAdapterProvider.get());
    injectWatchingViewModel(instance, watchingViewModelProvider.get());
    injectUserUtils(instance, userUtilsProvider.get());
  }

  /**
   * Each static setter assigns one field with no null check, so a null argument leaves that field
   * null. Because they are public and static, one field can be set without building an injector.
   */
  public static void injectHomeViewModel(HomeFragment instance, HomeViewModel homeViewModel) {
    instance.homeViewModel = homeViewModel;
  }

  public static void injectGenresAdapter(HomeFragment instance, GenresAdapter genresAdapter) {
    instance.genresAdapter = genresAdapter;
  }

  public static void injectSectionsAdapter(HomeFragment instance, SectionsAdapter sectionsAdapter) {
    instance.sectionsAdapter = sectionsAdapter;
  }

  public static void injectNovelsViewModel(HomeFragment instance, NovelsViewModel novelsViewModel) {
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

  public static void injectUserUtils(HomeFragment instance, UserUtils userUtils) {
    instance.userUtils = userUtils;
  }
}
