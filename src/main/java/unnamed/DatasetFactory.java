package unnamed;

import android.content.Context;
import android.content.Intent;
import android.service.autofill.Dataset;
import android.view.autofill.AutofillId;
import android.widget.RemoteViews;

import java.util.List;

/** The rows the autofill service offers: an entry to fill, or an action that opens AutofillActivity. */
public final class DatasetFactory {
    private DatasetFactory() {
    }

    public static Dataset buildEntry(Context context, VaultItem item, List usernameIds, List passwordIds) {
        return DatasetBuilder.build(context, item, usernameIds, passwordIds);
    }

    /** The fields get no value: the system fills them with the dataset the activity returns. */
    public static Dataset buildIntentEntry(Context context, String title, String subtitle, List ids, Intent intent) {
        // The two-line list item may not be used in RemoteViews: the site goes on a second line.
        RemoteViews row = new RemoteViews(context.getPackageName(), android.R.layout.simple_list_item_1);
        row.setTextViewText(android.R.id.text1, title + "\n" + subtitle);
        Dataset.Builder builder = new Dataset.Builder(row);
        for (Object id : ids) {
            builder.setValue((AutofillId) id, null);
        }
        // 335544320 is FLAG_CANCEL_CURRENT | FLAG_IMMUTABLE, as for the save screen.
        builder.setAuthentication(PendingIntents.activity(context, intent, 335544320).getIntentSender());
        return builder.build();
    }
}
