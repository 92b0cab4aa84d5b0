/*
 * Fills the injectable fields of a NovelDetailsActivity from eleven providers. injectMembers first
 * sets the two BaseActivity fields through BaseActivity_MembersInjector. It then sets the nine
 * fields declared on NovelDetailsActivity through static methods that each assign a
 * package-visible field directly. One create overload takes dagger providers as they are; the
 * other wraps javax.inject providers before calling the constructor.
 */
package com.jalraren.brnovelas.ui.activity;

import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.adapter.NovelsAdapter;
import com.jalraren.brnovelas.ui.adapter.SeasonsAdapter;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.utilities.LoadingDialogUtils;
import com.jalraren.brnovelas.ui.utilities.PopupAppGlobalMessages;
import com.jalraren.brnovelas.ui.viewmodel.FavoritesViewModel;
import com.jalraren.brnovelas.ui.viewmodel.NovelsViewModel;
import com.jalraren.brnovelas.ui.viewmodel.SeasonsViewModel;
import com.jalraren.brnovelas.ui.viewmodel.UserViewModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings("KotlinInternal")
public final class NovelDetailsActivity_MembersInjector implements MembersInjector<NovelDetailsActivity> {
  /**
   * Feeds BaseActivity's DataUtils field; the subclass's own dataUtils field is filled separately
   * from dataUtilsProvider2.
   */
  private final Provider<DataUtils> dataUtilsProvider;

  /**
   * Feeds the second BaseActivity field, set right after DataUtils in injectMembers.
   */
  private final Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider;

  /**
   * Each view-model provider below fills the NovelDetailsActivity field of the matching type.
   */
  private final Provider<NovelsViewModel> novelsViewModelProvider;

  private final Provider<UserViewModel> userViewModelProvider;

  private final Provider<SeasonsViewModel> seasonsViewModelProvider;

  private final Provider<FavoritesViewModel> favoritesViewModelProvider;

  /**
   * The two adapter providers fill the novelsAdapter and seasonsAdapter fields.
   */
  private final Provider<NovelsAdapter> novelsAdapterProvider;

  private final Provider<SeasonsAdapter> seasonsAdapterProvider;

  private final Provider<UserUtils> userUtilsProvider;

  /**
   * Second Provider<DataUtils>, kept apart from the first because it targets a different field.
   */
  private final Provider<DataUtils> dataUtilsProvider2;

  /**
   * Last constructor parameter, even though its field is written last in injectMembers too.
   */
  private final Provider<LoadingDialogUtils> loadingDialogUtilsProvider;

  /**
   * All eleven parameters are positional, and the two Provider<DataUtils> arguments share a type,
   * so passing them in the wrong order would compile but swap which field each fills.
   */
  public NovelDetailsActivity_MembersInjector(Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      Provider<NovelsViewModel> novelsViewModelProvider,
      Provider<UserViewModel> userViewModelProvider,
      Provider<SeasonsViewModel> seasonsViewModelProvider,
      Provider<FavoritesViewModel> favoritesViewModelProvider,
      Provider<NovelsAdapter> novelsAdapterProvider,
      Provider<SeasonsAdapter> seasonsAdapterProvider, Provider<UserUtils> userUtilsProvider,
      Provider<DataUtils> dataUtilsProvider2,
      Provider<LoadingDialogUtils> loadingDialogUtilsProvider) {
    this.dataUtilsProvider = dataUtilsProvider;
    this.popupAppGlobalMessagesProvider = popupAppGlobalMessagesProvider;
    this.novelsViewModelProvider = novelsViewModelProvider;
    this.userViewModelProvider = userViewModelProvider;
    this.seasonsViewModelProvider = seasonsViewModelProvider;
    this.favoritesViewModelProvider = favoritesViewModelProvider;
    this.novelsAdapterProvider = novelsAdapterProvider;
    this.seasonsAdapterProvider = seasonsAdapterProvider;
    this.userUtilsProvider = userUtilsProvider;
    this.dataUtilsProvider2 = dataUtilsProvider2;
    this.loadingDialogUtilsProvider = loadingDialogUtilsProvider;
  }

