package unnamed;

/** Where a list entry's edge was anchored; ListEntry only holds it. */
public final class AnchorPoint {
}
