package unnamed;

import java.util.List;
import java.util.Map;

/**
 * An import plan as the native preview/replan JSON gives it; error is null when the file was read. It is
 * the ErrorState CallbackDispatcher 13 reads from the preview's state.
 */
public final class ImportInfo extends ErrorState {
    public final List summaryLines;
    public final List entryNames;
    public final List passkeyNames;
    public final int newEntryCount;
    public final int newPasskeyCount;
    public final String commitLabel;

    public ImportInfo(String error, List summaryLines, List entryNames, List passkeyNames, int newEntryCount, int newPasskeyCount, String commitLabel) {
        super(error);
        this.summaryLines = summaryLines;
        this.entryNames = entryNames;
        this.passkeyNames = passkeyNames;
        this.newEntryCount = newEntryCount;
        this.newPasskeyCount = newPasskeyCount;
        this.commitLabel = commitLabel;
    }

    public static ImportInfo fromJson(String json) {
        Map root = JsonMaps.parseObject(json);
        // Only a present string is an error: the screen shows the plan when error is null.
        Object error = root == null ? null : root.get("error");
        return new ImportInfo(error instanceof String ? (String) error : null, JsonMaps.getStringList(root, "summaryLines"),
                JsonMaps.getStringList(root, "entryNames"), JsonMaps.getStringList(root, "passkeyNames"),
                JsonMaps.getInt(root, "newEntryCount"), JsonMaps.getInt(root, "newPasskeyCount"), JsonMaps.getString(root, "commitLabel"));
    }
}
