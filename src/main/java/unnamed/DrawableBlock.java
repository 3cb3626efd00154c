/*
 * Applies semantics by passing the scope to the content lambda it holds.
 */
package unnamed;

public final class DrawableBlock extends ModifierNode implements SemanticsPropertiesNode {
   public final Lambda2 content;

   public DrawableBlock(Lambda2 content) {
      this.content = content;
   }

   @Override
   public final void applySemantics(SemanticsScope scope) {
      this.content.invoke(scope);
   }
}
