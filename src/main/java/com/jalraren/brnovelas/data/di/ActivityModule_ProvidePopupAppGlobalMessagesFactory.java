/*
 * Dagger factory with no state that creates a new PopupAppGlobalMessages on each get() through
 * ActivityModule.providePopupAppGlobalMessages.
 */
package com.jalraren.brnovelas.data.di;

import com.jalraren.brnovelas.ui.utilities.PopupAppGlobalMessages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActivityModule_ProvidePopupAppGlobalMessagesFactory implements Factory<PopupAppGlobalMessages> {
  @Override
  public PopupAppGlobalMessages get() {
    return providePopupAppGlobalMessages();
  }

  public static ActivityModule_ProvidePopupAppGlobalMessagesFactory create() {
    // The factory has no dependencies or state, so every caller receives the same shared instance.
    return InstanceHolder.INSTANCE;
  }

  // Throws if the module method yields null, so injection sites never receive null.
  public static PopupAppGlobalMessages providePopupAppGlobalMessages() {
    return Preconditions.checkNotNullFromProvides(ActivityModule.providePopupAppGlobalMessages());
  }

  // The holder creates that single instance lazily, on first use of create().
  private static final class InstanceHolder {
    static final ActivityModule_ProvidePopupAppGlobalMessagesFactory INSTANCE = new ActivityModule_ProvidePopupAppGlobalMessagesFactory();
  }
}
