package com.jalraren.brnovelas.ui.utilities;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Endless scroll for a paged list. The caller loads startPage itself; this listener asks for the
 * next page once the last visible row comes within a few rows of the end, and asks again only
 * after that page has grown the list. A page that adds nothing (end of data or a failed request)
 * stops further requests until the list is reset.
 */
public class EndlessRecyclerViewListener extends RecyclerView.OnScrollListener {

    /**
     * Rows left below the last visible one when the next page is requested. Grids multiply it by
     * their span count.
     */
    private static final int VISIBLE_THRESHOLD = 5;

    private final Callback callback;
    private final int startPage;

    private int currentPage;
    private int previousTotalItemCount = 0;
    /**
     * Starts true: the start page is already on its way from the caller.
     */
    private boolean loading = true;

    public EndlessRecyclerViewListener(Callback callback, int startPage) {
        this.callback = callback;
        this.startPage = startPage;
        this.currentPage = startPage;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) return;

        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItemPosition = getLastVisibleItemPosition(layoutManager);
        int threshold = VISIBLE_THRESHOLD * getSpanCount(layoutManager);

        // The list shrank (replaced after a refresh): count pages from the start again, the rows
        // left being the start page arrived.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = startPage;
            previousTotalItemCount = totalItemCount;
            loading = totalItemCount == 0;
        }

        // The requested page arrived.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }

        if (!loading && lastVisibleItemPosition != RecyclerView.NO_POSITION
                && lastVisibleItemPosition + threshold >= totalItemCount) {
            currentPage++;
            loading = true;
            callback.onLoadMore(currentPage);
        }
    }

    private int getLastVisibleItemPosition(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] positions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            int max = RecyclerView.NO_POSITION;
            for (int position : positions) {
                max = Math.max(max, position);
            }
            return max;
        }
        // GridLayoutManager is a LinearLayoutManager.
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        return RecyclerView.NO_POSITION;
    }

    private int getSpanCount(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return 1;
    }

    public interface Callback {
        /**
         * Asks for the given page (startPage + 1, then + 2, ...).
         */
        void onLoadMore(int page);
    }
}
