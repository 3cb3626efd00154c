package unnamed;

/** The platform path a vector group clips with. */
public class PlatformPath extends android.graphics.Path {
}
