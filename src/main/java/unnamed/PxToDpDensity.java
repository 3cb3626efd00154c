package unnamed;

/** A density: s0 turns pixels into dp. */
public interface PxToDpDensity {
    float s0(int px);
}
