package unnamed;

public final class ThemeProviderHolder extends LocalKey {

    public ThemeProviderHolder(Object defaultFactory, byte kind) {
        super(defaultFactory, kind);
    }
}
