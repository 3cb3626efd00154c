package unnamed;

/** Built once by Defaults2's initializer and dropped; only the constructor is called. */
public final class gt0 {
    public gt0(int kind) {
    }
}
