package unnamed;

/**
 * The Unit object the minified lambdas return. Callers keep it in locals of its own type, so it
 * cannot be the final kotlin.Unit; UnitValue and NoResult name the same instance.
 */
public final class cw1 implements UnitValue, NoResult {
    public static final cw1 a = new cw1();

    private cw1() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
