/*
 * Node that draws an outline shape and keeps a corner radius and a brush alongside it. It
 * registers one delegate when it is constructed.
 */
package unnamed;

public final class ShapeNode extends NodeGroup implements ContentNode {

   public final NodeDelegate coordinator;
   public float cornerRadius;
   public Brush brush;
   public OutlineShape shape;
   public GraphNode parentNode;

   public ShapeNode(float sessionId, Brush sessionIsTransient, OutlineShape width) {
      cornerRadius = sessionId;
      brush = sessionIsTransient;
      shape = width;
      NodeListener source = new NodeListener(this, (byte) 11);
      NodeDelegate coordinator = new NodeDelegate(new NodeState(), source);
      // The delegate is registered before it is stored, and its listener of kind 11 points back at
      // this node.
      addDelegate(coordinator);
      this.coordinator = coordinator;
   }

   @Override
   public final boolean isSelfSizing() {
      return false;
   }

   @Override
   public final boolean isOpaque() {
      return false;
   }

   @Override
   public final void drawContent(ContentScope scope) {
      DrawHelpers.drawShape(scope, shape);
   }
}
