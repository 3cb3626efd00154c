package unnamed;

/** The base of ComposableContent. */
public interface ComposableBase {
}
