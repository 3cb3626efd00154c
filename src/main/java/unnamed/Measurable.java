/*
 * Something a layout can measure under packed constraints, which yields a sized Placeable.
 */
package unnamed;

public interface Measurable {
    Placeable measure(long constraints);
}
