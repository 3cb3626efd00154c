/*
 * An empty final subclass that adds nothing to what ConstraintOps provides.
 */
package unnamed;

public final class ConstraintValues extends ConstraintOps {
}
