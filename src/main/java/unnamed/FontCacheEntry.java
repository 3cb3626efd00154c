package unnamed;

/** An entry of a font cache, under its id. */
public class FontCacheEntry {
    public long id;
}
