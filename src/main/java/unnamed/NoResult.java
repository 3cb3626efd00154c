package unnamed;

/** A name of the shared Unit object UnitObject.INSTANCE. */
public interface NoResult {
    NoResult INSTANCE = UnitObject.INSTANCE;
}
