/*
 * Holds one chunk buffer under two names, plus pending-job state.
 */
package unnamed;

public final class ScopeState {

   public final ChunkBuffer buffer = new ChunkBuffer((byte) 15);
   public final ChunkBuffer sharedBuffer = this.buffer;
   public boolean hasPending;
   public JobRef pendingJob;
}
