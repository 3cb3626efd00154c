package unnamed;

/** An exhaustive when that matched no branch. */
public final class Unreachable {
    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
