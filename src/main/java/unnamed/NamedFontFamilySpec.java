package unnamed;

/** A platform family by name ("serif", "monospace" ...). */
public final class NamedFontFamilySpec extends FontFamilySpec {
    public final String name;

    public NamedFontFamilySpec(String name) {
        this.name = name;
    }
}
