package unnamed;

/** Another name of the shared empty map. */
public final class EmptyMapValue {
    public static final EmptyMap INSTANCE = EmptyMap.INSTANCE;

    private EmptyMapValue() {
    }
}
