/*
 * A plain HashSet under its own type name, adding no members.
 */
package unnamed;

public final class ChangeSet extends java.util.HashSet {
}
