package unnamed;

/** A double-ended queue (kotlin's ArrayDeque is final; java.util's has the same members). */
public final class ad extends java.util.ArrayDeque {
}
