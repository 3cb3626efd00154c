package unnamed;

/** The transition that owns an animation state. */
public interface TransitionHost {
}
