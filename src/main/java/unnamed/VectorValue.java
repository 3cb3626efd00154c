package unnamed;

import androidx.compose.animation.core.AnimationVector;

// Java cannot subclass Compose's sealed AnimationVector, so the renamed name holds one.
public final class VectorValue {
    public final AnimationVector vector;

    public VectorValue(AnimationVector vector) {
        this.vector = vector;
    }
}
