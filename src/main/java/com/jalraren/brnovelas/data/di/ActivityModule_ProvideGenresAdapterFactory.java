/*
 * Dagger factory with no state that builds a new GenresAdapter on each get() through
 * ActivityModule.provideGenresAdapter.
 */
package com.jalraren.brnovelas.data.di;

import com.jalraren.brnovelas.ui.adapter.GenresAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActivityModule_ProvideGenresAdapterFactory implements Factory<GenresAdapter> {
  @Override
  public GenresAdapter get() {
    return provideGenresAdapter();
  }

  public static ActivityModule_ProvideGenresAdapterFactory create() {
    // The factory holds no state, so all callers share one instance.
    return InstanceHolder.INSTANCE;
  }

  public static GenresAdapter provideGenresAdapter() {
    return Preconditions.checkNotNullFromProvides(ActivityModule.provideGenresAdapter());
  }

  // The holder class delays creating that instance until create() is first called, and class
  // initialisation runs that creation only once.
  private static final class InstanceHolder {
    static final ActivityModule_ProvideGenresAdapterFactory INSTANCE = new ActivityModule_ProvideGenresAdapterFactory();
  }
}
