/*
 * Assigns BaseFragment's two injected fields, dataUtils and popupAppGlobalMessages, from
 * providers. injectMembers pulls one value from each provider per call and passes it to a static
 * setter that writes the package-private field directly. The class is generic over the binding
 * type only to match BaseFragment<B>; the binding itself is never touched.
 */
package com.jalraren.brnovelas.ui.fragment;

import androidx.viewbinding.ViewBinding;

import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.utilities.PopupAppGlobalMessages;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings("unchecked")
public final class BaseFragment_MembersInjector<B extends ViewBinding> implements MembersInjector<BaseFragment<B>> {
  private final Provider<DataUtils> dataUtilsProvider;

  private final Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider;

  public BaseFragment_MembersInjector(Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider) {
    this.dataUtilsProvider = dataUtilsProvider;
    this.popupAppGlobalMessagesProvider = popupAppGlobalMessagesProvider;
  }

  public static <B extends ViewBinding> MembersInjector<BaseFragment<B>> create(
      Provider<DataUtils> dataUtilsProvider,
      Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider) {
    return new BaseFragment_MembersInjector<B>(dataUtilsProvider, popupAppGlobalMessagesProvider);
  }

  /**
   * Overload for javax.inject providers: each is wrapped with Providers.asDaggerProvider so the
   * constructor always receives Dagger providers.
   */
  public static <B extends ViewBinding> MembersInjector<BaseFragment<B>> create(
      javax.inject.Provider<DataUtils> dataUtilsProvider,
      javax.inject.Provider<PopupAppGlobalMessages> popupAppGlobalMessagesProvider) {
    return new BaseFragment_MembersInjector<B>(Providers.asDaggerProvider(dataUtilsProvider), Providers.asDaggerProvider(popupAppGlobalMessagesProvider));
  }

  @Override
  public void injectMembers(BaseFragment<B> instance) {
    injectDataUtils(instance, dataUtilsProvider.get());
    injectPopupAppGlobalMessages(instance, popupAppGlobalMessagesProvider.get());
  }

  /**
   * Public and static so subclass injectors can set the inherited field;
   * CommunityFragment_MembersInjector calls it this way.
   */
  public static <B extends ViewBinding> void injectDataUtils(BaseFragment<B> instance,
      DataUtils dataUtils) {
    instance.dataUtils = dataUtils;
  }

  public static <B extends ViewBinding> void injectPopupAppGlobalMessages(BaseFragment<B> instance,
      PopupAppGlobalMessages popupAppGlobalMessages) {
    instance.popupAppGlobalMessages = popupAppGlobalMessages;
  }
}
