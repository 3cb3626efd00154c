package unnamed;

/** A context element of the copied stdlib code. */
public interface JobScopeElement extends JobScope {
   Object getKey();
}
