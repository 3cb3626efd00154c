package unnamed;

/** A context element of the copied stdlib code. */
public interface qs extends JobScope {
   Object getKey();
}
