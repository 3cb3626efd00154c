package unnamed;

/** A measure policy under one of its names (RealPolicy implements them all). */
public interface yq0 extends MeasurePolicy {
}
