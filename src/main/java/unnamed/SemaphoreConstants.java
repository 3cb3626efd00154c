/*
 * Holds semaphore tuning values read through ConfigUtils under named property keys, plus four
 * SemaphoreState markers. The static fields initialize in textual order when the class loads.
 */
package unnamed;

public abstract class SemaphoreConstants {

   public static final int maxSpinCycles = ConfigUtils.getInt(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
   /**
    * Each marker is its own instance.
    */
   public static final SemaphoreState cancelledState = new SemaphoreState("CANCELLED", (byte) 1);
   public static final SemaphoreState brokenState = new SemaphoreState("BROKEN", (byte) 1);
   public static final int segmentSize = ConfigUtils.getInt(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
   public static final SemaphoreState permitState = new SemaphoreState("PERMIT", (byte) 1);
   public static final SemaphoreState takenState = new SemaphoreState("TAKEN", (byte) 1);
}
