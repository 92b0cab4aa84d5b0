/*
 * Dagger factory for YearsAdapter with no dependencies: create returns a single lazily built
 * factory instance, and get makes a new adapter each time.
 */
package com.jalraren.brnovelas.ui.adapter;

import dagger.internal.Factory;

public final class YearsAdapter_Factory implements Factory<YearsAdapter> {
  @Override
  public YearsAdapter get() {
    return newInstance();
  }

  public static YearsAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static YearsAdapter newInstance() {
    return new YearsAdapter();
  }

  private static final class InstanceHolder {
    static final YearsAdapter_Factory INSTANCE = new YearsAdapter_Factory();
  }
}
