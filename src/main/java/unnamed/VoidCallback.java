package unnamed;

/** A callback that returns nothing: the Runnable under the app's name. */
public interface VoidCallback extends Runnable {
}
