/*
 * Action that reads the span state of its source and returns one float chosen by kind. Kind 0
 * gives a position and kind 1 gives that position plus 100 when the state can advance. Any other
 * kind gives the viewport's main-axis size less the padding difference.
 */
package unnamed;

public final class IndexedValueSupplier implements Action {

   public final byte kind;
   public final Source source;

   public IndexedValueSupplier(Source source, byte kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Source source = this.source;
      switch (kind) {
         case 0: {
            SpanState spanState = source.provider.spanState;
            // The index counts in units of 500, and the offset is added to it: index 3 with offset
            // 20 gives 1520.
            return (float) ((((IntHolder) spanState.position.indexState).getInt() * 500) + ((IntHolder) spanState.position.offsetState).getInt());
         }
         case 1: {
            SpanState spanState = source.provider.spanState;
            int offset = (((IntHolder) spanState.position.indexState).getInt() * 500);
            int span = (((IntHolder) spanState.position.offsetState).getInt());
            boolean after = spanState.canAdvance();
            if (after) {
               // When the state can advance, 100 is added, so 1520 becomes 1620.
               return ((float) (offset + span)) + 100.0f;
            }
            return (float) (offset + span);
         }
         default: {
            SpanState spanState = source.provider.spanState;
            // The viewport size packs width in the high and height in the low 32 bits.
            int startLoc = (int) (spanState.layout().orientation == Axis.Vertical
                  ? spanState.layout().viewportSize() & 0xffffffffL
                  : spanState.layout().viewportSize() >> 32);
            SpanState current = source.provider.spanState;
            // Subtracting the negated leading padding adds it back: a size of 1000 with
            // paddingBefore 16 and paddingAfter 24 gives 992.
            return (float) (startLoc - (-current.layout().paddingBefore + current.layout().paddingAfter));
         }
      }
   }
}
