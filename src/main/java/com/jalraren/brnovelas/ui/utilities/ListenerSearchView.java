/*
 * Wires a menu item's SearchView to a Callback. It sets the search hint, forwards text changes and
 * submits, and gives the input field the Montserrat font. Call attach after the menu is inflated.
 * A null context or item does nothing, and any failure, such as an action view that is not a
 * SearchView, is printed and ignored.
 */
package com.jalraren.brnovelas.ui.utilities;

import android.content.Context;
import android.graphics.Typeface;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.res.ResourcesCompat;

import com.zenverix.doramas.R;

public class ListenerSearchView {

    private final Callback callback;

    public ListenerSearchView(Callback callback) {
        this.callback = callback;
    }

    public void attach(Context context, MenuItem item) {

        if (context == null || item == null) {
            return;
        }

        try {
            final SearchView searchView = (SearchView) item.getActionView();
            searchView.setQueryHint(context.getResources().getString(R.string.search));
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Focus is cleared and the item collapsed before the callback runs, so the
                    // search field is already closed when the query is handled.
                    searchView.clearFocus();
                    item.collapseActionView();
                    callback.onQueryTextSubmit(query);
                    // Returning true tells SearchView the event is handled, so it skips its own
                    // default submit action.
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    callback.onQueryTextChange(newText);
                    return true;
                }

            });

            final Typeface font1 = ResourcesCompat.getFont(context, R.font.montserrat);
            ((TextView) searchView.findViewById(androidx.appcompat.R.id.search_src_text)).setTypeface(font1);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface Callback {

        /**
         * Both methods default to doing nothing, so a caller overrides only the ones it needs.
         */
        default void onQueryTextSubmit(String query) {

        }

        default void onQueryTextChange(String newText) {

        }
    }
}
