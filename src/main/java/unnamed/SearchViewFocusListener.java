/*
 * Forwards focus changes to the search view's query text focus listener when one is set, reporting
 * the search view itself rather than the view whose focus changed.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.SearchView;

public final class SearchViewFocusListener implements View.OnFocusChangeListener {
    public final SearchView searchView;

    public SearchViewFocusListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SearchView searchView = this.searchView;
        View.OnFocusChangeListener listener = androidx.appcompat.widget.SearchViewFields.queryTextFocusListener(searchView);
        if (listener != null) {
            listener.onFocusChange(searchView, hasFocus);
        }
    }
}
