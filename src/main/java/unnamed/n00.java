package unnamed;

public final class n00 extends LocalKey {

    public n00(Object defaultFactory, byte kind) {
        super(defaultFactory, kind);
    }

    public LocalBinding a(Object value) {
        return provides(value);
    }
}
