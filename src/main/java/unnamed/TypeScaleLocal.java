/*
 * Holds the LocalKey whose default is a new Theme.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class TypeScaleLocal {
    public static final LocalKey key = new LocalKey((Function0) Theme::new, (byte) 1);
}
