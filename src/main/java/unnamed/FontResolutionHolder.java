package unnamed;

/** A font resolver; z is its resolution state, set before fonts are resolved. */
public final class FontResolutionHolder {
    public Object resolutionState;
}
