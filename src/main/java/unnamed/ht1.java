package unnamed;

/** A when over an enum met a value it has no branch for. */
public final class ht1 {
    public static void b() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
