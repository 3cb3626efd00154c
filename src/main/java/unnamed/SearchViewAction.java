/*
 * Runs one action on a SearchView: kind 0 updates its focused state, and any other kind releases
 * its suggestions adapter's cursor when SearchViewFields.isSuggestionsAdapter accepts that
 * adapter.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

public final class SearchViewAction implements Runnable {
    public final byte kind;
    public final SearchView searchView;

    public SearchViewAction(SearchView searchView, byte kind) {
        this.kind = kind;
        this.searchView = searchView;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        SearchView searchView = this.searchView;
        switch(kind) {
            case 0: {
                androidx.appcompat.widget.SearchViewFields.updateFocusedState(searchView);
                return;
            }
            default: {
                androidx.cursoradapter.widget.CursorAdapter adapter = searchView.getSuggestionsAdapter();
                if(androidx.appcompat.widget.SearchViewFields.isSuggestionsAdapter(adapter)) {
                    // Passing null to CursorAdapter.changeCursor drops the current cursor, and
                    // CursorAdapter closes the old one.
                    adapter.changeCursor(null);
                }

                return;
            }
        }
    }
}
