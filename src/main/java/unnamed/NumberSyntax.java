package unnamed;

import kotlin.text.StringsKt;

// The number-format screen Kotlin's toDoubleOrNull runs before parsing.
public final class NumberSyntax {
    public static boolean isValid(String s) {
        return StringsKt.toDoubleOrNull(s) != null;
    }
}
