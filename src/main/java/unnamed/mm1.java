package unnamed;

/** A density: s0 turns pixels into dp. */
public interface mm1 {
    float s0(int px);
}
