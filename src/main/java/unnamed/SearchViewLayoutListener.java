/*
 * On every layout change of the observed view, realigns the SearchView's suggestion dropdown with
 * its anchor. The horizontal offset and width are recomputed from the anchor width, the search
 * plate's left padding and the dropdown background's padding. When the view is iconified by
 * default, extra icon space is added.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;

import com.zaltalix.android.R;

public final class SearchViewLayoutListener implements View.OnLayoutChangeListener {
    public final SearchView searchView;

    public SearchViewLayoutListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        SearchView sv = this.searchView;

        AutoCompleteTextView searchSrcText = androidx.appcompat.widget.SearchViewFields.searchSrcText(sv);
        View anchorView = sv.findViewById(searchSrcText.getDropDownAnchor());
        int anchorWidth = anchorView.getWidth();
        // An anchor of width 0 or 1 leaves the dropdown as it is.
        if (anchorWidth > 1) {
            Resources resources = sv.getContext().getResources();
            int seekLocationLeft = sv.findViewById(androidx.appcompat.R.id.search_plate).getPaddingLeft();
            Rect tempRect = new Rect();
            int rtlFlags = RtlHelper.FLAGS;
            int layoutFlags = LayoutHelper.FLAGS;
            int layoutDir = sv.getLayoutDirection();
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
            boolean rtl = layoutDir == 1;
            int suggestionPadding = 0;
            if (sv.isIconfiedByDefault()) {
                int iconWidth = resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_icon_width);
                int textPadding = resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_text_padding_left);
                suggestionPadding = iconWidth + textPadding;
            }

            // Fills tempRect with the background's padding; only left and right are used.
            searchSrcText.getDropDownBackground().getPadding(tempRect);

            int inset = tempRect.left;
            // Left-to-right example: plate padding 16, inset 8 and no icon space give 8; with 40
            // of icon space the result is -32.
            int dropDownLeft = rtl ? -inset : seekLocationLeft - (inset + suggestionPadding);
            searchSrcText.setDropDownHorizontalOffset(dropDownLeft);

            // Example: an anchor of 600, insets of 8 and 8, no icon space and plate padding 16
            // give 600.
            int dropDownWidth = anchorView.getWidth() + tempRect.left + tempRect.right + suggestionPadding - seekLocationLeft;
            searchSrcText.setDropDownWidth(dropDownWidth);
        }
    }
}
