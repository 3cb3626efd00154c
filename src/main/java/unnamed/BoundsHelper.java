package unnamed;

/** The bounds helper's holder; the per-level helpers are BoundsHelpers. */
public final class BoundsHelper {
    public static final BoundsHelper INSTANCE = new BoundsHelper();
}
