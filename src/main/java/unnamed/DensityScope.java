package unnamed;

/** Screen density and font scale. */
public interface DensityScope {
    float density();

    float fontScale();
}
