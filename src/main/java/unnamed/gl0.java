package unnamed;

public final class gl0 extends LocalKey {

    public gl0(Object defaultFactory) {
        super(defaultFactory, (byte) 1);
    }
}
