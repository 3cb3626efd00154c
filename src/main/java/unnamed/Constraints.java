/*
 * A final subclass of ConstraintOps with no members of its own.
 */
package unnamed;

public final class Constraints extends ConstraintOps {
}
