package unnamed;

/** A coroutine context as the copied stdlib fold lambdas and ComposeUtils see it; keys are untyped there. */
public interface JobScope {
   Object get(Object key);

   JobScope minusKey(Object key);

   JobScope combine(JobScopeElement element);
}
