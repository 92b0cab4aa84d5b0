package com.jalraren.brnovelas.data;

import com.jalraren.brnovelas.data.model.entity.MoreTypeModel;

/**
 * Click listener for list items. Only onItemClick must be implemented, so it can be a lambda or
 * method reference; the other actions are no-ops unless the caller overrides them.
 */
public interface DataItemClickListener<T> {

    void onItemClick(T item);

    default void onDeleteClick(T item) {
    }

    /**
     * The "load more" entry of a section was tapped.
     */
    default void onLoadMoreClick(MoreTypeModel moreTypeModel) {
    }

    default void onEpisodeToggleClick(T item, int position) {
    }

    default void onToggleReportedNovelClick(T item, int position) {
    }

    default void onTranslateClick(T item, int position) {
    }

    /**
     * action is "like" or "deslike".
     */
    default void updateEpisodeLikeOrDeslikeClick(T item, String action, int position) {
    }
}
