package unnamed;

/** Something that reports a packed pair of floats (FiniteValueSupplier checks both are finite). */
public interface PackedValueSource {
    long packedValue();
}
