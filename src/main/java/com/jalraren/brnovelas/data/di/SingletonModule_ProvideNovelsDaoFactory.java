package com.jalraren.brnovelas.data.di;

import com.jalraren.brnovelas.data.db.NovelsDao;
import com.jalraren.brnovelas.data.db.NovelsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Takes the DAO from the NovelsDatabase it is given; unlike the other DAOs, this one goes through an
 * injected database.
 */
public final class SingletonModule_ProvideNovelsDaoFactory implements Factory<NovelsDao> {
  private final Provider<NovelsDatabase> databaseProvider;

  public SingletonModule_ProvideNovelsDaoFactory(Provider<NovelsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NovelsDao get() {
    // The database is resolved, and the module method runs again, on every get().
    return provideNovelsDao(databaseProvider.get());
  }

  public static SingletonModule_ProvideNovelsDaoFactory create(
      javax.inject.Provider<NovelsDatabase> databaseProvider) {
    // A javax.inject provider is first adapted to Dagger's Provider type.
    return new SingletonModule_ProvideNovelsDaoFactory(Providers.asDaggerProvider(databaseProvider));
  }

  public static SingletonModule_ProvideNovelsDaoFactory create(
      Provider<NovelsDatabase> databaseProvider) {
    return new SingletonModule_ProvideNovelsDaoFactory(databaseProvider);
  }

  public static NovelsDao provideNovelsDao(NovelsDatabase database) {
    // Throws here if the module method returns null, so a missing DAO shows up at injection time.
    return Preconditions.checkNotNullFromProvides(SingletonModule.provideNovelsDao(database));
  }
}
