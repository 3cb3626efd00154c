/*
 * Record holding a shared-state reference, a generation and an offset.
 */
package unnamed;

public final class SemaphoreSegment extends RecordBase {

   public SharedStateHolder sharedState;
   public int generation;
   public int offset;

   public SemaphoreSegment(long id, SharedStateHolder sharedState) {
      super(id);
      this.sharedState = sharedState;
   }

   @Override
   public final void copyFrom(RecordBase other) {
      // The three fields are copied together under Padding.lock. other must be a SemaphoreSegment,
      // or the cast fails.
      synchronized (Padding.lock) {
         SemaphoreSegment source = (SemaphoreSegment) other;
         this.sharedState = source.sharedState;
         this.generation = source.generation;
         this.offset = source.offset;
      }
   }

   @Override
   public final RecordBase createSegment(long id) {
      // A new segment shares the same state reference, and its generation and offset start at 0.
      return new SemaphoreSegment(id, sharedState);
   }
}
