/*
 * Selects the annotations of an AnnotatedText that fall inside a character window, with an
 * optional predicate on each item. A window covering the whole text returns the stored list, or a
 * filtered copy of it, without changing any offsets. Any other window returns new RangedItems
 * clipped to the window and shifted so their offsets count from the window's start.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class AnnotatedRangeFilter {
    public static final AnnotatedText EMPTY_TEXT = new AnnotatedText("");

    /**
     * Returns null for an empty window or when the text has no annotations. Example: window 5..10
     * and an annotation at 3..8 overlap, so the copy gets start coerceIn(3, 5, 10) - 5 = 0 and end
     * coerceIn(8, 5, 10) - 5 = 3.
     */
    public static final List getRangesInRange(AnnotatedText annotatedText, int i, int i2, ItemFilter filter) {
        if (i == i2) {
            return null;
        }
        List list = annotatedText.annotations;
        if (list == null) {
            return null;
        }
        if (i == 0 && i2 >= annotatedText.text.length()) {
            if (filter == null) {
                return list;
            }
            ArrayList arrayList = new ArrayList(list.size());
            int size = list.size();
            for (int i3 = 0; i3 < size; i3++) {
                Object obj = list.get(i3);
                if (((Boolean) filter.invoke(((RangedItem) obj).item)).booleanValue()) {
                    arrayList.add(obj);
                }
            }
            return arrayList;
        }
        ArrayList arrayList2 = new ArrayList(list.size());
        int size2 = list.size();
        for (int i4 = 0; i4 < size2; i4++) {
            RangedItem rangedItem = (RangedItem) list.get(i4);
            if (filter != null ? ((Boolean) filter.invoke(rangedItem.item)).booleanValue() : true) {
                int i5 = rangedItem.start;
                int i6 = rangedItem.end;
                if (rangesOverlap(i, i2, i5, i6)) {
                    String tag = rangedItem.tag;
                    // The item is cast to RangeAnnotation here, so every item that passes the
                    // filter and overlaps the window must be one.
                    RangeAnnotation annotation = (RangeAnnotation) rangedItem.item;
                    int r = CoroutineUtils.coerceIn(i5, i, i2) - i;
                    int r2 = CoroutineUtils.coerceIn(i6, i, i2) - i;
                    arrayList2.add(new RangedItem(annotation, r, r2, tag));
                }
            }
        }
        return arrayList2;
    }

    // Empty ranges count as overlapping when they start at the same offset.
    public static final boolean rangesOverlap(int i, int i2, int i3, int i4) {
        // Non-empty ranges overlap when each starts before the other ends, so 2..5 and 5..8 do not
        // overlap because 5 < 5 fails.
        return (i == i2 | i3 == i4) & i == i3 | i < i4 & i3 < i2;
    }
}
