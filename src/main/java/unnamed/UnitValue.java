package unnamed;

/** A name of the shared Unit object cw1.a; Java reads INSTANCE, Kotlin instance. */
public interface UnitValue {
    UnitValue INSTANCE = cw1.a;
    UnitValue instance = INSTANCE;
}
