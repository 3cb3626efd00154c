package unnamed;

/** Which intrinsic size IntrinsicSizeModifier fixes the width to: Min, or else the max one. */
public final class IntrinsicMode {
    public static final IntrinsicMode Min = new IntrinsicMode();

    private IntrinsicMode() {
    }
}
