/*
 * Wraps one native handle and turns each native query or update into typed models. Entry records
 * and sync state travel as positional string arrays. Most other answers are JSON text, parsed into
 * maps and lists and then copied into model objects field by field. When the JSON cannot be used,
 * the method returns an empty or default model: parseObject gives null, a direct parse throws
 * IllegalArgumentException, or the top level has the wrong shape. Array items of the wrong type
 * are dropped one by one rather than failing the call. Result names from native code are
 * upper-cased with Locale.ROOT before they are looked up.
 */
package unnamed;

import kotlin.collections.EmptyIterator;
import kotlin.collections.EmptyList;
import kotlin.Pair;
import com.zaltalix.android.core.Native;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

// The native boundary passes entry data as positional string arrays or JSON text; this file translates those to and from the models.
public final class LanClient {
    /**
     * The native handle, passed as the first argument of every native call in this class; it is
     * fixed at construction.
     */
    public final long handle;
    /** The handle under the name the unlock check reads. */
    public final long path;

    /**
     * Both fields take the same value, so code reading either one sees the same handle.
     */
    public LanClient(long handle) { this.handle = handle; this.path = handle; }

    /**
     * Produces seven positional fields in the order name, username, password, url, notes,
     * favorite, hidden. A flag is sent as "true" when set and as an empty string otherwise, the
     * same non-empty-means-set convention getSyncState reads back.
     */
    public static String[] toFields(EntryData entry) {
        return new String[] { entry.name, entry.username, entry.password, entry.url, entry.notes, entry.favorite ? "true" : "", entry.hidden ? "true" : "" };
    }

    /**
     * Field 0 is upper-cased with Locale.ROOT, so a lower-case kind name matches the constant name
     * whatever the device locale. Field 1 is passed through unchanged. An array shorter than two
     * fields throws ArrayIndexOutOfBoundsException.
     */
    public static SyncResult parseSyncResult(String[] fields) {
        SyncResultKind kind = SyncResultKind.valueOf(fields[0].toUpperCase(Locale.ROOT));
        return new SyncResult(kind, fields[1]);
    }

    // NativeCommandTask reads sync answers under this name.
    public static SyncResult toChange(String[] fields) { return parseSyncResult(fields); }

    /**
     * The native array leaves out the name, which comes from the argument, so its positions are
     * shifted by one against toFields. Elements 0 to 2 must exist, element 3 falls back to an
     * empty string, and elements 4 and 5 become flags only when they equal "true". So a
     * three-element array yields empty notes and both flags false. A null array means there is no
     * such entry, and null is returned.
     */
    public final EntryData getEntry(String name) {
        String[] e = Native.entry(handle, name);
        if (e == null) {
            return null;
        }
        return new EntryData(name, e[0], e[1], e[2], (3 < e.length ? e[3] : ""),
            Equality.areEqual(ArrayHelpers.getOrNull(4, e), "true"), Equality.areEqual(ArrayHelpers.getOrNull(5, e), "true"));
    }

    public final List listEntries() {
        return ArrayHelpers.toList(Native.entryNames(handle));
    }

    // Only held changes with a non-empty key are returned.
    public final List getHeldChanges() {
        // Text that does not parse, or whose top level is not an array, is treated as no held
        // changes. Array items that are not objects are skipped one at a time.
        String json = Native.heldChanges(handle);
        Iterable items;
        try {
            Serializable parsed = new JsonParser(json).parse();
            items = parsed instanceof List ? (List) parsed : null;
        } catch (IllegalArgumentException e) {
            items = null;
        }
        if (items == null) {
            return EmptyList.INSTANCE;
        }
        ArrayList changes = new ArrayList();
        for (Object item : items) {
            Map map = item instanceof Map ? (Map) item : null;
            HeldChange change;
            if (map == null) {
                change = null;
            } else {
                // changes_entry is set only when getBoolean yields Boolean.TRUE, so any other
                // result, null included, leaves it false. fields is read as a string list and
                // every other field as a string.
                change = new HeldChange(JsonMaps.getString(map, "key"), JsonMaps.getString(map, "entry"), JsonMaps.getString(map, "action"),
                    JsonMaps.getString(map, "written_at"), JsonMaps.getString(map, "held_at"), JsonMaps.getString(map, "origin"),
                    Equality.areEqual(JsonMaps.getBoolean(map, "changes_entry"), Boolean.TRUE), JsonMaps.getStringList(map, "fields"),
                    JsonMaps.getString(map, "domain"), JsonMaps.getString(map, "effect"));
            }
            if (change != null) {
                changes.add(change);
            }
        }
        // The key filter runs as a second pass over the already converted changes, so the kept
        // changes follow the order of the JSON array.
        ArrayList keyed = new ArrayList();
        for (Object change : changes) {
            if (((HeldChange) change).key.length() > 0) {
                keyed.add(change);
            }
        }
        return keyed;
    }

