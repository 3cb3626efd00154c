/*
 * Turns a vault item and the autofill ids of a screen's username and password fields into a
 * Dataset. Each id is mapped to the item's matching value, and the map becomes the dataset's
 * values under a one-line presentation.
 */
package unnamed;

import android.content.Context;
import android.service.autofill.Dataset;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;
import android.widget.RemoteViews;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The dataset AutofillActivity returns to the system, shown as one row with the entry's name. */
public final class DatasetBuilder {
    private DatasetBuilder() {
    }

    public static Dataset build(Context context, VaultItem item, List usernameIds, List passwordIds) {
        // Keeps insertion order. An id found in both lists ends up with the password, because the
        // later put overwrites.
        LinkedHashMap values = new LinkedHashMap();
        for (Object id : usernameIds) {
            values.put(id, item.username);
        }
        for (Object id : passwordIds) {
            values.put(id, item.password);
        }
        return build(context, item.name, item.username, values);
    }

    public static Dataset build(Context context, String title, String subtitle, Map values) {
        // simple_list_item_1 has the single text1 view, so only the title appears.
        RemoteViews row = new RemoteViews(context.getPackageName(), android.R.layout.simple_list_item_1);
        row.setTextViewText(android.R.id.text1, title);
        Dataset.Builder builder = new Dataset.Builder(row);
        for (Object e : values.entrySet()) {
            Map.Entry entry = (Map.Entry) e;
            // Each value is cast to String and wrapped as a text value for its id.
            builder.setValue((AutofillId) entry.getKey(), AutofillValue.forText((String) entry.getValue()));
        }
        return builder.build();
    }
}
