package unnamed;

/** Converts an animated value to and from the vector an animation runs on. */
public interface Converter {
}
