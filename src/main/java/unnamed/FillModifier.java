package unnamed;

/**
 * A marker Modifier type that adds no members of its own.
 */
public interface FillModifier extends Modifier {
}
