package unnamed;

public final class ProvidableLocalKey extends LocalKey {

    public ProvidableLocalKey(Object defaultFactory, byte kind) {
        super(defaultFactory, kind);
    }

    public LocalBinding a(Object value) {
        return provides(value);
    }
}
