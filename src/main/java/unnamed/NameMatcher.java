package unnamed;

public final class NameMatcher {
    private NameMatcher() {
    }

    /** Entry names clash regardless of case. */
    public static boolean sameName(String a, String b) {
        return a.equalsIgnoreCase(b);
    }
}
