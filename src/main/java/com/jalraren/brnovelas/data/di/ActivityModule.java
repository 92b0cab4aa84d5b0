/*
 * Dagger module that supplies the list adapters and UI helpers used by activities. No method has a
 * scope, so each injection gets a new instance. Adapters that diff their lists get a
 * DiffUtil.ItemCallback for their item type plus DataUtils, and both come from other bindings in
 * the graph.
 */
package com.jalraren.brnovelas.data.di;

import android.app.Activity;

import androidx.recyclerview.widget.DiffUtil;

import com.jalraren.brnovelas.data.model.entity.EpisodeModel;
import com.jalraren.brnovelas.data.model.entity.ListNovelModel;
import com.jalraren.brnovelas.data.model.entity.ListRequestModel;
import com.jalraren.brnovelas.ui.adapter.BannersAdapter;
import com.jalraren.brnovelas.ui.adapter.EpisodesAdapter;
import com.jalraren.brnovelas.ui.adapter.GenresAdapter;
import com.jalraren.brnovelas.ui.adapter.GenresListAdapter;
import com.jalraren.brnovelas.ui.adapter.NovelsAdapter;
import com.jalraren.brnovelas.ui.adapter.RequestAdapter;
import com.jalraren.brnovelas.ui.adapter.SeasonsAdapter;
import com.jalraren.brnovelas.ui.adapter.SectionsAdapter;
import com.jalraren.brnovelas.ui.adapter.YearsAdapter;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.utilities.LoadingDialogUtils;
import com.jalraren.brnovelas.ui.utilities.PopupAppGlobalMessages;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    /**
     * NovelsAdapter and SectionsAdapter both take the ListNovelModel callback, so one binding of
     * that type serves both.
     */
    @Provides
    static NovelsAdapter provideNovelsAdapter(DiffUtil.ItemCallback<ListNovelModel> callback, DataUtils dataUtils) {
        return new NovelsAdapter(callback, dataUtils);
    }

    /**
     * Adapters with no dependencies are built with no arguments.
     */
    @Provides
    static GenresListAdapter provideGenresListAdapter() {
        return new GenresListAdapter();
    }

    @Provides
    static GenresAdapter provideGenresAdapter() {
        return new GenresAdapter();
    }

    @Provides
    static YearsAdapter provideYearsAdapter() {
        return new YearsAdapter();
    }

    @Provides
    static SectionsAdapter provideSectionsAdapter(DiffUtil.ItemCallback<ListNovelModel> callback, DataUtils dataUtils) {
        return new SectionsAdapter(callback, dataUtils);
    }

    @Provides
    static SeasonsAdapter provideSeasonsAdapter() {
        return new SeasonsAdapter();
    }

    /**
     * The parameters come in the reverse of the constructor's order; Dagger matches them by type,
     * so only the call itself must keep the constructor's order.
     */
    @Provides
    static EpisodesAdapter provideEpisodesAdapter(DataUtils dataUtils, DiffUtil.ItemCallback<EpisodeModel> callback) {
        return new EpisodesAdapter(callback, dataUtils);
    }

    @Provides
    static RequestAdapter provideRequestAdapter(DiffUtil.ItemCallback<ListRequestModel> callback, DataUtils dataUtils) {
        return new RequestAdapter(callback, dataUtils);
    }

    @Provides
    static BannersAdapter provideBannersAdapter(DataUtils dataUtils) {
        return new BannersAdapter(dataUtils);
    }

    /**
     * Depends on the Activity bound in the graph, so this binding works only in a component that
     * provides one.
     */
    @Provides
    static LoadingDialogUtils provideLoadingDialogUtils(Activity activity) {
        return new LoadingDialogUtils(activity);
    }

    @Provides
    static PopupAppGlobalMessages providePopupAppGlobalMessages() {
        return new PopupAppGlobalMessages();
    }

}
