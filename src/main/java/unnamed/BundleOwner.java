package unnamed;

/** The owner of a BundleEntry. */
public class BundleOwner {
}
