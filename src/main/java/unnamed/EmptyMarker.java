package unnamed;

/**
 * The empty-slot sentinel: what rememberedValue returns for the runtime's empty slot. Its final
 * form extends CredentialProviderSupport (kind 20, "Empty"), which some callers declare it as;
 * that waits until CredentialProviderSupport compiles.
 */
public final class EmptyMarker implements hd1, EmptyValue, Sentinel {
    public static final EmptyMarker EMPTY = new EmptyMarker((byte) 20);
    public static final EmptyMarker VALUE = EMPTY;

    public EmptyMarker(byte kind) {
    }
}
