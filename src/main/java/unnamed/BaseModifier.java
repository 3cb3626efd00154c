package unnamed;

/** The empty modifier under one of its names. */
public interface BaseModifier extends Modifier {
    AnyModifier INSTANCE = AnyModifier.EMPTY;
}
