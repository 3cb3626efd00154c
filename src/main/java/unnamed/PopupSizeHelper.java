/*
 * Holds sizing settings for a text host view, with -1 marking the three size values as unset, and
 * offers a helper that cleans an id array.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public final class PopupSizeHelper {
    public int state = 0;
    public final TextHostView host;
    public final Context context;
    public float minSize = -1.0f;
    public float maxSize = -1.0f;
    public float threshold = -1.0f;
    public int[] excludedIds = new int[0];
    public boolean isEnabled = false;

    public PopupSizeHelper(TextHostView host) {
        this.host = host;
        this.context = host.getContext();

        // The chosen implementation object is created and not kept.
        if (Build.VERSION.SDK_INT >= 29) {
            new Api29SizeImpl();
        } else {
            new BaseSizeImpl();
        }
    }

    /**
     * Sorts the caller's array in place, then keeps each positive id once. If nothing was dropped,
     * the same array, now sorted, is returned. Example: {3, 0, 3, 1} sorts to {0, 1, 3, 3} and
     * yields the new array {1, 3}.
     */
    public static int[] distinctPositive(int[] ids) {
        int size = ids.length;
        if (size == 0) return ids;

        Arrays.sort(ids);
        ArrayList uniqueIds = new ArrayList();
        for (int id : ids) {
            // binarySearch is valid here because ids are added in ascending order.
            if (id > 0 && Collections.binarySearch(uniqueIds, Integer.valueOf(id)) < 0) {
                uniqueIds.add(Integer.valueOf(id));
            }
        }
        if (size == uniqueIds.size()) return ids;

        int[] distinctArray = new int[uniqueIds.size()];
        for (int i = 0; i < distinctArray.length; i++) {
            distinctArray[i] = (Integer) uniqueIds.get(i);
        }
        return distinctArray;
    }
}
