package unnamed;

/** A value provided for a local (the real ProvidedValue). */
public final class LocalBinding {
    public final androidx.compose.runtime.ProvidedValue real;

    public LocalBinding(androidx.compose.runtime.ProvidedValue real) {
        this.real = real;
    }
}
