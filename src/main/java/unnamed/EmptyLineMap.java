/*
 * Holds one shared instance of a class with no state or behaviour.
 */
package unnamed;

public final class EmptyLineMap {
    public static final EmptyLineMap INSTANCE = new EmptyLineMap();
}
