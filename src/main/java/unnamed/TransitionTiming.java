/*
 * Fixed transition timing: delay 400, duration 300, elevation 16 and offset 0; every call returns
 * the same values.
 */
package unnamed;

public final class TransitionTiming implements TransitionSpec {
   @Override
   public final long getDelayMillis() {
      return 400L;
   }

   @Override
   public final float getElevation() {
      return 16.0F;
   }

   @Override
   public final long getOffset() {
      return 0L;
   }

   @Override
   public final long getDurationMillis() {
      return 300L;
   }
}
