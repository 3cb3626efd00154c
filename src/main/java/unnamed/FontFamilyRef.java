package unnamed;

/** A font family as a span names it; resolved by the FontResolver. */
public class FontFamilyRef {
}
