/*
 * A predicate over entries: it is built once from the caller and the application's trusted apps,
 * then asks the parsed matcher whether each entry matches, given that entry's recorded uses and
 * the current settings.
 */
package unnamed;

import com.zaltalix.android.ZaltaLixApplication;

import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

/** Kind 16: whether an entry belongs to the caller, by the same rule as the activity's match list. */
public final class TripleCapture implements Function1 {
    private final SiteMatcher site;
    private final Map uses;
    private final ZaltaLixApplication application;

    public TripleCapture(CallerInfo caller, Map uses, ZaltaLixApplication application, byte kind) {
        // Parsing happens only here, so trusted apps are read once per instance.
        this.site = RequestParser.parse(caller, application.getTrustedApps());
        this.uses = uses;
        this.application = application;
    }

    @Override
    public Object invoke(Object item) {
        EntryData entry = (EntryData) item;
        // An entry with no recorded uses is matched against an empty list rather than null.
        List entryUses = (List) uses.get(entry.name);
        return site.matches(entry, entryUses == null ? EmptyList.INSTANCE : entryUses, application.getSettings());
    }
}
