package unnamed;

import kotlin.jvm.functions.Function2;

/** A composable content slot under the name OptionalActionRow's restart keeps it by. */
public interface Modifiers extends Function2 {
}
