package unnamed;

/** A font family a typeface is requested for. */
public abstract class FontFamilySpec {
}
