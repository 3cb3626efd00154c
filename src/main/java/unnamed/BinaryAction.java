package unnamed;

import kotlin.jvm.functions.Function2;

/** Root of the Function2 names. */
public interface BinaryAction extends Function2 {
}
