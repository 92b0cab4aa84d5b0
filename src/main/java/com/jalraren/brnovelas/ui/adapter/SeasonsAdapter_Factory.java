/*
 * Dagger factory for SeasonsAdapter with no dependencies: create shares one lazily created factory
 * instance, and get returns a new adapter on each call.
 */
package com.jalraren.brnovelas.ui.adapter;

import dagger.internal.Factory;

public final class SeasonsAdapter_Factory implements Factory<SeasonsAdapter> {
  @Override
  public SeasonsAdapter get() {
    return newInstance();
  }

  public static SeasonsAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SeasonsAdapter newInstance() {
    return new SeasonsAdapter();
  }

  private static final class InstanceHolder {
    static final SeasonsAdapter_Factory INSTANCE = new SeasonsAdapter_Factory();
  }
}