  /**
   * Static factory that passes the dagger providers through unchanged in the constructor's order.
   */
  public static MembersInjector<NovelDetailsActivity> create(Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      Provider<NovelsViewModel> novelsViewModelProvider,
      Provider<UserViewModel> userViewModelProvider,
      Provider<SeasonsViewModel> seasonsViewModelProvider,
      Provider<FavoritesViewModel> favoritesViewModelProvider,
      Provider<NovelsAdapter> novelsAdapterProvider,
      Provider<SeasonsAdapter> seasonsAdapterProvider, Provider<UserUtils> userUtilsProvider,
      Provider<DataUtils> dataUtilsProvider2,
      Provider<LoadingDialogUtils> loadingDialogUtilsProvider) {
    return new NovelDetailsActivity_MembersInjector(dataUtilsProvider, popupAppGlobalMessagesProvider, novelsViewModelProvider, userViewModelProvider, seasonsViewModelProvider, favoritesViewModelProvider, novelsAdapterProvider, seasonsAdapterProvider, userUtilsProvider, dataUtilsProvider2, loadingDialogUtilsProvider);
  }

  /**
   * Wraps every javax.inject.Provider with Providers.asDaggerProvider, keeping the same parameter
   * order as the other overload.
   */
  public static MembersInjector<NovelDetailsActivity> create(
      javax.inject.Provider<DataUtils> dataUtilsProvider,
      javax.inject.Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      javax.inject.Provider<NovelsViewModel> novelsViewModelProvider,
      javax.inject.Provider<UserViewModel> userViewModelProvider,
      javax.inject.Provider<SeasonsViewModel> seasonsViewModelProvider,
      javax.inject.Provider<FavoritesViewModel> favoritesViewModelProvider,
      javax.inject.Provider<NovelsAdapter> novelsAdapterProvider,
      javax.inject.Provider<SeasonsAdapter> seasonsAdapterProvider,
      javax.inject.Provider<UserUtils> userUtilsProvider,
      javax.inject.Provider<DataUtils> dataUtilsProvider2,
      javax.inject.Provider<LoadingDialogUtils> loadingDialogUtilsProvider) {
    return new NovelDetailsActivity_MembersInjector(Providers.asDaggerProvider(dataUtilsProvider), Providers.asDaggerProvider(popupAppGlobalMessagesProvider), Providers.asDaggerProvider(novelsViewModelProvider), Providers.asDaggerProvider(userViewModelProvider), Providers.asDaggerProvider(seasonsViewModelProvider), Providers.asDaggerProvider(favoritesViewModelProvider), Providers.asDaggerProvider(novelsAdapterProvider), Providers.asDaggerProvider(seasonsAdapterProvider), Providers.asDaggerProvider(userUtilsProvider), Providers.asDaggerProvider(dataUtilsProvider2), Providers.asDaggerProvider(loadingDialogUtilsProvider));
  }

  @Override
  public void injectMembers(NovelDetailsActivity instance) {
    // Base-class fields are set first, before any NovelDetailsActivity field.
    BaseActivity_MembersInjector.injectDataUtils(instance, dataUtilsProvider.get());
    BaseActivity_MembersInjector.injectPopupAppGlobalMessages(instance, popupAppGlobalMessagesProvider.get());
    // From here on, each call fetches one value with get() and assigns it to a subclass field;
    // whether repeated injections share instances depends on each binding's scope.
    injectNovelsViewModel(instance, novelsViewModelProvider.get());
    injectUserViewModel(instance, userViewModelProvider.get());
    injectSeasonsViewModel(instance, seasonsViewModelProvider.get());
    injectFavoritesViewModel(instance, favoritesViewModelProvider.get());
    injectNovelsAdapter(instance, novelsAdapterProvider.get());
    injectSeasonsAdapter(instance, seasonsAdapterProvider.get());
    injectUserUtils(instance, userUtilsProvider.get());
    // Fills NovelDetailsActivity's own dataUtils field, separate from the BaseActivity one set
    // above.
    injectDataUtils(instance, dataUtilsProvider2.get());
    // The last field written; nothing else in the injection depends on this order.
    injectLoadingDialogUtils(instance, loadingDialogUtilsProvider.get());
  }

