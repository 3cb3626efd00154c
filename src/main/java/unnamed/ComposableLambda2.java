package unnamed;

import kotlin.jvm.functions.Function3;

/** Root of the Function3 names. */
public interface ComposableLambda2 extends Function3 {
}
