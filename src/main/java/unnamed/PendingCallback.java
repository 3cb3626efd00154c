package unnamed;

/** A callback posted to a FrameCallbackHost's handler. */
public abstract class PendingCallback implements Runnable {
}
