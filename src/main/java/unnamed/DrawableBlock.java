package unnamed;

public final class DrawableBlock extends ModifierNode implements vg1 {
   public final PlacementBlock content;

   public DrawableBlock(PlacementBlock content) {
      this.content = content;
   }

   /**
    * Passes the scope unchanged to the stored content block.
    */
   @Override
   public final void i0(fh1 scope) {
      this.content.invoke(scope);
   }
}