    public final UpdateResult updateEntry(EntryData old, EntryData updated, boolean alreadyHave) {
        // Both versions cross the boundary as positional arrays built by toFields, and alreadyHave
        // is passed through untouched. The answer is upper-cased with Locale.ROOT before the
        // UpdateResult lookup.
        String[] o = toFields(old);
        String[] n = toFields(updated);
        return UpdateResult.valueOf(Native.updateEntry(handle, o, n, alreadyHave).toUpperCase(Locale.ROOT));
    }

    public final Map getUses() {
        // An unusable document gives an empty map. Otherwise each string key becomes an entry name
        // mapped to its list of uses, and keys of other types are dropped.
        Map root = JsonMaps.parseObject(Native.uses(handle));
        if (root == null) {
            return EmptyMap.INSTANCE;
        }
        Iterable entries = (Iterable) root.entrySet();
        ArrayList result = new ArrayList();

        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            Pair keyed = null;
            String entryName = key instanceof String ? (String) key : null;
            if (entryName != null) {
                // A value that is not an array still keeps its name, mapped to an empty list, so
                // the name appears even with no recorded uses.
                Iterable parents = value instanceof List ? (List) value : null;
                Iterable empty = EmptyList.INSTANCE;
                if (parents == null) {
                    parents = empty;
                }
                ArrayList inner = new ArrayList();

                for (Object parent : parents) {
                    // Items that are not objects are dropped. For the rest, the certificates array
                    // keeps only its string elements, so ["a", 5, null] becomes ["a"], and a
                    // missing or non-array value gives an empty list.
                    Map useMap = parent instanceof Map ? (Map) parent : null;
                    UseEntry item;
                    if (useMap == null) {
                        item = null;
                    } else {
                        String site = JsonMaps.getString(useMap, "site");
                        String app = JsonMaps.getString(useMap, "app");
                        Object certValue = useMap.get("certificates");
                        Iterable certSource = certValue instanceof List ? (List) certValue : null;
                        if (certSource == null) {
                            certSource = empty;
                        }
                        ArrayList certs = new ArrayList();
                        for (Object cert : certSource) {
                            String certText = cert instanceof String ? (String) cert : null;
                            if (certText != null) {
                                certs.add(certText);
                            }
                        }
                        String used = JsonMaps.getString(useMap, "");
                        String latest = JsonMaps.getString(useMap, "");
                        item = new UseEntry(entryName, site, app, certs, used, latest);
                    }
                    if (item != null) {
                        inner.add(item);
                    }
                }
                keyed = new Pair(entryName, inner);
            }
            if (keyed != null) {
                result.add(keyed);
            }
        }

