package unnamed;

/** A selector CollectJob passes on to each ItemBlock. */
public interface StateCell {
}
