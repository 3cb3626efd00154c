/*
 * Tests one vault item against the requesting app or site. It passes the item's recorded uses and
 * the application's settings to the site's matcher.
 */
package unnamed;

import android.app.Service;

import com.zaltalix.android.ZaltaLixApplication;

import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

/** Whether an entry belongs to the app or site asking the autofill service (SiteMatcher's rule). */
public final class EntryMatcher implements Function1 {
    private final ResolvedCredentials site;
    private final Map uses;
    private final Service service;

    public EntryMatcher(ResolvedCredentials site, Map uses, Service service, byte kind) {
        this.site = site;
        this.uses = uses;
        this.service = service;
    }

    @Override
    public Object invoke(Object item) {
        VaultItem entry = (VaultItem) item;
        // Items with no uses recorded under their name are matched with an empty list instead of
        // null.
        List entryUses = (List) uses.get(entry.name);
        // The settings are read again on every call, from the service's application.
        return site.matches(entry, entryUses == null ? EmptyList.INSTANCE : entryUses,
                ((ZaltaLixApplication) ContextUtils.applicationOf(service)).getSettings());
    }
}
