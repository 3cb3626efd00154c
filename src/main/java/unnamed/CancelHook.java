package unnamed;

/** kotlinx's CancelHandler, as the copied CompletedContinuation holds it. */
public interface CancelHook {
}
