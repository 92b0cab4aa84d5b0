package com.jalraren.brnovelas.ui.activity;

import androidx.viewbinding.ViewBinding;

import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.utilities.PopupAppGlobalMessages;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Writes the two injected fields of BaseActivity; subclass injectors, including MainActivity's in
 * another package, call the static methods below for these fields.
 */
@SuppressWarnings("unchecked")
public final class BaseActivity_MembersInjector<B extends ViewBinding> implements MembersInjector<BaseActivity<B>> {
  private final Provider<DataUtils> dataUtilsProvider;

  private final Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider;

  public BaseActivity_MembersInjector(Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider) {
    this.dataUtilsProvider = dataUtilsProvider;
    this.popupAppGlobalMessagesProvider = popupAppGlobalMessagesProvider;
  }

  public static <B extends ViewBinding> MembersInjector<BaseActivity<B>> create(
      Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider) {
    return new BaseActivity_MembersInjector<B>(dataUtilsProvider, popupAppGlobalMessagesProvider);
  }

  /**
   * Overload for javax.inject providers, wrapped into Dagger providers so both kinds end up in the
   * same constructor.
   */
  public static <B extends ViewBinding> MembersInjector<BaseActivity<B>> create(
      javax.inject.Provider<DataUtils> dataUtilsProvider,
      javax.inject.Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider) {
    return new BaseActivity_MembersInjector<B>(Providers.asDaggerProvider(dataUtilsProvider), Providers.asDaggerProvider(popupAppGlobalMessagesProvider));
  }

  @Override
  public void injectMembers(BaseActivity<B> instance) {
    // Each injection calls get() on both providers, so scoping is decided by the bindings.
    injectDataUtils(instance, dataUtilsProvider.get());
    injectPopupAppGlobalMessages(instance, popupAppGlobalMessagesProvider.get());
  }

  /**
   * Static so subclass injectors can set this base-class field without creating a base injector.
   * The field is package-private, so only this class, in BaseActivity's package, can write it.
   */
  public static <B extends ViewBinding> void injectDataUtils(BaseActivity<B> instance,
      DataUtils dataUtils) {
    instance.dataUtils = dataUtils;
  }

  public static <B extends ViewBinding> void injectPopupAppGlobalMessages(BaseActivity<B> instance,
      PopupAppGlobalMessages popupAppGlobalMessages) {
    instance.popupAppGlobalMessages = popupAppGlobalMessages;
  }
}
