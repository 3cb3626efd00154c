/*
 * Keeps a vector of pending requests. cancelAll cancels every entry and then requires the vector
 * to be empty. resumeAll resumes each entry in index order with Unit and then empties the vector.
 */
package unnamed;

import kotlin.Unit;
import java.util.concurrent.CancellationException;

public final class RequestQueue {
   public final ObjectVector requests;

   /**
    * Kind 1 backs the vector with a QueueItem array. Every other kind uses RequestEntry. Both
    * start with 16 slots.
    */
   public RequestQueue(byte kind) {
      switch (kind) {
      case 1:
         this.requests = new ObjectVector(new QueueItem[16]);
         break;
      default:
         this.requests = new ObjectVector(new RequestEntry[16]);
      }
   }

   public final void cancelAll(CancellationException cause) {
      ObjectVector requests = this.requests;
      int size = requests.size;
      Cancellable[] pending = new Cancellable[size];

      // Snapshot first, since cancelling may remove entries from the vector.
      int index;
      for (index = 0; index < size; ++index) {
         // Each element is cast to RequestEntry and its cancellable is captured.
         pending[index] = ((RequestEntry) requests.elements[index]).cancellable;
      }

      for (index = 0; index < size; ++index) {
         pending[index].cancel(cause);
      }

      // Cancellation is expected to have removed every entry. Anything left in the vector triggers
      // failIllegalState.
      if (requests.size == 0) {
         return;
      }

      ErrorThrowers.failIllegalState("uncancelled requests present");
   }

   public final void resumeAll() {
      ObjectVector requests = this.requests;
      // Covers indices 0 to size - 1. For an empty vector, first exceeds last and the loop is
      // skipped.
      IntProgression indices = CoroutineUtils.indicesOf(0, requests.size);
      int index = indices.first;
      int last = indices.last;
      if (index <= last) {
         while (true) {
            ((RequestEntry) requests.elements[index]).cancellable.resume(Unit.INSTANCE);
            if (index == last) {
               break;
            }

            ++index;
         }
      }

      // Clearing comes after all resumes, so every entry is resumed exactly once before the vector
      // empties.
      requests.clear();
   }
}
