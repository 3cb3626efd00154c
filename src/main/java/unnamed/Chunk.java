package unnamed;

/** A piece of data a Callback receives through onData; no present caller sends one. */
public final class Chunk {
}
