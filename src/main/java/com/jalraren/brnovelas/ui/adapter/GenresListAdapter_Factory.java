/*
 * Supplies GenresListAdapter for injection: create returns one shared factory kept in a lazily
 * loaded holder class, and every get call builds a new adapter with no dependencies.
 */
package com.jalraren.brnovelas.ui.adapter;

import dagger.internal.Factory;

public final class GenresListAdapter_Factory implements Factory<GenresListAdapter> {
  @Override
  public GenresListAdapter get() {
    return newInstance();
  }

  public static GenresListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GenresListAdapter newInstance() {
    return new GenresListAdapter();
  }

  private static final class InstanceHolder {
    static final GenresListAdapter_Factory INSTANCE = new GenresListAdapter_Factory();
  }
}
