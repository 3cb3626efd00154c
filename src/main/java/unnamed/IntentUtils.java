/*
 * Reads an intent's parcelable list extra through Icons.getStringListExtra, which returns an empty
 * list when the extra is absent.
 */
package unnamed;

public final class IntentUtils {
    private IntentUtils() {
    }

    public static java.util.List getStringList(android.content.Intent intent, String key) {
        return Icons.getStringListExtra(intent, key);
    }
}
