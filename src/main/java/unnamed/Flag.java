/*
 * A mutable handled mark, false until a caller sets it.
 */
package unnamed;

public final class Flag {
    public boolean handled;
}
