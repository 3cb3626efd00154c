/*
 * Holds the local key for text selection colours.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class SelectionColorsLocal {
    /**
     * Without a provided value, both the handle and background colours are Defaults.UNSPECIFIED.
     */
    public static final LocalKey key = new LocalKey((Function0) () -> new SelectionColors(Defaults.UNSPECIFIED, Defaults.UNSPECIFIED), (byte) 1);
}
