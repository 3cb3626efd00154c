package unnamed;

/** Compose's mutable int state; g reads it, h writes it. */
public class v01 extends androidx.compose.runtime.SnapshotMutableIntStateImpl {
    public v01(int value) {
        super(value);
    }

    public final int g() {
        return getIntValue();
    }

    public final void h(int value) {
        setIntValue(value);
    }
}
