/*
 * Dagger factory that supplies the SeasonsAdapter from ActivityModule. It needs no dependencies,
 * so one shared factory object serves every caller, and each get() calls the module method again.
 */
package com.jalraren.brnovelas.data.di;

import com.jalraren.brnovelas.ui.adapter.SeasonsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("rawtypes")
public final class ActivityModule_ProvideSeasonsAdapterFactory implements Factory<SeasonsAdapter> {
  @Override
  public SeasonsAdapter get() {
    return provideSeasonsAdapter();
  }

  public static ActivityModule_ProvideSeasonsAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SeasonsAdapter provideSeasonsAdapter() {
    return Preconditions.checkNotNullFromProvides(ActivityModule.provideSeasonsAdapter());
  }

  /**
   * The holder class is initialized on first access to INSTANCE, so the factory is created lazily
   * and only once, and JVM class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    static final ActivityModule_ProvideSeasonsAdapterFactory INSTANCE = new ActivityModule_ProvideSeasonsAdapterFactory();
  }
}
