package unnamed;

/** Owns a state through its factory. */
public interface StateOwner {
}
