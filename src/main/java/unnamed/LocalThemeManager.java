package unnamed;

public final class LocalThemeManager extends LocalKey {

    public LocalThemeManager(Object defaultFactory, byte kind) {
        super(defaultFactory, kind);
    }

    public LocalBinding get(Object value) {
        return provides(value);
    }
}
