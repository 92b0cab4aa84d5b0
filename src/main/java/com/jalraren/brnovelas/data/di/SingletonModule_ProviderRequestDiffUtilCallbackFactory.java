/*
 * Supplies the DiffUtil.ItemCallback that compares ListRequestModel entries, obtained from
 * SingletonModule.providerRequestDiffUtilCallback and checked for null. Having no dependencies,
 * the factory is a single instance reached through create().
 */
package com.jalraren.brnovelas.data.di;

import androidx.recyclerview.widget.DiffUtil;

import com.jalraren.brnovelas.data.model.entity.ListRequestModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingletonModule_ProviderRequestDiffUtilCallbackFactory implements Factory<DiffUtil.ItemCallback<ListRequestModel>> {
  @Override
  public DiffUtil.ItemCallback<ListRequestModel> get() {
    return providerRequestDiffUtilCallback();
  }

  public static SingletonModule_ProviderRequestDiffUtilCallbackFactory create() {
    // Every call returns the same object; InstanceHolder is initialized only when this first runs.
    return InstanceHolder.INSTANCE;
  }

  public static DiffUtil.ItemCallback<ListRequestModel> providerRequestDiffUtilCallback() {
    return Preconditions.checkNotNullFromProvides(SingletonModule.providerRequestDiffUtilCallback());
  }

  private static final class InstanceHolder {
    static final SingletonModule_ProviderRequestDiffUtilCallbackFactory INSTANCE = new SingletonModule_ProviderRequestDiffUtilCallbackFactory();
  }
}
