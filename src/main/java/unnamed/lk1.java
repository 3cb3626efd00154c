package unnamed;

/** The nodes of a pass waiting for it. */
public final class lk1 extends java.util.LinkedHashSet {
}
