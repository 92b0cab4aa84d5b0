/*
 * Supplies the DiffUtil.ItemCallback for ListNovelModel items by delegating to
 * SingletonModule.providerNovelDiffUtilCallback and rejecting null. With no constructor
 * dependencies, it is exposed as a single, lazily built instance.
 */
package com.jalraren.brnovelas.data.di;

import androidx.recyclerview.widget.DiffUtil;

import com.jalraren.brnovelas.data.model.entity.ListNovelModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingletonModule_ProviderNovelDiffUtilCallbackFactory implements Factory<DiffUtil.ItemCallback<ListNovelModel>> {
  @Override
  public DiffUtil.ItemCallback<ListNovelModel> get() {
    return providerNovelDiffUtilCallback();
  }

  public static SingletonModule_ProviderNovelDiffUtilCallbackFactory create() {
    // Class initialization of InstanceHolder creates INSTANCE once, on first access, without
    // explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static DiffUtil.ItemCallback<ListNovelModel> providerNovelDiffUtilCallback() {
    return Preconditions.checkNotNullFromProvides(SingletonModule.providerNovelDiffUtilCallback());
  }

  private static final class InstanceHolder {
    static final SingletonModule_ProviderNovelDiffUtilCallbackFactory INSTANCE = new SingletonModule_ProviderNovelDiffUtilCallbackFactory();
  }
}
