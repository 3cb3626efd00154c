package unnamed;

/** An object only synchronized on (the typeface cache's lock). */
public final class SyncLock {
}
