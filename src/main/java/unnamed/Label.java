package unnamed;

/** An element a bracketed list text is built from (only its toString is read). */
public interface Label {
}
