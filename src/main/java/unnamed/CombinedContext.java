/*
 * Chains two scopes so that get, minusKey and combine check element before left, and combine puts
 * the added element in front.
 */
package unnamed;

/** The stdlib's CombinedContext, element first: element is looked up before left. */
public final class CombinedContext implements JobScope {
   public final JobScope element;
   public final JobScope left;

   public CombinedContext(JobScope element, JobScope left) {
      this.element = element;
      this.left = left;
   }

   @Override
   public Object get(Object key) {
      Object found = element.get(key);
      return found != null ? found : left.get(key);
   }

   @Override
   public JobScope minusKey(Object key) {
      // Only element is dropped here, so a matching entry deeper in left stays.
      if (element.get(key) != null) {
         return left;
      }
      JobScope rest = left.minusKey(key);
      // Returns this when nothing was removed, and element alone when left became empty.
      return rest == left ? this : rest == EmptyScope.INSTANCE ? element : new CombinedContext(element, rest);
   }

   @Override
   public JobScope combine(JobScopeElement added) {
      return new CombinedContext(added, minusKey(added.getKey()));
   }
}
