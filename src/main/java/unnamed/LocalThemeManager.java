package unnamed;

/** A local whose value is provided with get; Dialogs.ThemeProvider is one. */
public class LocalThemeManager extends LocalKey {

    public LocalThemeManager(Object defaultFactory, byte kind) {
        super(defaultFactory, kind);
    }

    public LocalBinding get(Object value) {
        return provides(value);
    }
}
