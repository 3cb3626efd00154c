package unnamed;

/** The empty modifier under its short name. */
public interface BlankModifier extends Modifier {
    AnyModifier a = AnyModifier.EMPTY;
}
