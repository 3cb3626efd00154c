package unnamed;

/** A composable content slot with a scope (Function3) under a short name. */
public interface ScopedSlot extends ComposableLambda2 {
    /**
     * ScreenContentLambda kind 1's composable. Nothing says what it draws (a ContentSlotInput,
     * a UnreadContentValue and a Function0 are all it gets), so it draws nothing.
     */
    default void content(ContentSlotInput second, UnreadContentValue fourth, Action third, Composer composer, int changed) {
    }
}
