package unnamed;

/** A node a FocusRequester is registered on. */
public interface FocusTargetModifier {
}
