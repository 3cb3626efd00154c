package unnamed;

import kotlin.jvm.functions.Function1;

/** Root of the Function1 names. */
public interface Lambda2 extends Function1 {
}
