package unnamed;

/** The empty context of the copied stdlib code. */
public final class EmptyScope implements JobScope {
   public static final EmptyScope INSTANCE = new EmptyScope();

   @Override
   public Object get(Object key) {
      return null;
   }

   @Override
   public JobScope minusKey(Object key) {
      return this;
   }

   @Override
   public JobScope combine(JobScopeElement element) {
      return element;
   }
}
