package unnamed;

/** What a ResourceLoader loaded. */
public class LoadResult {
}
