package unnamed;

/** A corner size: its value in pixels for a packed size (width high, height low). */
public interface CornerSizeSpec {
    float computeValue(long size, DensityProvider density);
}
