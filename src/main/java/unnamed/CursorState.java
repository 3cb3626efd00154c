/*
 * Bundles a fixed owner with a mutable index and a mutable extra object, all set at construction.
 */
package unnamed;

public final class CursorState {
   public final CallbackHolder owner;
   public int index;
   public Object extra;

   public CursorState(CallbackHolder owner, int index, Object extra) {
      this.owner = owner;
      this.index = index;
      this.extra = extra;
   }
}
