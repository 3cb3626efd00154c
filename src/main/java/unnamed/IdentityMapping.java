/*
 * Mapping whose map returns its input unchanged, so 42 maps to 42.
 */
package unnamed;

public final class IdentityMapping extends Mapping {
   @Override
   public final long map(long j) {
      return j;
   }

   public IdentityMapping(Endpoint source, Endpoint target, int i) {
      super(source, target, i);
   }
}