  @InjectedFieldSignature("com.jalraren.brnovelas.ui.activity.NovelDetailsActivity.novelsViewModel")
  public static void injectNovelsViewModel(NovelDetailsActivity instance,
      NovelsViewModel novelsViewModel) {
    // Direct assignment is why this field cannot be private in NovelDetailsActivity.
    instance.novelsViewModel = novelsViewModel;
  }

  /**
   * Writes the userViewModel field of NovelDetailsActivity.
   */
  @InjectedFieldSignature("com.jalraren.brnovelas.ui.activity.NovelDetailsActivity.userViewModel")
  public static void injectUserViewModel(NovelDetailsActivity instance,
      UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }

  /**
   * Writes the seasonsViewModel field.
   */
  @InjectedFieldSignature("com.jalraren.brnovelas.ui.activity.NovelDetailsActivity.seasonsViewModel")
  public static void injectSeasonsViewModel(NovelDetailsActivity instance,
      SeasonsViewModel seasonsViewModel) {
    instance.seasonsViewModel = seasonsViewModel;
  }

  /**
   * Writes the favoritesViewModel field.
   */
  @InjectedFieldSignature("com.jalraren.brnovelas.ui.activity.NovelDetailsActivity.favoritesViewModel")
  public static void injectFavoritesViewModel(NovelDetailsActivity instance,
      FavoritesViewModel favoritesViewModel) {
    instance.favoritesViewModel = favoritesViewModel;
  }

  /**
   * Writes the novelsAdapter field with the provided instance.
   */
  @InjectedFieldSignature("com.jalraren.brnovelas.ui.activity.NovelDetailsActivity.novelsAdapter")
  public static void injectNovelsAdapter(NovelDetailsActivity instance, NovelsAdapter novelsAdapter) {
    instance.novelsAdapter = novelsAdapter;
  }

  /**
   * Writes the seasonsAdapter field with the provided instance.
   */
  @InjectedFieldSignature("com.jalraren.brnovelas.ui.activity.NovelDetailsActivity.seasonsAdapter")
  public static void injectSeasonsAdapter(NovelDetailsActivity instance,
      SeasonsAdapter seasonsAdapter) {
    instance.seasonsAdapter = seasonsAdapter;
  }

  /**
   * Writes the userUtils field.
   */
  @InjectedFieldSignature("com.jalraren.brnovelas.ui.activity.NovelDetailsActivity.userUtils")
  public static void injectUserUtils(NovelDetailsActivity instance, UserUtils userUtils) {
    instance.userUtils = userUtils;
  }

  /**
   * Targets NovelDetailsActivity's own dataUtils field, not BaseActivity's.
   */
  @InjectedFieldSignature("com.jalraren.brnovelas.ui.activity.NovelDetailsActivity.dataUtils")
  public static void injectDataUtils(NovelDetailsActivity instance, DataUtils dataUtils) {
    instance.dataUtils = dataUtils;
  }

  /**
   * Writes the loadingDialogUtils field.
   */
  @InjectedFieldSignature("com.jalraren.brnovelas.ui.activity.NovelDetailsActivity.loadingDialogUtils")
  public static void injectLoadingDialogUtils(NovelDetailsActivity instance,
      LoadingDialogUtils loadingDialogUtils) {
    instance.loadingDialogUtils = loadingDialogUtils;
  }
}
