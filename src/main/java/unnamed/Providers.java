package unnamed;

import kotlin.jvm.functions.Function0;

/** The locals a selectable field reads: its clock and its typography (none by default). */
public final class Providers {
    public static final LocalKey clockLocal = new LocalKey((Function0) () -> null, (byte) 0);
    public static final LocalKey typographyLocal = new LocalKey((Function0) () -> null, (byte) 0);
}
