/*
 * A single-method callback that is handed one ModifierNode per call.
 */
package unnamed;

public interface NodeVisitor {
    void visit(ModifierNode node);
}
