/*
 * Reads parsed JSON into app records. parseObject turns text into a top-level map. The typed
 * getters pull single fields with type checks, and the to* builders assemble RemoteDevice,
 * LanLogEntry and Passkey from those getters. Each getter falls back instead of throwing, so a
 * partial document still yields a record, with empty strings, zeros and false in place of the
 * missing fields.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;

/** Typed reads of parsed JSON; a missing map or key gives "", 0, null or an empty list, never an error. */
public final class JsonMaps {
    private JsonMaps() {
    }

    public static Map parseObject(String text) {
        try {
            Serializable parsed = new JsonParser(text).parse();
            // A top level that is an array or a scalar also gives null, the same as unparseable
            // text.
            return parsed instanceof Map ? (Map) parsed : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static String getString(Map map, String key) {
        Object value = map == null ? null : map.get(key);
        return value instanceof String ? (String) value : "";
    }

    // Numbers are read as Double.
    public static int getInt(Map map, String key) {
        Object value = map == null ? null : map.get(key);
        // intValue truncates toward zero: 2.9 gives 2 and -2.9 gives -2.
        return value instanceof Double ? ((Double) value).intValue() : 0;
    }

    public static Boolean getBoolean(Map map, String key) {
        Object value = map == null ? null : map.get(key);
        // An absent or non-boolean value gives null, not false; the builders compare with
        // Boolean.TRUE to turn that into false.
        return value instanceof Boolean ? (Boolean) value : null;
    }

    public static Map getMap(Map map, String key) {
        Object value = map == null ? null : map.get(key);
        return value instanceof Map ? (Map) value : null;
    }

    public static List getMapList(Map map, String key) {
        return itemsOf(map, key, Map.class);
    }

    public static List getStringList(Map map, String key) {
        return itemsOf(map, key, String.class);
    }

    private static List itemsOf(Map map, String key, Class type) {
        Object value = map == null ? null : map.get(key);
        // A null map, a missing key or a non-list value gives the shared EmptyList, which callers
        // must not add to.
        if (!(value instanceof List)) {
            return EmptyList.INSTANCE;
        }
        ArrayList items = new ArrayList();
        for (Object item : (List) value) {
            // Items of the wrong type are dropped, not rejected: ["a", 1, "b"] read as strings
            // gives ["a", "b"].
            if (type.isInstance(item)) {
                items.add(item);
            }
        }
        return items;
    }

    public static RemoteDevice toRemoteDevice(Map map) {
        // A missing "closed" key counts as false.
        return new RemoteDevice(getString(map, "label"), getString(map, "host"), Boolean.TRUE.equals(getBoolean(map, "closed")), getInt(map, "platform"),
            getString(map, "detail"), getString(map, "key"), getString(map, "timestamp"));
    }

    public static LanLogItem toLogEvent(Map map) {
        // The declared type is LanLogItem, but a LanLogEntry is built, so isAlert mirrors
        // incident.
        return new LanLogEntry(getString(map, "time"), getString(map, "event"), getString(map, "peer"), Boolean.TRUE.equals(getBoolean(map, "incident")),
            getInt(map, "count"));
    }

    public static Passkey toPasskey(Map map) {
        Passkey passkey = new Passkey(getString(map, "id"), getString(map, "website"), getString(map, "rp"), getString(map, "user_name"), getString(map, "display_name"),
            getString(map, "last_used"), getString(map, "last_rotated"), getString(map, "created_at"), getString(map, "last_updated"),
            Boolean.TRUE.equals(getBoolean(map, "moved")), Boolean.TRUE.equals(getBoolean(map, "rotated")));
        // leakNote and oldPassphrase are not constructor parameters, so they are set after
        // construction.
        passkey.leakNote = getString(map, "leaked");
        passkey.oldPassphrase = Boolean.TRUE.equals(getBoolean(map, "old_passphrase"));
        return passkey;
    }
}
