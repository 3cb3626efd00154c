package unnamed;

/**
 * The empty-slot sentinel: what rememberedValue returns for the runtime's empty slot. It is
 * CredentialProviderSupport's kind 20 ("Empty"), which some callers declare it as.
 */
public final class EmptyMarker extends CredentialProviderSupport implements EmptyValue, Sentinel, kotlin.jvm.functions.Function1<androidx.compose.ui.Modifier.Element, Boolean> {
    public static final EmptyMarker EMPTY = new EmptyMarker((byte) 20);
    public static final EmptyMarker VALUE = EMPTY;

    // Kind 25 is materialize's test "not a composed modifier"; the real class is package-private.
    private static final Class COMPOSED = composedClass();
    public EmptyMarker(byte kind) {
        super(kind);
    }

    private static Class composedClass() {
        try {
            return Class.forName("androidx.compose.ui.ComposedModifier");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Boolean invoke(androidx.compose.ui.Modifier.Element element) {
        return !COMPOSED.isInstance(element);
    }
}
