package unnamed;

/** A text style under ContentCallback's name; TextStyle is the one there is. */
public interface StyleSpec {
}
