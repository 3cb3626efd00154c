package unnamed;

/** The base of the sequence helper holder. */
public abstract class SequenceBase {
}
