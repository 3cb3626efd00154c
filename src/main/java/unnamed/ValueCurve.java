/*
 * Maps a packed time fraction and a screen density to a float value.
 */
package unnamed;

public interface ValueCurve {
    float computeValue(long timeFraction, ScreenDensity density);
}
