/*
 * Fills two parallel arrays of equal length, holding one colour and one offset per stop; the
 * shorthand constructors spread two or three colours evenly.
 */
package unnamed;

import java.util.List;

// A gradient's colours and their offsets, as the shader constructors take them.
public final class ColorStops {
    public final int[] colors;
    public final float[] offsets;

    public ColorStops(List<Integer> colorList, List<Float> offsetList) {
        // The size comes from colorList. offsetList must be at least that long or get throws, and
        // any extra offsets are ignored; a null element fails when it is unboxed.
        final int size = colorList.size();
        colors = new int[size];
        offsets = new float[size];
        for (int i = 0; i < size; i++) {
            colors[i] = colorList.get(i);
            offsets[i] = offsetList.get(i);
        }
    }

    public ColorStops(int startColor, int endColor) {
        colors = new int[]{startColor, endColor};
        offsets = new float[]{0f, 1f};
    }

    /**
     * Example: start, centre and end colours land at offsets 0, 0.5 and 1.
     */
    public ColorStops(int startColor, int centerColor, int endColor) {
        colors = new int[]{startColor, centerColor, endColor};
        offsets = new float[]{0f, 0.5f, 1f};
    }
}
