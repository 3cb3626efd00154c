package unnamed;

/** Where an intrinsic size is asked. */
public interface IntrinsicScope {
}
