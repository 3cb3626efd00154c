package unnamed;

/**
 * The Unit object the minified lambdas return. Callers keep it in locals of its own type, so it
 * cannot be the final kotlin.Unit; UnitValue and NoResult name the same instance.
 */
public final class UnitObject implements UnitValue, NoResult {
    public static final UnitObject INSTANCE = new UnitObject();

    private UnitObject() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
