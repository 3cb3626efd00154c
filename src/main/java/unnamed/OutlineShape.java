package unnamed;

import kotlin.ExceptionsKt;

/** A shape's outline. It also holds addSuppressed, merged into it by the minifier. */
public class OutlineShape {
    public static void addSuppressed(Throwable cause, Throwable other) {
        ExceptionsKt.addSuppressed(cause, other);
    }
}
