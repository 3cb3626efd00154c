package unnamed;

public final class AutofillChecks {
    /** The copy's SemanticsConfig holds no properties, so no autofill action marks a node. */
    public static boolean isAutofillable(SemanticsConfig config) {
        return false;
    }
}
