/*
 * Dagger factory that supplies the YearsAdapter from ActivityModule. It has no dependencies, so
 * one shared factory object is reused, and each get() calls the module method again.
 */
package com.jalraren.brnovelas.data.di;

import com.jalraren.brnovelas.ui.adapter.YearsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("rawtypes")
public final class ActivityModule_ProvideYearsAdapterFactory implements Factory<YearsAdapter> {
  @Override
  public YearsAdapter get() {
    return provideYearsAdapter();
  }

  public static ActivityModule_ProvideYearsAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static YearsAdapter provideYearsAdapter() {
    return Preconditions.checkNotNullFromProvides(ActivityModule.provideYearsAdapter());
  }

  /**
   * The holder is initialized on first use of INSTANCE, which gives a lazy, single, thread-safe
   * factory through JVM class initialization.
   */
  private static final class InstanceHolder {
    static final ActivityModule_ProvideYearsAdapterFactory INSTANCE = new ActivityModule_ProvideYearsAdapterFactory();
  }
}
