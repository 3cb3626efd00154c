package unnamed;

/** A lazy list's semantics source: the provider whose state is scrolled. */
public final class Source {
    public Provider provider;

    public static final class Provider {
        public SpanState spanState;
    }
}
