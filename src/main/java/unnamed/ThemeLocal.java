package unnamed;

import kotlin.jvm.functions.Function0;

/** A local of the theme; key holds the typography (a Theme), read under its other names too. */
public final class ThemeLocal extends LocalKey {
    public static final ThemeLocal key = new ThemeLocal((Function0) Theme::new, (byte) 1);
    public static final ThemeLocal CURRENT = key;
    public static final ThemeLocal current = key;
    public static final ThemeLocal typography = key;
    public static final ThemeLocal TYPOGRAPHY = key;
    public static final ThemeLocal LOCAL_THEME = key;

    public ThemeLocal(Object defaultFactory, byte kind) {
        super(defaultFactory, kind);
    }
}
