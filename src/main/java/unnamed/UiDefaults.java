/*
 * Holds a start-aligned horizontal arrangement and a Converter that overrides nothing.
 */
package unnamed;

public abstract class UiDefaults {
    public static final HorizontalSpacing START = Arrangements.HORIZONTAL_START;
    public static final Converter SIZE_CONVERTER = new Converter() {
    };
}
