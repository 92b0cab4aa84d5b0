/*
 * Dagger factory for SectionsAdapter, which needs a ListNovelModel DiffUtil callback and
 * DataUtils. It stores both providers without resolving them. get() resolves each one and passes
 * them to ActivityModule.provideSectionsAdapter. The static method adds the non-null check, so the
 * instance path and the static path build the adapter the same way.
 */
package com.jalraren.brnovelas.data.di;

import androidx.recyclerview.widget.DiffUtil;

import com.jalraren.brnovelas.data.model.entity.ListNovelModel;
import com.jalraren.brnovelas.ui.adapter.SectionsAdapter;
import com.jalraren.brnovelas.ui.utilities.DataUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings("rawtypes")
public final class ActivityModule_ProvideSectionsAdapterFactory implements Factory<SectionsAdapter> {
  private final Provider<DiffUtil.ItemCallback<ListNovelModel>> callbackProvider;

  private final Provider<DataUtils> dataUtilsProvider;

  public ActivityModule_ProvideSectionsAdapterFactory(
      Provider<DiffUtil.ItemCallback<ListNovelModel>> callbackProvider,
      Provider<DataUtils> dataUtilsProvider) {
    this.callbackProvider = callbackProvider;
    this.dataUtilsProvider = dataUtilsProvider;
  }

  @Override
  public SectionsAdapter get() {
    // Both providers are resolved on every call, the callback first and then DataUtils, and
    // nothing is cached between calls.
    return provideSectionsAdapter(callbackProvider.get(), dataUtilsProvider.get());
  }

  /**
   * Overload for javax.inject providers: each one is wrapped by Providers.asDaggerProvider, so
   * both create overloads end up storing the same provider type.
   */
  public static ActivityModule_ProvideSectionsAdapterFactory create(
      javax.inject.Provider<DiffUtil.ItemCallback<ListNovelModel>> callbackProvider,
      javax.inject.Provider<DataUtils> dataUtilsProvider) {
    return new ActivityModule_ProvideSectionsAdapterFactory(Providers.asDaggerProvider(callbackProvider), Providers.asDaggerProvider(dataUtilsProvider));
  }

  public static ActivityModule_ProvideSectionsAdapterFactory create(
      Provider<DiffUtil.ItemCallback<ListNovelModel>> callbackProvider,
      Provider<DataUtils> dataUtilsProvider) {
    return new ActivityModule_ProvideSectionsAdapterFactory(callbackProvider, dataUtilsProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so a
   * null adapter never reaches the caller.
   */
  public static SectionsAdapter provideSectionsAdapter(
      DiffUtil.ItemCallback<ListNovelModel> callback, DataUtils dataUtils) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.provideSectionsAdapter(callback, dataUtils));
  }
}
