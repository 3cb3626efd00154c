package unnamed;

/** The empty modifier under its short name. */
public interface vr0 extends Modifier {
    AnyModifier a = AnyModifier.EMPTY;
}
