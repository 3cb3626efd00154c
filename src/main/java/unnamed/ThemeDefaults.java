/*
 * Shared ThemeLocal built once at class load from a DefaultSpec.
 */
package unnamed;

public abstract class ThemeDefaults {
    public static final ThemeLocal defaultSpec = new ThemeLocal(new DefaultSpec((byte) 25), (byte) 1);
}
