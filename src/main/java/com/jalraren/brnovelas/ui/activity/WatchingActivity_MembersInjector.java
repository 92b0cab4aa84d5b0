/*
 * Fills a WatchingActivity's injected fields from three stored providers. injectMembers first sets
 * the two BaseActivity fields through BaseActivity_MembersInjector, then the activity's own
 * watchingViewModel. Each provider is asked for its value at the moment of injection.
 */
package com.jalraren.brnovelas.ui.activity;

import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.utilities.PopupAppGlobalMessages;
import com.jalraren.brnovelas.ui.viewmodel.WatchingViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class WatchingActivity_MembersInjector implements MembersInjector<WatchingActivity> {
  private final Provider<DataUtils> dataUtilsProvider;

  private final Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider;

  private final Provider<WatchingViewModel> watchingViewModelProvider;

  public WatchingActivity_MembersInjector(Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      Provider<WatchingViewModel> watchingViewModelProvider) {
    this.dataUtilsProvider = dataUtilsProvider;
    this.popupAppGlobalMessagesProvider = popupAppGlobalMessagesProvider;
    this.watchingViewModelProvider = watchingViewModelProvider;
  }

  public static MembersInjector<WatchingActivity> create(Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      Provider<WatchingViewModel> watchingViewModelProvider) {
    return new WatchingActivity_MembersInjector(dataUtilsProvider, popupAppGlobalMessagesProvider, watchingViewModelProvider);
  }

  /**
   * Works like the other create, but wraps each javax.inject.Provider with
   * Providers.asDaggerProvider to match the constructor's parameter types.
   */
  public static MembersInjector<WatchingActivity> create(
      javax.inject.Provider<DataUtils> dataUtilsProvider,
      javax.inject.Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider,
      javax.inject.Provider<WatchingViewModel> watchingViewModelProvider) {
    return new WatchingActivity_MembersInjector(Providers.asDaggerProvider(dataUtilsProvider), Providers.asDaggerProvider(popupAppGlobalMessagesProvider), Providers.asDaggerProvider(watchingViewModelProvider));
  }

  @Override
  public void injectMembers(WatchingActivity instance) {
    // Calls get() once per field, in fixed order; if a provider throws, the fields after it stay
    // unset.
    BaseActivity_MembersInjector.injectDataUtils(instance, dataUtilsProvider.get());
    BaseActivity_MembersInjector.injectPopupAppGlobalMessages(instance, popupAppGlobalMessagesProvider.get());
    injectWatchingViewModel(instance, watchingViewModelProvider.get());
  }

  /**
   * Assigns the field directly, which requires watchingViewModel to be non-private and in this
   * package; because the method is static, it can set that one field without building an injector.
   */
  public static void injectWatchingViewModel(WatchingActivity instance,
      WatchingViewModel watchingViewModel) {
    instance.watchingViewModel = watchingViewModel;
  }
}
