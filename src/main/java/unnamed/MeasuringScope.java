/*
 * Empty marker type that MeasureScope implements alongside ModifierMeasureScope.
 */
package unnamed;

public interface MeasuringScope {
}
