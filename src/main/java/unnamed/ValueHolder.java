package unnamed;

/**
 * Wraps one ValueSource. The reference cannot change after construction.
 */
public final class ValueHolder {
    public final ValueSource delegate;
    /** What a lambda fills in (ActionTask 2, 17, 18). */
    public Object value;

    /** A saved state's int value. */
    public Integer getValue() {
        return (Integer) value;
    }

    public ValueHolder(ValueSource delegate) {
        this.delegate = delegate;
    }

    /** Kind 18: TypefaceLoader's platform loader, the API 28 one (PlatformHelper kind 17) where it exists. */
    public ValueHolder(byte kind) {
        this.delegate = null;
        this.value = new PlatformHelper(android.os.Build.VERSION.SDK_INT >= 28 ? (byte) 17 : (byte) 16);
    }
}
