package unnamed;

/** The empty modifier under one of its names. */
public interface ModifierCompanion extends Modifier {
    AnyModifier INSTANCE = AnyModifier.EMPTY;
}
