/*
 * Dagger factory with no state that returns a new GenresListAdapter from
 * ActivityModule.provideGenresListAdapter on each get().
 */
package com.jalraren.brnovelas.data.di;

import com.jalraren.brnovelas.ui.adapter.GenresListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActivityModule_ProvideGenresListAdapterFactory implements Factory<GenresListAdapter> {
  @Override
  public GenresListAdapter get() {
    return provideGenresListAdapter();
  }

  public static ActivityModule_ProvideGenresListAdapterFactory create() {
    // With no fields to differ, one shared factory serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static GenresListAdapter provideGenresListAdapter() {
    return Preconditions.checkNotNullFromProvides(ActivityModule.provideGenresListAdapter());
  }

  // Loading this nested class on the first create() builds the instance, once, under the class
  // initialisation lock.
  private static final class InstanceHolder {
    static final ActivityModule_ProvideGenresListAdapterFactory INSTANCE = new ActivityModule_ProvideGenresListAdapterFactory();
  }
}
