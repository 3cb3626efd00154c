/*
 * An empty final subclass that only inherits what ConstraintOps provides.
 */
package unnamed;

public final class ConstraintsUtil extends ConstraintOps {
}
