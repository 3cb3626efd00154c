package unnamed;

/** The empty modifier under its short name. */
public interface vr0 extends yr0 {
    AnyModifier a = AnyModifier.EMPTY;
}
