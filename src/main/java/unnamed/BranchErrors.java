package unnamed;

public final class BranchErrors {
    /** A when over an enum met a value it has no branch for. */
    public static void noMatch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
