/*
 * Dagger factory for OptionUrlsAdapter, which needs no dependencies: create returns one shared
 * factory from a lazily loaded holder class, and get builds a new adapter on every call.
 */
package com.jalraren.brnovelas.ui.adapter;

import dagger.internal.Factory;

public final class OptionUrlsAdapter_Factory implements Factory<OptionUrlsAdapter> {
  @Override
  public OptionUrlsAdapter get() {
    return newInstance();
  }

  public static OptionUrlsAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OptionUrlsAdapter newInstance() {
    return new OptionUrlsAdapter();
  }

  private static final class InstanceHolder {
    static final OptionUrlsAdapter_Factory INSTANCE = new OptionUrlsAdapter_Factory();
  }
}
