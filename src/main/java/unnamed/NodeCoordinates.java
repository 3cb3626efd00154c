package unnamed;

/** A laid-out node's coordinates: A() whether attached, C() its transform to the screen. */
public interface NodeCoordinates {
    boolean A();

    void C(float[] matrix);
}
