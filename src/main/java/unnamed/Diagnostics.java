package unnamed;

public final class Diagnostics {
    private Diagnostics() {
    }

    /** An AuthResult of no known kind: the exhaustive when has no branch for it. */
    public static void report() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
