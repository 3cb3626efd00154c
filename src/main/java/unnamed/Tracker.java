package unnamed;

/** What a frame or listener keeps of work still to do; its holders only store it. */
public final class Tracker {
}
