package unnamed;

/** Resolves the caller of a credential query. */
public abstract class ContainerHelpers {
    /** The shared empty arrays of an empty ArraySet (androidx.collection's). */
    public static final int[] EMPTY_INTS = androidx.collection.internal.ContainerHelpersKt.EMPTY_INTS;
    public static final Object[] EMPTY_OBJECTS = androidx.collection.internal.ContainerHelpersKt.EMPTY_OBJECTS;

    /**
     * The slot of key (with hash) in the set, or the bitwise complement of where it would go: a
     * binary search on the sorted hashes, then a scan of the slots sharing that hash.
     */
    public static int indexOf(ArraySet set, Object key, int hash) {
        int n = set.count;
        if (n == 0) return ~0;
        int index = androidx.collection.internal.ContainerHelpersKt.binarySearch(set.hashes, n, hash);
        if (index < 0 || java.util.Objects.equals(key, set.values[index])) return index;
        int end = index + 1;
        for (; end < n && set.hashes[end] == hash; end++) {
            if (java.util.Objects.equals(key, set.values[end])) return end;
        }
        for (int i = index - 1; i >= 0 && set.hashes[i] == hash; i--) {
            if (java.util.Objects.equals(key, set.values[i])) return i;
        }
        return ~end;
    }

    /** Keeps the declared origin only when the caller is a privileged browser, so the label is then the site. */
    public static CallerInfo resolveCaller(CallingApp caller, PrivilegedBrowserMap browsers) {
        String origin;
        try {
            origin = caller.verifiedOrigin((String) browsers.allowlist.getValue());
        } catch (IllegalStateException e) {
            origin = null;
        }
        return new CallerInfo(caller.packageName, caller.signingInfo, origin);
    }
}
