/*
 * Supplies GenresAdapter for injection: create hands out one shared factory kept in a lazily
 * loaded holder class, and each get builds a new adapter, as its constructor needs no
 * dependencies.
 */
package com.jalraren.brnovelas.ui.adapter;

import dagger.internal.Factory;

public final class GenresAdapter_Factory implements Factory<GenresAdapter> {
  @Override
  public GenresAdapter get() {
    return newInstance();
  }

  public static GenresAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GenresAdapter newInstance() {
    return new GenresAdapter();
  }

  private static final class InstanceHolder {
    static final GenresAdapter_Factory INSTANCE = new GenresAdapter_Factory();
  }
}
