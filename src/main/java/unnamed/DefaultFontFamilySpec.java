package unnamed;

/** The platform's default family. */
public final class DefaultFontFamilySpec extends FontFamilySpec {
}
