package androidx.appcompat.widget;

import android.view.View;

/** Reads SearchView's package-private fields for the first commit's copy of its listeners. */
public final class SearchViewFields {
    public static View.OnFocusChangeListener queryTextFocusListener(SearchView searchView) {
        return searchView.mOnQueryTextFocusChangeListener;
    }

    public static android.widget.AutoCompleteTextView searchSrcText(SearchView searchView) {
        return searchView.mSearchSrcTextView;
    }

    public static void updateFocusedState(SearchView searchView) {
        searchView.updateFocusedState();
    }

    /** Whether the adapter is SearchView's own suggestions adapter (package-private class). */
    public static boolean isSuggestionsAdapter(Object adapter) {
        return adapter instanceof SuggestionsAdapter;
    }
}
