/*
 * An abstract class with no members; it can only be extended or referenced.
 */
package unnamed;

public abstract class AlignmentMarker {
}
