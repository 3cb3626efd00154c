package unnamed;

/** A name of the shared Unit object UnitObject.INSTANCE; Java reads INSTANCE, Kotlin instance. */
public interface UnitValue {
    UnitValue INSTANCE = UnitObject.INSTANCE;
    UnitValue instance = INSTANCE;
}
