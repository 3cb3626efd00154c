/*
 * Boolean change callback; setLayerEnabled just forwards its argument to onValueChanged.
 */
package unnamed;

public interface BooleanListener {
    void onValueChanged(boolean value);

    default void setLayerEnabled(boolean enabled) { onValueChanged(enabled); }
}
