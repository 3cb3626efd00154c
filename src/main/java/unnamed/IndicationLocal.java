/*
 * Shared LocalKey whose factory is IndicationEffect's constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class IndicationLocal {
    public static final LocalKey key = new LocalKey((Function0) IndicationEffect::new, (byte) 0);
}
