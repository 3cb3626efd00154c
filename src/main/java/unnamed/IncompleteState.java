package unnamed;

/** What BlockingCoroutine.getState gives while the coroutine runs. */
public final class IncompleteState {
   static final IncompleteState INSTANCE = new IncompleteState();
}
