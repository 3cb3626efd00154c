package unnamed;

/** A callback that returns nothing: the Runnable under the first commit's name. */
public interface VoidCallback extends Runnable {
}