        // Names cannot repeat here, since they all come from the keys of one JSON object.
        return MapHelpers.toMap(result);
    }

    public final UpdateResult rememberUse(UseEntry use) {
        String entry = use.entry;
        String site = use.site;
        String app = use.app;
        // Certificates are joined with commas into one string, so a list [a, b] crosses the native
        // boundary as "a,b".
        String jCerts = CollectionHelpers.joinToString(use.certificates, ",", null, null, null, 62);
        String converted = Native.rememberUse(this.handle, entry, site, app, jCerts);
        // The answer is upper-cased with Locale.ROOT and then looked up in UpdateResult, as
        // updateEntry does.
        String upper = converted.toUpperCase(Locale.ROOT);

        return UpdateResult.valueOf(upper);
    }

    public final LeakReport getLeaks() {
        // An unusable document gives a default LeakReport. Otherwise per-entry details and summary
        // counts are both read from this one object.
        Map root = JsonMaps.parseObject(Native.leaks(handle));

        if (root == null) {
            return new LeakReport();
        }

        // A pair is kept only when its value is an object and its key a string. A missing entries
        // object gives an empty map rather than null.
        Map mapEntries = JsonMaps.getMap(root, "entries");
        Set entrySet;
        Map entries;
        if (mapEntries != null && (entrySet = mapEntries.entrySet()) != null) {
            ArrayList outputEntries = new ArrayList();

            for (Map.Entry entry : (Iterable<Map.Entry>) entrySet) {
                Object key = entry.getKey();
                Object value = entry.getValue();

                Pair converted = null;
                Map mapObj = value instanceof Map ? (Map) value : null;

                if (mapObj != null) {
                    String name = key instanceof String ? (String) key : null;
                    if (name != null) {
                        boolean rolledOver = Equality.areEqual(JsonMaps.getBoolean(mapObj, "rolled_over"), Boolean.TRUE);
                        String since = JsonMaps.getString(mapObj, "since");
                        String reason = JsonMaps.getString(mapObj, "reason");
                        LeakDetail detail = new LeakDetail(since, reason, rolledOver);
                        converted = new Pair(name, detail);
                    }
                }

                if (converted != null) {
                    outputEntries.add(converted);
                }
            }
            entries = MapHelpers.toMap(outputEntries);
        } else {
            entries = EmptyMap.INSTANCE;
        }

        // These counts come from the top level, so the root rolled_over number is separate from
        // each entry's rolled_over flag read above.
        int total = JsonMaps.getInt(root, "total");
        int rolledOver = JsonMaps.getInt(root, "rolled_over");
        int passkeys = JsonMaps.getInt(root, "passkeys");
        int passkeysDeleted = JsonMaps.getInt(root, "passkeys_deleted");
        String reason = JsonMaps.getString(root, "reason");
        String since = JsonMaps.getString(root, "since");
        boolean dismissed = Equality.areEqual(JsonMaps.getBoolean(root, "dismissed"), Boolean.TRUE);
        return new LeakReport(total, rolledOver, reason, since, dismissed, entries, passkeys, passkeysDeleted);
    }

    // The flat log is split into rows of six fields, each row mapped to one item.
    public final ArrayList getLog() {
        List lines = ArrayHelpers.toList(Native.log(handle));
        Lambdas rowMapper = new Lambdas((byte) 27);

        // Random-access lists are cut into windows by index, with capacity set to the row count
        // rounded up. So 14 fields give 3 rows covering [0,6), [6,12) and a short last row [12,14)
        // of two fields.
        if (lines instanceof RandomAccess) {
            int size = lines.size();
            ArrayList outputLines = new ArrayList(size / 6 + (size % 6 == 0 ? 0 : 1));
            // One slice object is moved to each window in turn and handed to the mapper. Whatever
            // the mapper returns must not rely on the slice after invoke returns, because the next
            // iteration repositions it.
            MovingSubList slice = new MovingSubList(lines);
            // The start >= 0 test ends the loop if start += 6 overflows past Integer.MAX_VALUE.
            for (int start = 0; start >= 0 && start < size; start += 6) {
                int count = size - start;
                if (6 <= count) {
                    count = 6;
                }
                int end = count + start;
                RangeChecks.checkRangeIndexes(start, end, slice.list.size());
                slice.fromIndex = start;
                slice.length = end - start;
                outputLines.add(rowMapper.invoke(slice));
            }
            return outputLines;
        }

        // Other lists are read through a windowed iterator built on the list's own iterator. An
        // empty list skips building it and returns an empty result.
        ArrayList outputLines = new ArrayList();
        Iterator iterator = lines.iterator();
        Iterator rows;
        if (!iterator.hasNext()) {
            rows = EmptyIterator.INSTANCE;
        } else {
            rows = IteratorBuilders.iterator(new WindowedIteratorBlock(iterator, null));
        }
        while (rows.hasNext()) {
            outputLines.add(rowMapper.invoke((List) rows.next()));
        }
        return outputLines;
    }

    public final PasskeyCreation createPasskey(String program, String nonce, String label) {
        // The three arguments go to the native call in the order given, and an unusable answer
        // yields a default PasskeyCreation.
        String creation = Native.passkeyCreation(this.handle, program, nonce, label);
        Map rootMap = JsonMaps.parseObject(creation);

        if (rootMap == null) {
            return new PasskeyCreation();
        }

        String rawStatus = JsonMaps.getString(rootMap, "status");
        // An empty status becomes "failed", so a parsed answer never reports an empty status.
        String statusText = "failed";

        if (rawStatus.length() != 0) {
            statusText = rawStatus;
        }

        // verification_required and replaces become true only when getBoolean yields Boolean.TRUE.
        PasskeyCreation pc = new PasskeyCreation(
            statusText,
            JsonMaps.getString(rootMap, ""),
            JsonMaps.getString(rootMap, "rp_name"),
            JsonMaps.getString(rootMap, "user_name"),
            JsonMaps.getString(rootMap, "display_name"),
            Equality.areEqual(JsonMaps.getBoolean(rootMap, "verification_required"), Boolean.TRUE),
            Equality.areEqual(JsonMaps.getBoolean(rootMap, "replaces"), Boolean.TRUE)
        );

        return pc;
    }

    // Every returned passkey carries the destination reported for the request.
    public final PasskeyRequest requestPasskey(String origin, String cert, String clientData) {
        String response = Native.passkeyRequest(this.handle, origin, cert, clientData);
        // An unparsable answer returns status "failed", an empty destination, no verification
        // required and an empty list.
        Map jmap = JsonMaps.parseObject(response);

        String status = "failed";

        if (jmap == null) {
            return new PasskeyRequest("failed", "", false, EmptyList.INSTANCE);
        }

        String destination = JsonMaps.getString(jmap, "");
        // As in createPasskey, an empty status is replaced by "failed".
        String st = JsonMaps.getString(jmap, "status");

        if (st.length() != 0) {
            status = st;
        }

        boolean verification = Equality.areEqual(JsonMaps.getBoolean(jmap, "verification_required"), Boolean.TRUE);

        Iterable items = JsonMaps.getMapList(jmap, "passkeys");

        // The list is sized up front from the passkeys array through sizeOrDefault.
        ArrayList list = new ArrayList(IterableHelpers.sizeOrDefault(items));

        // Each passkey is rebuilt with every field from toPasskey's result except the second,
        // which is replaced by the request's destination. So all passkeys in one answer share it.
        for (Map item : (Iterable<Map>) items) {
            Passkey passkey = JsonMaps.toPasskey(item);
            list.add(new Passkey(passkey.uid, destination, passkey.rp, passkey.username, passkey.display, passkey.lastUsed,
                passkey.lastRotated, passkey.createdAt, passkey.lastUpdated, passkey.moved, passkey.rotated));
        }

        PasskeyRequest pr = new PasskeyRequest(status, destination, verification, list);
        return pr;
    }

    public final ArrayList getPasskeys() {
        String items = Native.passkeys(this.handle);

        Iterable parts;
        // An answer that fails to parse or is not an array gives an empty list. Items that are not
        // objects are skipped, and so is any item toPasskey turns into null.
        try {
            Serializable parsed = new JsonParser(items).parse();
            parts = parsed instanceof List ? (List) parsed : null;
        } catch (IllegalArgumentException e) {
            parts = null;
        }

        Iterable source = parts == null ? EmptyList.INSTANCE : parts;

        ArrayList list = new ArrayList();

        for (Object item : source) {
            Map map = item instanceof Map ? (Map) item : null;
            Passkey v = map != null ? JsonMaps.toPasskey(map) : null;
            if (v != null) {
                list.add(v);
            }
        }

        return list;
    }

    public final PassphraseStatus getPassphraseStatus() {
        String status = Native.passphraseStatus(this.handle);

        Map rootMap = JsonMaps.parseObject(status);

        // An unusable answer gives a default PassphraseStatus.
        if (rootMap == null) {
            return new PassphraseStatus();
        }

        PassphraseResume resumeState = null;
        // Without a resume object the resume state is passed on as null, not as an empty
        // PassphraseResume.
        Map resumeMap = JsonMaps.getMap(rootMap, "resume");

        if (resumeMap != null) {
            resumeState = new PassphraseResume(
                JsonMaps.getString(resumeMap, "kind"),
                JsonMaps.getString(resumeMap, "lost_name"),
                JsonMaps.getString(resumeMap, ""),
                JsonMaps.getString(resumeMap, "online_id"),
                Equality.areEqual(JsonMaps.getBoolean(resumeMap, "compromised"), Boolean.TRUE),
                Equality.areEqual(JsonMaps.getBoolean(resumeMap, "needs_passphrases"), Boolean.TRUE),
                JsonMaps.getString(resumeMap, "online_name"),
                JsonMaps.getStringList(resumeMap, "other_lan_ids")
            );
        }

        boolean running = Equality.areEqual(JsonMaps.getBoolean(rootMap, "running"), Boolean.TRUE);
        String kind = JsonMaps.getString(rootMap, "kind");
        // An empty kind, as in {"kind":""}, is reported as the change_passphrase action.
        String action = kind.length() == 0 ? "change_passphrase" : kind;
        String phase = JsonMaps.getString(rootMap, "phase");
        String error = JsonMaps.getString(rootMap, "error");
        boolean wrongCurrent = Equality.areEqual(JsonMaps.getBoolean(rootMap, "wrong_current"), Boolean.TRUE);
        boolean wrongPassword = Equality.areEqual(JsonMaps.getBoolean(rootMap, "wrong_password"), Boolean.TRUE);
        boolean throttled = Equality.areEqual(JsonMaps.getBoolean(rootMap, "throttled"), Boolean.TRUE);
        String lostName = JsonMaps.getString(rootMap, "lost_name");
        String onlineName = JsonMaps.getString(rootMap, "online_name");
        List removeNames = JsonMaps.getStringList(rootMap, "remove_names");

        // Each step object becomes one ProgressStep in array order, with kind, state and message
        // read as strings.
        Iterable items = JsonMaps.getMapList(rootMap, "steps");

        ArrayList list = new ArrayList(IterableHelpers.sizeOrDefault(items));

        for (Map item : (Iterable<Map>) items) {
            String st = JsonMaps.getString(item, "kind");
            String state = JsonMaps.getString(item, "state");
            String msg = JsonMaps.getString(item, "message");

            ProgressStep step = new ProgressStep(st, state, msg);

            list.add(step);
        }

        PassphraseStatus result = new PassphraseStatus(
            running,
            action,
            phase,
            error,
            wrongCurrent,
            wrongPassword,
            throttled,
            lostName,
            onlineName,
            removeNames,
            list,
            resumeState
        );
        return result;
    }

    public final RejectedChanges getRejectedChanges() {
        String data = Native.rejectedChanges(this.handle);
        Map map = JsonMaps.parseObject(data);

        // An unusable answer gives a default RejectedChanges.
        if (map == null) {
            return new RejectedChanges();
        }

        String sync_origin = JsonMaps.getString(map, "sync_origin");
        String clock = JsonMaps.getString(map, "clock");
        int refusals = JsonMaps.getInt(map, "refusals");
        // Each change object becomes one RejectedChange in array order, carrying its numeric index
        // alongside the string fields. refusals is a single count taken from the top level.
        Iterable items = JsonMaps.getMapList(map, "changes");

        ArrayList changes = new ArrayList(IterableHelpers.sizeOrDefault(items));
        for (Map map3 : (Iterable<Map>) items) {
            RejectedChange change = new RejectedChange(
                JsonMaps.getString(map3, ""),
                JsonMaps.getInt(map3, "index"),
                JsonMaps.getString(map3, "entry"),
                JsonMaps.getString(map3, "action"),
                JsonMaps.getString(map3, "time"),
                JsonMaps.getString(map3, "reason"),
                JsonMaps.getString(map3, "origin")
            );

            changes.add(change);
        }

        return new RejectedChanges(sync_origin, clock, refusals, changes);
    }

    // The name DeleteFileContinuation reloads the state under.
    public final SyncState currentState() {
        return getSyncState();
    }

    // Fields 10 to 15 are optional; list fields are split into their non-empty parts.
    public final SyncState getSyncState() {
        // Fields 0 to 9 must be present, or indexing throws ArrayIndexOutOfBoundsException. Fields
        // 0, 7 and 9 count as set when their string is non-empty, matching the "true"-or-empty
        // convention of toFields.
        String[] s = Native.syncState(handle);
        boolean loggedIn = s[0].length() > 0;
        String email = s[1];
        String deviceEntry = s[2];
        String lastSync = s[3];
        String lastSyncComplete = s[4];
        String server = s[5];
        String serverError = s[6];
        boolean needsPackagePassphrase = s[7].length() > 0;
        String lastAlarmStatus = s[8];
        boolean lastAlarmDecryptFailed = s[9].length() > 0;
        // Field 10 is split on newlines and empty parts are dropped, so "a\n\nb\n" gives [a, b].
        // An absent field 10 gives an empty list.
        String crowdingText = (String) ArrayHelpers.getOrNull(10, s);
        List entryIssues = EmptyList.INSTANCE;
        List pendingCrowding;
        if (crowdingText != null) {
            ArrayList parts = new ArrayList();
            pendingCrowding = parts;
            for (Object part : StringHelpers.split(crowdingText, new char[]{'\n'})) {
                if (((String) part).length() > 0) {
                    parts.add(part);
                }
            }
        } else {
            pendingCrowding = entryIssues;
        }
        // Fields 11, 12 and 15 fall back to an empty string when the array is shorter.
        String pendingRename = 11 < s.length ? s[11] : "";
        String pendingReseeds = 12 < s.length ? s[12] : "";
        // Each non-empty line of field 13 becomes one EntryIssue. Without field 13, entryIssues
        // stays the empty list it started as.
        String issuesText = (String) ArrayHelpers.getOrNull(13, s);
        if (issuesText != null) {
            ArrayList parts = new ArrayList();
            for (Object part : StringHelpers.split(issuesText, new char[]{'\n'})) {
                if (((String) part).length() > 0) {
                    parts.add(part);
                }
            }
            ArrayList issues = new ArrayList(IterableHelpers.sizeOrDefault(parts));
            for (Object part : parts) {
                String line = (String) part;
                // Both lookups search the same line with the same arguments, so they find one
                // space that splits it. "dup exists" gives name "dup" and message "exists". A line
                // with no space becomes a name with an empty message.
                int space = StringHelpers.indexOf(line, ' ', 0, 6);
                String issueName = space == -1 ? line : line.substring(0, space);
                int messageSpace = StringHelpers.indexOf(line, ' ', 0, 6);
                String message;
                if (messageSpace == -1) {
                    message = "";
                } else {
                    message = line.substring(messageSpace + 1, line.length());
                }
                issues.add(new EntryIssue(issueName, message));
            }
            entryIssues = issues;
        }
        String dataLossText = (String) ArrayHelpers.getOrNull(14, s);
        // Data loss is pending only when field 14 exists and is non-empty.
        boolean pendingDataLoss = dataLossText != null && dataLossText.length() > 0;
        String pendingRollover = 15 < s.length ? s[15] : "";
        return new SyncState(
            loggedIn, email, deviceEntry, lastSync, lastSyncComplete, server, serverError, needsPackagePassphrase,
            lastAlarmStatus, lastAlarmDecryptFailed,
            pendingCrowding, pendingRename, pendingReseeds,
            entryIssues, pendingDataLoss, pendingRollover
        );
    }

    public final LanStatus getLanStatus() {
        String status = Native.lanStatus(this.handle);
        Map root;
        // Text that fails to parse, or is not an object, gives a default LanStatus. So does a
        // parsed status whose running flag is not Boolean.TRUE. Only the full path passes true as
        // the first LanStatus argument.
        try {
            Serializable parsed = new JsonParser(status).parse();
            root = parsed instanceof Map ? (Map) parsed : null;
        } catch (IllegalArgumentException e) {
            root = null;
        }
        if (root == null) {
            return new LanStatus();
        }
        if (!Equality.areEqual(JsonMaps.getBoolean(root, "running"), Boolean.TRUE)) {
            return new LanStatus();
        }
        Map onboarding_source = JsonMaps.getMap(root, "onboarding");
        Map join_source = JsonMaps.getMap(root, "join");
        String membership = JsonMaps.getString(root, "membership");
        String device_id = JsonMaps.getString(root, "device_id");
        String name = JsonMaps.getString(root, "name");
        String fingerprint = JsonMaps.getString(root, "fingerprint");
        Iterable members_source = JsonMaps.getMapList(root, "members");
        // Each member object becomes one LanDeviceEntry in array order. Its booleans are true only
        // for Boolean.TRUE, and platform is read as an int.
        ArrayList members = new ArrayList(IterableHelpers.sizeOrDefault(members_source));
        for (Map item : (Iterable<Map>) members_source) {
            members.add(new LanDeviceEntry(
                JsonMaps.getString(item, ""),
                JsonMaps.getString(item, "name"),
                JsonMaps.getInt(item, "platform"),
                JsonMaps.getString(item, "fingerprint"),
                Equality.areEqual(JsonMaps.getBoolean(item, "self"), Boolean.TRUE),
                Equality.areEqual(JsonMaps.getBoolean(item, "online"), Boolean.TRUE),
                JsonMaps.getString(item, "address"),
                Equality.areEqual(JsonMaps.getBoolean(item, "other_passphrase"), Boolean.TRUE),
                JsonMaps.getString(item, "last_sync"),
                JsonMaps.getString(item, "passphrase_result"),
                JsonMaps.getString(item, "passphrase_message"),
                JsonMaps.getString(item, "online_device"),
                JsonMaps.getString(item, "clock_message"),
                JsonMaps.getString(item, "added_at"),
                JsonMaps.getString(item, "added_by_name"),
                Equality.areEqual(JsonMaps.getBoolean(item, "syncing"), Boolean.TRUE),
                JsonMaps.getString(item, "changes"),
                JsonMaps.getString(item, "last_seen")
            ));
        }
        Iterable removed_source = JsonMaps.getMapList(root, "removed");
        ArrayList removed = new ArrayList(IterableHelpers.sizeOrDefault(removed_source));
        for (Map item : (Iterable<Map>) removed_source) {
            removed.add(new LanRemovedEvent(
                JsonMaps.getString(item, ""),
                JsonMaps.getString(item, "name"),
                JsonMaps.getString(item, "removed_at")
            ));
        }
        // An empty onboarding phase is reported as "off", and the join phase below gets the same
        // fallback.
        String phase = JsonMaps.getString(onboarding_source, "phase");
        if (phase.length() == 0) {
            phase = "off";
        }
        String label = JsonMaps.getString(onboarding_source, "label");
        List addresses = JsonMaps.getStringList(onboarding_source, "addresses");
        int seconds_left = JsonMaps.getInt(onboarding_source, "seconds_left");
        Iterable offers_source = JsonMaps.getMapList(onboarding_source, "offers");
        ArrayList offers = new ArrayList(IterableHelpers.sizeOrDefault(offers_source));
        for (Map item : (Iterable<Map>) offers_source) {
            offers.add(JsonMaps.toRemoteDevice(item));
        }
        // The joiner is converted only when the onboarding object exists and its joiner value is
        // an object; otherwise it stays null.
        Object joiner_obj = onboarding_source == null ? null : onboarding_source.get("joiner");
        Map ja = joiner_obj instanceof Map ? (Map) joiner_obj : null;
        RemoteDevice joiner = ja == null ? null : JsonMaps.toRemoteDevice(ja);
        String code = JsonMaps.getString(onboarding_source, "code");
        int attempts_left = JsonMaps.getInt(onboarding_source, "attempts_left");
        boolean abusive = Equality.areEqual(JsonMaps.getBoolean(onboarding_source, "abusive"), Boolean.TRUE);
        int recent_attempts = JsonMaps.getInt(onboarding_source, "recent_attempts");
        Iterable attempts_source = JsonMaps.getMapList(onboarding_source, "other_attempts");
        ArrayList other_attempts = new ArrayList(IterableHelpers.sizeOrDefault(attempts_source));
        for (Map item : (Iterable<Map>) attempts_source) {
            other_attempts.add(JsonMaps.toRemoteDevice(item));
        }
        int ignored = JsonMaps.getInt(onboarding_source, "ignored");
        String onboarding_result = JsonMaps.getString(onboarding_source, "result");
        LanSyncDeviceState onboarding = new LanSyncDeviceState(
            phase, label, addresses, seconds_left, offers, joiner, code, attempts_left, abusive, recent_attempts, other_attempts, ignored, onboarding_result
        );
        String join_phase = JsonMaps.getString(join_source, "phase");
        if (join_phase.length() == 0) join_phase = "off";
        Iterable servers_source = JsonMaps.getMapList(join_source, "listeners");
        ArrayList servers = new ArrayList(IterableHelpers.sizeOrDefault(servers_source));
        for (Map item : (Iterable<Map>) servers_source) {
            servers.add(new LanListenerInfo(
                JsonMaps.getString(item, "label"),
                JsonMaps.getString(item, "host"),
                Equality.areEqual(JsonMaps.getBoolean(item, "gone"), Boolean.TRUE)
            ));
        }
        boolean crowded = Equality.areEqual(JsonMaps.getBoolean(join_source, "crowded"), Boolean.TRUE);
        String address_error = JsonMaps.getString(join_source, "address_error");
        String listener_name = JsonMaps.getString(join_source, "listener_name");
        String listener_fingerprint = JsonMaps.getString(join_source, "listener_fingerprint");
        boolean wrong_passphrase = Equality.areEqual(JsonMaps.getBoolean(join_source, "wrong_passphrase"), Boolean.TRUE);
        int code_attempts_left = JsonMaps.getInt(join_source, "code_attempts_left");
        boolean wrong_code = Equality.areEqual(JsonMaps.getBoolean(join_source, "wrong_code"), Boolean.TRUE);
        boolean rolled = Equality.areEqual(JsonMaps.getBoolean(join_source, "rolled"), Boolean.TRUE);
        String join_error = JsonMaps.getString(join_source, "error");
        // received_data_loss is read from the join object's warning key, not from a key of its own
        // name.
        boolean received_data_loss = Equality.areEqual(JsonMaps.getBoolean(join_source, "warning"), Boolean.TRUE);
        boolean received_database = Equality.areEqual(JsonMaps.getBoolean(join_source, "received_database"), Boolean.TRUE);
        LanJoinState join = new LanJoinState(
            join_phase, servers, crowded, address_error, listener_name, listener_fingerprint, wrong_passphrase, code_attempts_left, wrong_code, rolled, join_error, received_data_loss, received_database
        );
        boolean lockout = Equality.areEqual(JsonMaps.getBoolean(root, "lockout"), Boolean.TRUE);
        String lockout_summary = JsonMaps.getString(root, "lockout_summary");
        // Log and alerts go through the same toLogEvent conversion, each keeping array order.
        Iterable log_source = JsonMaps.getMapList(root, "log");
        ArrayList log = new ArrayList(IterableHelpers.sizeOrDefault(log_source));
        for (Map item : (Iterable<Map>) log_source) {
            log.add(JsonMaps.toLogEvent(item));
        }
        Iterable alerts_source = JsonMaps.getMapList(root, "alerts");
        ArrayList alerts = new ArrayList(IterableHelpers.sizeOrDefault(alerts_source));
        for (Map item : (Iterable<Map>) alerts_source) {
            alerts.add(JsonMaps.toLogEvent(item));
        }
        int unseen_alerts = JsonMaps.getInt(root, "unseen_alerts");
        // Only string elements are kept, so ["a", 1] gives [a], and a missing or non-array value
        // gives an empty list.
        Object changes_value = root.get("changes");
        Iterable changes_source = changes_value instanceof List ? (List) changes_value : null;
        List changes;
        if (changes_source != null) {
            ArrayList collected = new ArrayList();
            changes = collected;
            for (Object item : changes_source) {
                String changes_item = item instanceof String ? (String) item : null;
                if (changes_item != null) {
                    collected.add(changes_item);
                }
            }
        } else {
            changes = EmptyList.INSTANCE;
        }
        // merges counts only when the value is a Double, and the long cast truncates toward zero,
        // so 3.0 gives 3 and 2.9 gives 2. Any other type, or a missing value, gives 0.
        Object merges = root.get("merges");
        Double merges_number = merges instanceof Double ? (Double) merges : null;
        long merges_count = merges_number != null ? (long) merges_number.doubleValue() : 0L;
        String last_error = JsonMaps.getString(root, "error");
        return new LanStatus(true, membership, device_id, name, fingerprint, members, removed, onboarding, join, lockout, lockout_summary, log, alerts, unseen_alerts, changes, merges_count, last_error);
    }

    /** The credential provider's names for requestPasskey, createPasskey and getUses. */
    public final PasskeyRequest beginSignIn(String requestJson, String origin, String registrableDomain) {
        return requestPasskey(requestJson, origin, registrableDomain);
    }

    public final PasskeyCreation beginCreate(String requestJson, String origin, String registrableDomain) {
        return createPasskey(requestJson, origin, registrableDomain);
    }

    public final Map uses() {
        return getUses();
    }
}
