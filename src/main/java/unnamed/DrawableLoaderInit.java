/*
 * Declares a single public int constant whose value is 0.
 */
package unnamed;

public final class DrawableLoaderInit {
    public static final int UNUSED = 0;
}
