/*
 * A condition that is never satisfied: isSatisfied always returns false.
 */
package unnamed;

public final class FalseCondition implements Condition {
   @Override
   public final boolean isSatisfied() {
      return false;
   }
}
