package unnamed;

/** A callback a modifier element carries. */
public interface ModifierCallback {
}
