package unnamed;

/** The focus requester sentinels: what a focus property asked for, and the one that cancels. */
public final class FocusRequests {
    public static final Object cancelled = new Object();
    public static Object requested;
}
