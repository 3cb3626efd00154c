package unnamed;

/** StateChecks under the gesture nodes' name. */
public final class ErrorReporter extends StateChecks {
}
