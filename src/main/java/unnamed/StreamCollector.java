package unnamed;

/** A flow collector of the copied flow code. */
public interface StreamCollector {
}
