package com.jalraren.brnovelas.ui.fragment.interfaces;

import com.jalraren.brnovelas.data.model.entity.ListNovelModel;
import com.jalraren.brnovelas.data.model.entity.MoreTypeModel;
import com.jalraren.brnovelas.ui.utilities.Constants;

/**
 * Navigation requests raised from the home fragment; each method opens one screen for the given
 * item or query.
 */
public interface HomeFragmentCallback {

    void onOpenDetailsActivity(ListNovelModel item);

    void onOpenNovelActivity(Constants.KEY.NovelFindMode mode, String typeId, String title);

    void onOpenLoadMoreActivity(MoreTypeModel moreTypeModel);

}
