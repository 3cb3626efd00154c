package unnamed;

/** The empty modifier under one of its names. */
public interface EmptyModifier extends Modifier {
    AnyModifier INSTANCE = AnyModifier.EMPTY;
}
