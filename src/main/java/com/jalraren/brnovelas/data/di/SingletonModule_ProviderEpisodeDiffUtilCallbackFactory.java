/*
 * Supplies the DiffUtil.ItemCallback that compares EpisodeModel items, taken from
 * SingletonModule.providerEpisodeDiffUtilCallback with a non-null check. The factory has no
 * dependencies, so create() returns one shared instance.
 */
package com.jalraren.brnovelas.data.di;

import androidx.recyclerview.widget.DiffUtil;

import com.jalraren.brnovelas.data.model.entity.EpisodeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingletonModule_ProviderEpisodeDiffUtilCallbackFactory implements Factory<DiffUtil.ItemCallback<EpisodeModel>> {
  @Override
  public DiffUtil.ItemCallback<EpisodeModel> get() {
    return providerEpisodeDiffUtilCallback();
  }

  public static SingletonModule_ProviderEpisodeDiffUtilCallbackFactory create() {
    // The holder class defers building that instance until create() is first called, and class
    // initialization keeps that step thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static DiffUtil.ItemCallback<EpisodeModel> providerEpisodeDiffUtilCallback() {
    return Preconditions.checkNotNullFromProvides(SingletonModule.providerEpisodeDiffUtilCallback());
  }

  private static final class InstanceHolder {
    static final SingletonModule_ProviderEpisodeDiffUtilCallbackFactory INSTANCE = new SingletonModule_ProviderEpisodeDiffUtilCallbackFactory();
  }
}
