package unnamed;

/** The buffer ScopeState holds; only the constructor is called. */
public final class ChunkBuffer {
    public ChunkBuffer(byte kind) {
    }
}
