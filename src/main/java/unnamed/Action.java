package unnamed;

import kotlin.jvm.functions.Function0;

/** Root of the Function0 names. */
public interface Action extends Function0 {
}
