package unnamed;

/** What makes the spans of the emoji found in a text. */
public interface ListConfig {
}
