/*
 * Three horizontal placements in declaration order, so Left, Middle and Right have ordinals 0, 1
 * and 2.
 */
package unnamed;

public enum HorizontalPosition {
   Left,
   Middle,
   Right;
}
