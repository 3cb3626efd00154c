/*
 * Editor-action listener that resubmits the search view's current query with submit set to true.
 * It reports every action as handled, whatever the action id or key event.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

public final class SearchViewEditorListener implements TextView.OnEditorActionListener {
   public final SearchView searchView;

   public SearchViewEditorListener(SearchView searchView) {
      this.searchView = searchView;
   }

   @Override
   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      this.searchView.setQuery(this.searchView.getQuery(), true);
      return true;
   }
}
