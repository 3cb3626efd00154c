package unnamed;

import java.util.Arrays;

/** 4x4 matrices as 16 floats, column-major (Compose's Matrix layout). */
public final class Matrices {
    private Matrices() {
    }

    public static float[] create() {
        float[] m = new float[16];
        reset(m);
        return m;
    }

    /** Sets the identity. */
    public static void reset(float[] m) {
        Arrays.fill(m, 0.0f);
        m[0] = m[5] = m[10] = m[15] = 1.0f;
    }

    /** Post-multiplies a translation by x, y. */
    public static void translate(float[] m, float x, float y) {
        for (int i = 0; i < 4; i++) {
            m[12 + i] += m[i] * x + m[4 + i] * y;
        }
    }
}
